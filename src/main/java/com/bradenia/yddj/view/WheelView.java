/*
 * Picker built on a ScrollView holding a vertical LinearLayout with one TextView per row. offset
 * blank rows are added at each end so the first and last real items can reach the middle. Once the
 * first row is measured, the view's height is fixed to 2 * offset + 1 rows. After a touch ends, a
 * task polls the scroll position every 50 ms until it stops changing, then snaps to the nearest
 * row and reports it through select. Row colours are refreshed on every scroll change.
 */
package com.bradenia.yddj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling picker: shows 2 * offset + 1 rows, the middle one being the choice. When a scroll
 * ends the list snaps to a row and the listener gets that row.
 */
public class WheelView extends ScrollView {

    private LinearLayout views;
    /**
     * The items with offset empty rows before and after them.
     */
    private List<String> items = new ArrayList<>();
    private int offset = 1;
    /**
     * Taken from the first TextView created and not updated afterwards; it stays 0 until setItems
     * runs.
     */
    private int itemHeight = 0;
    private int selectedIndex = 0;
    /**
     * Scroll position at the last poll, compared with the current one to tell that scrolling has
     * stopped.
     */
    private int initialY;
    private Runnable scrollerTask;
    private final Paint linePaint = new Paint();
    private OnWheelViewListener onWheelViewListener;

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        linePaint.setColor(Color.parseColor("#E4E4E4"));
        linePaint.setStrokeWidth(2);
        scrollerTask = new Runnable() {
            @Override
            public void run() {
                int newY = getScrollY();
                if (initialY != newY) {
                    initialY = newY;
                    // Still moving: record the position and check again in 50 ms.
                    postDelayed(scrollerTask, 50);
                    return;
                }
                if (itemHeight == 0) {
                    return;
                }
                // The scroll has stopped: snap to the nearest row and report it.
                int row = Math.round(newY / (float) itemHeight);
                smoothScrollTo(0, row * itemHeight);
                select(row);
            }
        };
    }

    /**
     * Number of rows shown above and below the chosen one; call before setItems.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items = new ArrayList<>();
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add("");
        }
        views.removeAllViews();
        for (String item : items) {
            views.addView(createView(item));
        }
        // Position 0 of the caller's list sits at index offset in items.
        selectedIndex = offset;
        refreshItemView(getScrollY());
        requestLayout();
    }

    /**
     * Chooses the item at position (a position past the end chooses the last item) and scrolls it
     * into the middle.
     */
    public void setSeletion(int position) {
        int count = items.size() - offset * 2;
        if (count <= 0) {
            return;
        }
        // Clamped into 0..count-1, so a negative position chooses the first item.
        final int p = Math.max(0, Math.min(position, count - 1));
        selectedIndex = p + offset;
        refreshItemView(p * itemHeight);
        // scrollTo is posted so it runs after the pending layout, when the content is tall enough
        // to scroll that far.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, p * itemHeight);
            }
        });
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        if (itemHeight == 0) {
            // Only the first row is measured, with unspecified specs; every row is taken to be
            // that tall, since all share text size, padding and single-line mode.
            tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = tv.getMeasuredHeight();
        }
        return tv;
    }

    /**
     * row is the position in the caller's list.
     */
    private void select(int row) {
        int count = items.size() - offset * 2;
        if (count <= 0) {
            return;
        }
        // Clamping keeps selectedIndex on a real item, never on a blank padding row.
        row = Math.max(0, Math.min(row, count - 1));
        selectedIndex = row + offset;
        refreshItemView(row * itemHeight);
        if (onWheelViewListener != null) {
            onWheelViewListener.onSelected(row, items.get(selectedIndex));
        }
    }

    /**
     * Colours the middle row dark and the others grey for the given scroll position.
     */
    private void refreshItemView(int y) {
        // Scroll y over row height gives the list position in the middle, and adding offset turns
        // it into a child index: y 130 with 60 pixel rows and offset 1 colours child 3.
        int position = itemHeight == 0 ? 0 : Math.round(y / (float) itemHeight);
        position += offset;
        for (int i = 0; i < views.getChildCount(); i++) {
            View child = views.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == position ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (itemHeight > 0) {
            // Forces the height to exactly 2 * offset + 1 rows, for example 180 pixels for offset
            // 1 and 60 pixel rows. Before any row is measured, the parent's spec is used.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemView(t);
    }

    @Override
    public void fling(int velocityY) {
        // Dividing the velocity by 3 shortens flings so the list passes fewer rows.
        super.fling(velocityY / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Starts the stop-detection poll from the position at lift; the poll waits out any
            // fling that follows.
            initialY = getScrollY();
            postDelayed(scrollerTask, 50);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Two lines around the middle row.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (itemHeight > 0) {
            // getScrollY is added because the canvas uses scrolled content coordinates; this keeps
            // the lines fixed over the middle row on screen.
            float top = getScrollY() + itemHeight * offset;
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
        }
    }

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }
}
