/*
 * Builds a technician status card for the shop view. Each card holds the name, regular, added and
 * returned hour counts, turnover and commission, plus a status label and a coloured background
 * chosen from the business status. Only status 2 also works out the minutes left in the current
 * service, from the receive time and the service length. The countdown is shown only while that
 * value is positive.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.TechStatusBean;
import com.bradenia.yddj.util.TextUtil;

import java.util.List;

//技师状态列表
public class TechStatusAdapter extends BaseQuickAdapter<TechStatusBean.TechStatus, BaseHolder> {

    private final Context context;



    public TechStatusAdapter(int layoutResId, @Nullable List<TechStatusBean.TechStatus> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, TechStatusBean.TechStatus item) {
        helper.setText(R.id.tv_name,item.getArtificername());//名字
        helper.setText(R.id.tv_zhongnum,"钟数："+item.getWorkHour());//钟数
        helper.setText(R.id.tv_addzhongnum,"加钟数："+item.getWorkHourPlus());//加钟数
        helper.setText(R.id.tv_returnzhongnum,"退钟数："+item.getWorkHourCannel());//退钟数
        helper.setText(R.id.tv_yj,"业绩："+item.getTotalTurnover());//业绩
        helper.setText(R.id.tv_tc,"提成："+item.getArtificerCommission());//提成
        TextView tv_status = helper.getView(R.id.tv_status);
        LinearLayout ll_content = helper.getView(R.id.ll_content);
        // Codes: 3 is resting, 0 is frozen, 1 can take orders and 2 is taking orders. Any other
        // code sets no status text, background or tv_time state, so a recycled row keeps what the
        // previous binding set.
        switch (item.getBusinessStatus()){
            case 3:
                tv_status.setText("休息中");

                ll_content.setBackgroundResource(R.drawable.bg_e4a500dp8);
                helper.setGone(R.id.tv_time,true);
                break;
            case 0:
                tv_status.setText("冻结");
                ll_content.setBackgroundResource(R.drawable.bg_e40000dp8);
                helper.setGone(R.id.tv_time,true);
                break;
            case 1:
                tv_status.setText("可接单");
                ll_content.setBackgroundResource(R.drawable.bg_2db993dp8);
                helper.setGone(R.id.tv_time,true);
                break;
            case 2:
                tv_status.setText("接单中");
                ll_content.setBackgroundResource(R.drawable.bg_6b6bdfdp8);

                // tv_time is switched on first, then switched off again if the receive time or
                // service time is missing or if the remainder is not positive. This way every path
                // leaves it in a set state.
                helper.setGone(R.id.tv_time,false);
                if (TextUtil.isNull(item.getReceivetime())){
                    helper.setGone(R.id.tv_time,true);
                }else {
                    String receivetime = item.getReceivetime();//接单时间
                    if (TextUtil.isNull(item.getServiceTime())){
                        helper.setGone(R.id.tv_time,true);
                    }else {
                        // Elapsed minutes are the current time in minutes minus receivetime/60,
                        // with receivetime read as seconds. For example, a serviceTime of 90 and
                        // an order received 30 minutes ago give sur 60, shown as "60分钟后下钟" (60
                        // minutes until the service ends). Integer.parseInt and Long.parseLong
                        // throw on text that is not numeric.
                        long sur=(Integer.parseInt(item.getServiceTime())-(System.currentTimeMillis() / 1000 / 60 - (Long.parseLong(receivetime) / 60)));//剩余时间
                        if (sur<=0){
                            helper.setGone(R.id.tv_time,true);
                        }else {
                            helper.setText(R.id.tv_time,sur+"分钟后下钟");
                        }
                    }
                }
                break;
        }
    }


}
