/*
 * Shows TechnicianBean cards through a plain RecyclerView.Adapter that keeps its own dataList.
 * onCreateViewHolder builds a OneViewHolder from item_technician, and onBindViewHolder passes the
 * bean and its position to the holder's setData. removeData, addData and replaceAll each change
 * dataList and then send the matching notify call, so RecyclerView redraws only what changed.
 * Holders use the adapter's context when they load images with Glide.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bradenia.yddj.R;
import com.bradenia.yddj.bean.TechnicianBean;
import com.bradenia.yddj.util.DensityUtils;
import com.bradenia.yddj.view.RoundCornerImageView;

import java.util.ArrayList;

public class DemoAdapter extends RecyclerView.Adapter<DemoAdapter.BaseViewHolder> {
    /**
     * Initialised here and only ever cleared, added to or removed from, so it is never null;
     * replaceAll copies the caller's items into it instead of keeping the caller's list.
     */
    private ArrayList<TechnicianBean> dataList = new ArrayList<>();


    public DemoAdapter(Context context) {
        this.context = context;
    }

    private final Context context;
    /**
     * RecyclerView只提供构建item的规范，但具体如何显示靠的都是ViewHolder中的内容
     * 所以如果我们要开发或者处理不同种类的item，需要自定义一个ViewHolder的基类，
     * 专门用于处理不同的数据在item中如何展示
     * <p>
     * 自定义一个基类ViewHolder，一个适配器可以配套多个ViewHolder，
     * 不同的ViewHolder对同一个数据类型呈现的效果不一样
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Does nothing in this base holder; OneViewHolder overrides it to fill its views.
         */
        public void setData(TechnicianBean data, int position) {
//     待子类自行实现
        }
    }
    /**
     * 创建item的ViewHolder
     */
    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, final int type) {
        // type is ignored, so every row gets the same layout and holder class.
        return new OneViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_technician, parent, false));

    }

    /**
     * 将数据设置到item中
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(dataList.get(position), position);
    }

    /**
     * 获取数据集合的大小
     */
    @Override
    public int getItemCount() {
        return (dataList != null ? dataList.size() : 0);
    }

    /**
     * 手动管理删除数据
     */
    public void removeData(int position) {
        // position must be in the range 0 to size-1 or ArrayList.remove throws; notifyItemRemoved
        // is sent after the removal so that RecyclerView drops just that row.
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * 手动管理添加数据
     */
    public void addData(int position, ArrayList<TechnicianBean> list) {
        // position may equal the current size, which appends. For example, adding 3 beans at
        // position 2 moves the old rows 2 onward to 5 onward and notifies rows 2 to 4.
        dataList.addAll(position, list);
        notifyItemRangeInserted(position, list.size());
    }

    /**
     * 手动管理替换所有数据
     */
    public void replaceAll(ArrayList<TechnicianBean> list) {
        dataList.clear();
        // A null or empty argument leaves the list empty, and notifyDataSetChanged still runs so
        // the screen clears.
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }
    public class OneViewHolder extends BaseViewHolder{
        private ImageView ivHead;
        private RoundCornerImageView ivImage;

        private TextView tvContent;
        private TextView tvDis;
        private TextView tvName;


        public OneViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_content);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDis = itemView.findViewById(R.id.tv_dis);
            ivHead = itemView.findViewById(R.id.iv_head);
        }

        @Override
        public void setData(TechnicianBean data, int position) {
            // A null bean leaves the holder's views showing whatever an earlier binding put there.
            if (data != null) {
                Glide.with(context).load(""+data.getPic()).into(ivImage);
                Glide.with(context).load(""+data.getHead()).into(ivHead);
                tvContent.setText(data.getContent());
                tvName.setText(data.getName());
                tvDis.setText(data.getDistance());
                // The row at position 1 gets height 100 and every other row gets 204, both passed
                // through DensityUtils.dip2px; -1 is MATCH_PARENT, so the image fills the width.
                // Both branches set new params, so reused views are resized.
                if (position==1){
                    ivImage.setLayoutParams(new LinearLayout.LayoutParams(-1, DensityUtils.dip2px(context,100)));
                }else{
                    ivImage.setLayoutParams(new LinearLayout.LayoutParams(-1, DensityUtils.dip2px(context,204)));
                }
            }
        }

    }



}
