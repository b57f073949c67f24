/*
 * Supplies a ViewPager with one image page per string in the list. When from is 1, a plain
 * ImageView page opens PhotoInfoActivity on tap. Any other value gives a ZZoomImageView with no
 * tap handler. instantiateItem adds the view to the container and returns that same view as the
 * page key. That is why isViewFromObject compares by identity and destroyItem can remove the key
 * object directly.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bradenia.yddj.activity.PhotoInfoActivity;
import com.bradenia.yddj.view.ZZoomImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class PicturePagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * Read for every count and page, so it must not be null. Size changes only reach the pager
     * after notifyDataSetChanged.
     */
    private ArrayList<String> uri;
    /**
     * Fixed at construction: 1 selects the tappable preview page, anything else the zoomable page.
     */
    private final int from;
    public PicturePagerAdapter(Context context, ArrayList<String> list,int from) {
        this.context = context;
        this.uri = list;
        this.from = from;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return uri.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        if (from == 1) {
            ImageView img = new ImageView(context);
            img.setScaleType(ImageView.ScaleType.FIT_CENTER);
            com.bumptech.glide.Glide.with(context).load(uri.get(position)).into(img);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured from the enclosing call, so the extra is this page's
                    // index. The whole list goes along as the "list" extra for the viewer to page
                    // through.
                    Intent intent = new Intent();
                    intent.setClass(context, PhotoInfoActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("list", uri);
                    context.startActivity(intent);
                }
            });
            container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return img;
        } else {
            ZZoomImageView img = new ZZoomImageView(context);
            img.setScaleType(ImageView.ScaleType.FIT_CENTER);
            com.bumptech.glide.Glide.with(context).load(uri.get(position)).into(img);
            // Height is WRAP_CONTENT here, unlike the MATCH_PARENT preview page.
            container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return img;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
