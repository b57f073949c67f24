/*
 * A title bar view that inflates a shared layout into itself, reads the Topbar XML attributes once
 * in its constructor and applies them to a left image, a centred title and an optional right-hand
 * text. Clicks on the image and the right text go to listener interfaces that callers register
 * through setters. The listener fields are read only when a click happens, so they may be set at
 * any time after construction. Afterwards only the title text, the left image's visibility and the
 * inner layout's background can be changed.
 */
package com.bradenia.yddj.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradenia.yddj.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AgentTopbar extends AutoRelativeLayout {
    private ImageView leftImg;
    private TextView tvTitle;
    private TextView tvRight;
    /**
     * Both listener fields may stay null; the click handlers check for null and then do nothing.
     */
    private TopbarLeftClickListener leftListener;
    private TopbarRightClickListener rightListener;
    /*是否显示右边文字*/
    private boolean isShow = false;

    /*定义属性*/
    private String title;//标题内容
    private float titleTextSize;//标题字体大小
    private int titleTextColor;//标题字体颜色
    private String rightText;//当动态布局时 即按钮右边是文字 设置文字  上面右边外层自布局时可以无视
    private float rightTextSize;//当动态布局时 即按钮右边是文字 设置文字大小 上面右边外层自布局时可以无视
    private int rightTextColor;//当动态布局时 即按钮右边是文字 设置文字 上面右边外层自布局时可以无视
    private int btnLeftImageId;//左边图片id 左边总是一个图片
    private int background;//布局背景颜色
    /**
     * Inner container from the inflated layout; setLayoutBackground colours this view rather than
     * the AgentTopbar itself.
     */
    private RelativeLayout layout;

    public void setLayoutBackground(int color) {
        layout.setBackgroundColor(color);
    }

    public void setOnTopbarLeftClickListener(TopbarLeftClickListener topbarLeftClickListener) {
        this.leftListener = topbarLeftClickListener;
    }

    public void setOnTopbarRightClickListener(TopbarRightClickListener topbarRightClickListener) {
        this.rightListener = topbarRightClickListener;
    }

    /**
     * The only constructor takes the attribute set that layout inflation supplies; all styling
     * happens here and is not re-read later.
     */
    public AgentTopbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_agenttitlebar, this);
        layout = (RelativeLayout) findViewById(R.id.common_back);
        leftImg = (ImageView) findViewById(R.id.common_img_left);
        tvTitle = (TextView) findViewById(R.id.common_tv_title);
        tvRight = (TextView) findViewById(R.id.common_tv_right);
        /*获取自定义属性 并将值传递进来*/
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Topbar);

        // If an attribute is absent, the defaults apply: black text, transparent background, a
        // size of 0 and the back_shadow image.
        titleTextColor = typedArray.getColor(R.styleable.Topbar_tbTitleColor, Color.BLACK);
        background = typedArray.getColor(R.styleable.Topbar_tbBackground, Color.TRANSPARENT);
        title = typedArray.getString(R.styleable.Topbar_tbTitle);
        // getDimension returns pixels already scaled from the unit written in XML, which is why
        // both sizes are applied with COMPLEX_UNIT_PX below.
        titleTextSize = typedArray.getDimension(R.styleable.Topbar_tbTitleSize, 0);
        btnLeftImageId = typedArray.getResourceId(R.styleable.Topbar_tbLeftImage, R.mipmap.back_shadow);
        rightText = typedArray.getString(R.styleable.Topbar_tbRightText);
        rightTextColor = typedArray.getColor(R.styleable.Topbar_tbRightTextColor, Color.BLACK);
        rightTextSize = typedArray.getDimension(R.styleable.Topbar_tbRightTextSize, 0);
        isShow = typedArray.getBoolean(R.styleable.Topbar_tbRightVisible, false);
        /*赋值*/
        leftImg.setImageResource(btnLeftImageId);
        leftImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (leftListener != null) {
                    leftListener.leftClick();
                }
            }
        });

        /**
         * 当布局内部标题改变时，此处可以修改
         * */
        tvTitle.setText(title);
        tvTitle.setTextColor(titleTextColor);
        // A size of 0 means the attribute was absent, so the text keeps the size given in the
        // layout file.
        if (titleTextSize > 0) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }
        /**
         * isShow 为 true 时，右边的文字被显示
         * */
        if (isShow) {
            tvRight.setText(rightText);
            tvRight.setTextColor(rightTextColor);
            // Same rule as the title: 0 leaves the layout's size, while a value such as
            // tbRightTextSize="14sp" arrives as a positive pixel count and is applied.
            if (rightTextSize > 0) {
                tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
            }
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rightListener != null) {
                        rightListener.rightClick();
                    }
                }
            });
        } else {
            tvRight.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the left image with GONE; this class has no method that shows it again.
     */
    public void setleftImgGone() {
        leftImg.setVisibility(View.GONE);
    }

    public interface TopbarLeftClickListener {
        void leftClick();
    }

    public interface TopbarRightClickListener {
        void rightClick();

    }

    /**
     * Replaces only the text read from tbTitle; colour and size stay as the constructor set them.
     */
    public void setTitleText(String title) {
        tvTitle.setText(title);
    }
}
