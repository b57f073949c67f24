/*
 * A verification-code field made of inputNum square boxes, drawn as TextViews, with one EditText
 * laid over them. The EditText takes the real input but shows nothing itself. After each change,
 * the TextWatcher copies character i into box i, marks the next empty box as selected, and calls
 * OnCompleteListener once the text reaches inputNum characters. Box count, size, gap, colours,
 * background and input type come from the VerCodeInputView attributes. After setAutoWidth, the
 * next measure pass with a real width spreads any spare width across the gaps.
 */
package com.bradenia.yddj.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bradenia.yddj.R;
import com.bradenia.yddj.util.DensityUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class VerCodeInputView extends FrameLayout {

    /**
     * 默认的控件数量
     */
    private int inputNum;

    /**
     * 子TextView尺寸
     */
    private int inputWidth;
    private int inputHeight;
    /**
     * 每个子TextView间距
     */
    private int childPadding;
    /**
     * 每个子TextView的文本颜色
     */
    private int textColor;
    /**
     * 每个子TextView的文本大小
     */
    private int textSize;
    /**
     * 每个子TextView的背景
     */
    private int editTextBg;

    /**
     * Applied to both the boxes and the hidden EditText. The default 2 is
     * InputType.TYPE_CLASS_NUMBER.
     */
    private int inputType;

    /**
     * The only view that receives input. It sits above the box row with invisible text, and the
     * boxes just mirror its content.
     */
    private EditText editText;

    private List<TextView> textViewList;

    public interface OnCompleteListener {
        void onComplete(String content);
    }

    public VerCodeInputView(Context context) {
        this(context, null);
    }

    public VerCodeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable
                .VerCodeInputView, defStyleAttr, 0);
        // Defaults: 6 boxes, 43dp boxes with 7.5dp gaps.
        inputNum = typedArray.getInteger(R.styleable.VerCodeInputView_vciBoxCount, 6);
        inputWidth = typedArray.getDimensionPixelSize(R.styleable.VerCodeInputView_vciWidth,
                DensityUtils.dip2px(context, 43f));
        // Boxes are always square: the height copies the width, and no separate height attribute
        // is read.
        inputHeight = inputWidth;
        childPadding = typedArray.getDimensionPixelSize(R.styleable.VerCodeInputView_vciBoxGap,
                DensityUtils.dip2px(context, 7.5f));
        textColor = typedArray.getColor(R.styleable.VerCodeInputView_vciTextColor, Color.parseColor
                ("#333333"));
        // The size is held in pixels and passed to setTextSize as pixels; the default is 24sp.
        textSize = typedArray.getDimensionPixelSize(R.styleable.VerCodeInputView_vciTextSize, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 24, context.getResources().getDisplayMetrics()));
        editTextBg = typedArray.getResourceId(R.styleable.VerCodeInputView_vciBoxBackground, R.drawable
                .bg_edit_vercode);
        inputType = typedArray.getInt(R.styleable.VerCodeInputView_vciTextType, 2);
        typedArray.recycle();
        // This sets capacity only; the boxes themselves are created in initViews.
        textViewList = new ArrayList<>(inputNum);
        initViews();
    }

    /**
     * Can be assigned directly or through setOnCompleteListener; it is read on every text change.
     */
    public OnCompleteListener listener;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String editContent = editText.getText() == null ? "" : editText.getText().toString();
            final int length = editContent.length();
            // Once a character has been typed, long-press and the cursor are turned off. They come
            // back only when the field is empty again.
            if (length > 0) {
                editText.setLongClickable(false);
                editText.setCursorVisible(false);
            } else {
                editText.setLongClickable(true);
                editText.setCursorVisible(true);
            }
            // The EditText's LengthFilter caps the text at inputNum, so this fires when the last
            // box fills, e.g. on the sixth digit with the default six boxes.
            if (listener != null && length >= inputNum) {
                listener.onComplete(editContent);
            }
            // Mirrors the text box by box. With six boxes and "123", boxes 0–2 show 1, 2 and 3,
            // box 3 is cleared and selected as the next slot, and boxes 4–5 are cleared. Once all
            // six are filled, no box is selected.
            int childCount = textViewList.size();
            for (int i = 0; i < childCount; i++) {
                TextView tv = textViewList.get(i);
                tv.setSelected(false);
                if (i < length) {
                    tv.setText(String.valueOf(editContent.charAt(i)));
                } else {
                    tv.setText("");
                    if (i == length) {
                        tv.setSelected(true);
                    }
                }
            }
        }
    };

    /**
     * Set by setAutoWidth and cleared by the first onMeasure that sees a positive width, so each
     * request respaces the boxes only once.
     */
    private boolean isAuto = false;

    private void initListener() {
        new GestureDetector(getContext(), new
                GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        return true;
                    }
                });
    }

    /**
     * 创建子View
     */
    private void initViews() {
        textViewList.clear();
        LinearLayout textViewLayout = new LinearLayout(getContext());
        textViewLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textViewLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The box row is added before the EditText, so the EditText is drawn on top and receives
        // the touches aimed at the boxes.
        addView(textViewLayout);
        for (int i = 0; i < inputNum; i++) {
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams
                    (inputWidth, inputHeight);
            // The last box gets no right margin, so the row is inputNum widths plus inputNum − 1
            // gaps. With 86px boxes and 15px gaps, six boxes take 6 × 86 + 5 × 15 = 591px.
            if (i != inputNum - 1) {
                childLayoutParams.rightMargin = childPadding;
            }
            childLayoutParams.gravity = Gravity.CENTER;
            textView.setLayoutParams(childLayoutParams);
            textView.setTextColor(textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setGravity(Gravity.CENTER);
            textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            textView.setInputType(inputType);
            textView.setBackgroundResource(editTextBg);
            // Box 0 starts selected because, while the text is empty, it is the next slot to fill,
            // the same rule the TextWatcher applies later.
            if (i == 0) {
                textView.setSelected(true);
            }
            // Each box's id is its index, from 0 to inputNum − 1.
            textView.setId(i);
            textViewLayout.addView(textView);
            textViewList.add(textView);
        }

        editText = new EditText(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, inputHeight);
        editText.setLayoutParams(layoutParams);
        // This tiny size, together with the transparent text colour set below, keeps the typed
        // characters invisible; only the boxes display them.
        editText.setTextSize(0.01f);
        // 通过反射把光标设为透明
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(editText, R.drawable.edit_cursor_bg_transparent);
        } catch (Exception e) {
            // If the private field cannot be found or set, the stack trace is printed and the
            // cursor keeps its default drawable.
            e.printStackTrace();
        }

        // Limiting the text to inputNum characters bounds both the mirroring loop and the
        // completion check.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputNum)});
        editText.setInputType(inputType);
        editText.setTextColor(ContextCompat.getColor(getContext(), R.color.transparent));
        // Clearing the background removes the EditText's default background, so only the boxes are
        // visible.
        editText.setBackground(null);
        editText.addTextChangedListener(textWatcher);
        addView(editText);
        initListener();
    }

    /**
     * Spreads the width left over after the boxes across the gaps. For example, measureWidth 600
     * with six 86px boxes leaves 600 − 516 = 84px, giving 84 / 5 = 16px gaps; integer division
     * leaves 4px unused. Nothing changes if the boxes already fill the width or there is only one
     * box.
     */
    private void resetMargin(int measureWidth) {
        if (measureWidth > 0) {
            final int excludeWidth = measureWidth - inputWidth * inputNum;
            if (excludeWidth > 0 && inputNum > 1) {
                childPadding = excludeWidth / (inputNum - 1);
                int childCount = textViewList.size();
                for (int i = 0; i < childCount; i++) {
                    View childView = textViewList.get(i);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                            childView.getLayoutParams();
                    // Only the right margins change here; each box stays inputWidth by
                    // inputHeight.
                    if (i != inputNum - 1) {
                        layoutParams.rightMargin = childPadding;
                    }
                    layoutParams.gravity = Gravity.CENTER;
                    childView.setLayoutParams(layoutParams);
                    childView.getLayoutParams().height = inputHeight;
                    childView.getLayoutParams().width = inputWidth;
                }
                editText.getLayoutParams().height = inputHeight;
            }
        }
    }

    /**
     * Returns the hidden field's raw text, which can be shorter than inputNum characters.
     */
    public String getEditContent() {
        return editText.getText().toString();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int newWidth = getMeasuredWidth();
        // isAuto is cleared before resetMargin so the relayout triggered by the new layout params
        // does not respace the boxes again.
        if (isAuto && newWidth > 0) {
            isAuto = false;
            resetMargin(newWidth);
        }
    }

    /**
     * The respacing waits for a measure pass that has the real width, and requestLayout triggers
     * that pass.
     */
    public void setAutoWidth() {
        isAuto = true;
        requestLayout();
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

}
