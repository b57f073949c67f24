/*
 * Full-screen pager over a list of image strings passed in the intent, starting at the given
 * position, with a counter text that shows the current page as one-based index over total and
 * follows each page change.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.PicturePagerAdapter;
import com.bradenia.yddj.base.BaseActivity;

import java.util.ArrayList;

public class PhotoInfoActivity extends BaseActivity {
    private int position;
    private ArrayList<String> uri;
    @BindView(R.id.pic_num)
    public TextView picNum;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_photo_info;
    }

    @Override
    public void doBusiness(Context mContext) {
        // position defaults to 0. The list extra must be present, because its size is read
        // straight away.
        position = getIntent().getIntExtra("position", 0);
        uri = getIntent().getStringArrayListExtra("list");
        // The counter is one-based: position 2 in a list of 5 shows 3/5.
        picNum.setText(position + 1 + "/" + uri.size());
        PicturePagerAdapter picturePagerAdapter = new PicturePagerAdapter(PhotoInfoActivity.this, uri, 2);
        viewPager.setAdapter(picturePagerAdapter);
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the counter in step with swipes, using the same one-based form.
                picNum.setText(i + 1 + "/" + uri.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The back icon closes the viewer.
     */
    @OnClick(R.id.iv_back)
    public void click() {
        finish();
    }
}
