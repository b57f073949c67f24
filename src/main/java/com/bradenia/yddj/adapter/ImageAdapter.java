/*
 * Feeds image URLs to a banner from the youth banner library. onCreateHolder builds a bare
 * full-size ImageView for each page, and onBindView loads that page's URL into it with Glide. The
 * holder just keeps a reference to that ImageView, so binding needs no view lookups.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bradenia.yddj.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {
    private final Context context;

    public ImageAdapter(List<String> data,Context context) {
        super(data);
        this.context = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No layout file is inflated; the ImageView itself is the page view, which is why the
        // holder can wrap it directly.
        ImageView imageView = new ImageView(parent.getContext());
        //宽高设置为match_parent
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }


    //绑定数据
    @Override
    public void onBindView(BannerViewHolder holder, String data,int position ,int size) {
        // deafult_pic shows while the image loads; the centerCrop request matches the view's
        // CENTER_CROP scale type.
        Glide.with(context).load(data).placeholder(R.mipmap.deafult_pic).centerCrop().into(holder.imageView);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
