/*
 * Title bar for the technician screens. It inflates common_techniciantitlebar into this
 * AutoRelativeLayout, then styles the back image, the title and an optional right-hand text from
 * the Topbar XML attributes. The constructor reads each attribute once and applies it. After that,
 * only the title text, the inner background colour and the back image's visibility can change,
 * through the public setters. Taps on the back image and the right text go to listener fields that
 * are read at tap time, so listeners can be attached at any point after inflation.
 */
package com.bradenia.yddj.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradenia.yddj.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class TechnicianTopbar extends AutoRelativeLayout { //技师端的标题栏

    private TextView tvTitle;
    private TextView tvRight;
    private ImageView leftImg;
    private RelativeLayout layout;
    private TopbarLeftClickListener leftListener;
    private TopbarRightClickListener rightListener;
    private int titleTextColor;
    private String title;
    private float titleTextSize;
    private int btnLeftImageId;
    private String rightText;
    private int rightTextColor;
    private float rightTextSize;
    private boolean isShow = false;
    private int background;

    /**
     * Colours the inflated common_back container rather than this outer view.
     */
    public void setLayoutBackground(int color) {
        layout.setBackgroundColor(color);
    }

    /**
     * This is the only constructor, so the bar is always built with an attribute set, as happens
     * when it is inflated from XML. The layout is inflated first because the findViewById lookups
     * below need its children to exist.
     */
    public TechnicianTopbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_techniciantitlebar, this);
        layout = (RelativeLayout) findViewById(R.id.common_back);
        leftImg = (ImageView) findViewById(R.id.common_img_left);
        tvTitle = (TextView) findViewById(R.id.common_tv_title);
        tvRight = (TextView) findViewById(R.id.common_tv_right);

        // The TypedArray is not recycled here.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Topbar);
        // If the attribute is absent, the title text falls back to opaque black.
        titleTextColor = ta.getColor(R.styleable.Topbar_tbTitleColor, 0xFF000000);
        background = ta.getColor(R.styleable.Topbar_tbBackground, 0);

        title = ta.getString(R.styleable.Topbar_tbTitle);
        // When the attribute is absent the size read is 0 and the layout's own title text
        // size is kept.
        titleTextSize = ta.getDimension(R.styleable.Topbar_tbTitleSize, 0);

        // When no left image is given, the back_shadow mipmap is used.
        btnLeftImageId = ta.getResourceId(R.styleable.Topbar_tbLeftImage, R.mipmap.back_shadow);

        rightText = ta.getString(R.styleable.Topbar_tbRightText);
        rightTextColor = ta.getColor(R.styleable.Topbar_tbRightTextColor, 0xFF000000);
        rightTextSize = ta.getDimension(R.styleable.Topbar_tbRightTextSize, 0);

        // The right text is only configured when this flag is true; by default it stays hidden.
        isShow = ta.getBoolean(R.styleable.Topbar_tbRightVisible, false);

        leftImg.setImageResource(btnLeftImageId);
        // leftListener is read on each tap, so a tap made before any listener is set does nothing.
        leftImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftListener != null) {
                    leftListener.leftClick();
                }
            }
        });
        tvTitle.setText(title);
        tvTitle.setTextColor(titleTextColor);
        if (titleTextSize > 0) {
            // getDimension has already converted the attribute to pixels, so the PX unit applies
            // it without scaling it a second time.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }
        if (isShow) {
            tvRight.setText(rightText);
            tvRight.setTextColor(rightTextColor);
            if (rightTextSize > 0) {
                tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
            }
            tvRight.setVisibility(VISIBLE);
            tvRight.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rightListener != null) {
                        rightListener.rightClick();
                    }
                }
            });
        } else {
            // No click listener is attached in this branch, so a right listener set later never
            // fires while the attribute is false.
            tvRight.setVisibility(GONE);
        }
    }

    public void setOnTopbarLeftClickListener(TopbarLeftClickListener listener) {
        this.leftListener = listener;
    }

    public void setOnTopbarRightClickListener(TopbarRightClickListener listener) {
        this.rightListener = listener;
    }

    public void setTitleText(String text) {
        tvTitle.setText(text);
    }

    public void setleftImgGone() {
        leftImg.setVisibility(GONE);
    }

    public interface TopbarLeftClickListener {
        public void leftClick();
    }

    public interface TopbarRightClickListener {
        public void rightClick();
    }

}
