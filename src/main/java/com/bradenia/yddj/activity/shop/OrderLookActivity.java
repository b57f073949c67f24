/*
 * Shows a store's orders in six tabbed pages, one ShopOrderFragment per status from 0 to 5, and
 * lets the user narrow them by order number or by a start and end date. Filters are not applied
 * here; each is posted as an OrderTimeBean on the default EventBus for whatever subscribes. The
 * search box is revealed by the first tap on the right title view and submitted by the next. Date
 * picks share one onDateSet callback, with the field type recording which picker opened it.
 */
package com.bradenia.yddj.activity.shop;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.NewsPagerAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.OrderTimeBean;
import com.bradenia.yddj.fragment.ShopOrderFragment;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.util.TimeUtil;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class OrderLookActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    @BindView(R.id.et_search)
    public EditText etSearch;

    @BindView(R.id.ll_time)
    public LinearLayout llTime;
    @BindView(R.id.tv_time_start)
    public TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    public TextView tvTimeEnd;

    @BindView(R.id.order_tab)
    public SlidingTabLayout orderTab;
    @BindView(R.id.order_pager)
    public ViewPager orderPager;

    private NewsPagerAdapter adapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Index of the tab to open first, from the "item" extra; 0 selects "全部".
     */
    private int item = 0;
    private int shopId;

    /**
     * Which date picker is open: 0 for start, 1 for end; set just before each dialog is shown and
     * read in onDateSet.
     */
    private int type;
    /**
     * Start and end hold timestamp strings from TimeUtil and begin empty, which the
     * TextUtil.isNull checks treat as "not chosen yet".
     */
    private String startTime = "", endTime = "", search;

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_order_look;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

        String[] mTitles = {"全部", "待支付", "待接单", "待服务", "服务中", "已完成"};
        item = getIntent().getIntExtra("item", 0);
        shopId = getIntent().getIntExtra("id", 0);
        // Status values 0–5 line up one-to-one with the six titles above, in the same order.
        mFragments.add(ShopOrderFragment.newInstance(0, shopId));
        mFragments.add(ShopOrderFragment.newInstance(1, shopId));
        mFragments.add(ShopOrderFragment.newInstance(2, shopId));
        mFragments.add(ShopOrderFragment.newInstance(3, shopId));
        mFragments.add(ShopOrderFragment.newInstance(4, shopId));
        mFragments.add(ShopOrderFragment.newInstance(5, shopId));

        adapter = new NewsPagerAdapter(getSupportFragmentManager(), this, mFragments, mTitles);
        orderPager.setCurrentItem(item);
        // With six pages, a limit of 5 keeps every page alive whichever one is current.
        orderPager.setOffscreenPageLimit(5);
        orderPager.setAdapter(adapter);
        // The tab strip takes its titles and page count from the pager, so it must be linked after
        // setAdapter.
        orderTab.setViewPager(orderPager);
        orderTab.setCurrentTab(item);
        orderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The newly selected page index goes to the adapter on every page change, by swipe
                // or tab tap.
                adapter.update(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.common_img_left, R.id.common_tv_right, R.id.tv_time_start, R.id.tv_time_end})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.common_img_left:
                finish();
                break;
            case R.id.common_tv_right:
                // First tap shows the search box; once visible, each tap posts the typed order
                // number together with whatever start and end times are set, possibly still empty.
                if (etSearch.getVisibility() == View.VISIBLE) {
                    search = etSearch.getText().toString();
                    // When TextUtil.isNull rejects the typed text, nothing is posted.
                    if (!TextUtil.isNull(search)) {
                        OrderTimeBean bean = new OrderTimeBean();
                        bean.setStartTime(startTime);
                        bean.setEndTime(endTime);
                        bean.setOrderNo(search);
                        EventBus.getDefault().post(bean);
                    }
                } else {
                    etSearch.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_time_start:
                type = 0;
                Calendar calendar = Calendar.getInstance();
                // The picker opens on today's date each time, not on a previously picked one.
                new DatePickerDialog(this, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_time_end:
                type = 1;
                Calendar calendar1 = Calendar.getInstance();
                new DatePickerDialog(this, this, calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), calendar1.get(Calendar.DAY_OF_MONTH)).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        if (type == 0) {
            // DatePicker months start at 0, hence the +1: monthOfYear 2 with day 5 becomes
            // "year-3-5", parsed with the "yyyy-MM-dd" pattern.
            startTime = TimeUtil.date2TimeStamp(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
            tvTimeStart.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            // A start pick posts a filter only once an end date exists; it is not compared with
            // that end date.
            if (!TextUtil.isNull(endTime)) {
                OrderTimeBean bean = new OrderTimeBean();
                bean.setStartTime(startTime);
                bean.setEndTime(endTime);
                EventBus.getDefault().post(bean);
            }
        } else {
            String pickedEnd = TimeUtil.date2TimeStamp(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
            // the end date may be picked before any start date
            if (!TextUtil.isNull(startTime) && Long.parseLong(pickedEnd) < Long.parseLong(startTime)) {
                ToastUtils.show("结束时间不能早于开始时间");
                // On refusal neither endTime nor the end label changes, so the previous end date
                // stays in force.
                return;
            }
            endTime = pickedEnd;
            tvTimeEnd.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            // As with the start branch, a filter is posted only when both dates are set.
            if (!TextUtil.isNull(startTime)) {
                OrderTimeBean bean = new OrderTimeBean();
                bean.setStartTime(startTime);
                bean.setEndTime(endTime);
                EventBus.getDefault().post(bean);
            }
        }
    }
}
