/*
 * Custom-drawn endless picker: rows are computed from a selected index plus a fractional offset,
 * with no child views. Drags move the offset directly through moveBy. Flings, lifts and cancels go
 * to animateTo, which feeds moveBy over time; when the animation ends on its own it zeros the
 * offset and reports the selected text. moveBy and onDraw both return early on an empty list,
 * which keeps wrap from dividing by zero.
 */
package com.bradenia.yddj.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * A wheel that wraps around: after the last item comes the first again. Five rows are visible,
 * the middle one is the choice; when a drag or fling ends the wheel snaps to a row and the
 * listener gets that row's text.
 */
public class LoopView extends View {

    private static final int VISIBLE_ROWS = 5;

    private ArrayList<String> dataList = new ArrayList<>();
    private int selected = 0;
    /**
     * How far the rows are moved from their rest position, between -itemHeight/2 and itemHeight/2.
     */
    private float scrollOffset = 0;
    private float itemHeight;
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GestureDetector gestureDetector;
    private ValueAnimator animator;
    private LoopScrollListener loopListener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Text sizes use scaledDensity, so they follow the user's font scale; the 40 dp row height
        // below uses density and does not.
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        selectedPaint.setColor(Color.parseColor("#333333"));
        selectedPaint.setTextSize(18 * density);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        otherPaint.setColor(Color.parseColor("#AFAFAF"));
        otherPaint.setTextSize(16 * density);
        otherPaint.setTextAlign(Paint.Align.CENTER);
        itemHeight = 40 * context.getResources().getDisplayMetrics().density;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any snap or fling animation, and that animation's cancel
                // listener then skips its end report.
                if (animator != null) {
                    animator.cancel();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous position minus the current one, so it is negated:
                // dragging down 10 pixels gives moveBy(10).
                moveBy(-distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // About a fifth of a second of the fling's speed, rounded to whole rows.
                int rows = Math.round(velocityY * 0.2f / itemHeight);
                // With 120 pixel rows, a fling of 3000 px/s gives round(600 / 120) = 5 rows.
                animateTo(rows * itemHeight);
                return true;
            }
        });
    }

    public void setDataList(ArrayList<String> list) {
        // The list is kept by reference; resetting selected and scrollOffset keeps the middle row
        // inside the new list.
        dataList = list;
        selected = 0;
        scrollOffset = 0;
        invalidate();
    }

    public void setLoopListener(LoopScrollListener listener) {
        loopListener = listener;
    }

    /**
     * Moves the rows by dy pixels, stepping the chosen row whenever they pass half a row.
     */
    private void moveBy(float dy) {
        if (dataList.isEmpty()) {
            return;
        }
        scrollOffset += dy;
        // With 100 pixel rows and offset 40, moveBy(30) gives 70, which is over 50, so the offset
        // becomes -30 and selected steps back one item.
        while (scrollOffset > itemHeight / 2) {
            scrollOffset -= itemHeight;
            selected = wrap(selected - 1);
        }
        while (scrollOffset < -itemHeight / 2) {
            scrollOffset += itemHeight;
            selected = wrap(selected + 1);
        }
        invalidate();
    }

    /**
     * Moves the rows by distance (plus what is needed to come to rest on a row), then reports.
     */
    private void animateTo(float distance) {
        if (animator != null) {
            animator.cancel();
        }
        // Subtracting the current offset makes the rows stop exactly on a row: distance 0 with
        // offset 30 animates by -30.
        final float total = distance - scrollOffset;
        animator = ValueAnimator.ofFloat(0, total);
        // 200 ms plus 60 ms per whole row, capped at 1000 ms: 5 rows take 500 ms, and 14 or more
        // take the cap.
        animator.setDuration(Math.min(1000, 200 + (long) Math.abs(total / itemHeight) * 60));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // done holds the amount already applied, so each update moves only the difference.
            private float done = 0;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                moveBy(value - done);
                done = value;
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A cancelled animation neither snaps nor reports, because the touch or the new
                // animateTo that cancelled it takes over.
                if (cancelled) {
                    return;
                }
                scrollOffset = 0;
                invalidate();
                if (loopListener != null && !dataList.isEmpty()) {
                    loopListener.onItemSelect(dataList.get(selected));
                }
            }
        });
        animator.start();
    }

    private int wrap(int index) {
        int size = dataList.size();
        // The double modulo maps negatives into range: with 10 items, -1 becomes 9 and 12 becomes
        // 2.
        return ((index % size) + size) % size;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        // A lift after a plain drag snaps to the nearest row. After a fling, the fling's animator
        // is already running and is left alone.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && (animator == null || !animator.isRunning())) {
            animateTo(0);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * VISIBLE_ROWS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // One extra row is drawn above and below the five visible ones (i from -3 to 3) so rows
        // slide in from the edges while moving.
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            float y = centerY + i * itemHeight + scrollOffset;
            Paint paint = i == 0 ? selectedPaint : otherPaint;
            // Shifts the baseline by half the text height so each label is centred on its row's y.
            float baseline = y - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(dataList.get(wrap(selected + i)), x, baseline, paint);
        }
        // The two lines mark the middle row's bounds, half a row above and below the centre.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, otherPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, otherPaint);
    }
}
