/*
 * Lets the user pick a service day and a time slot, then returns both to the caller as the
 * activity result. getItems builds six day labels starting from today. getTimeList marks each slot
 * from the time string array as passed or open against the startTime/endTime window read from the
 * launching intent, and also against the current clock when today is chosen. Clicking a day
 * rebuilds the slot list and clears any chosen time, and clicking an open slot records it in
 * chooseTime. The top bar's right button finishes with the time, day label and day index once a
 * slot has been picked.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.DayAdapter;
import com.bradenia.yddj.adapter.TimeAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.DateItem;
import com.bradenia.yddj.base.TimeBean;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.DateUtil;
import com.bradenia.yddj.util.TimeUtil;
import com.bradenia.yddj.view.Topbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServiceTimeActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.rv_day)
    public RecyclerView rvDay;
    @BindView(R.id.rv_time)
    public RecyclerView rvTime;
    /**
     * Adapter for the horizontal day strip over mList; its click handler drives the slot rebuild.
     */
    private DayAdapter mAdapter;
    /**
     * Adapter for the slot grid over timeList; each day click replaces its data through
     * setNewInstance.
     */
    private TimeAdapter timeAdapter;
    private ArrayList<DateItem> mList = new ArrayList<>();
    private ArrayList<TimeBean> timeList = new ArrayList<>();
    /**
     * chooseTime stays null until an open slot is clicked, and the result button does nothing
     * while it is null; startTime and endTime are parsed with the HH:mm pattern and bound the
     * bookable window.
     */
    private String chooseTime, chooseDay, startTime, endTime;
    /**
     * Index of the selected day in mList, 0 for today; it is returned under the extra key starDay.
     */
    private int dayPosition;

    /**
     * Builds six DateItem labels, each a prefix followed by year-month-day without zero padding,
     * and marks only the first one selected. Month length comes from DateUtil.calDayOfMonth for
     * the current month. A day past that length rolls into the next month, and month 13 becomes
     * January of the next year.
     */
    private ArrayList<DateItem> getItems() {
        ArrayList<DateItem> dateItems = new ArrayList<>();
        DateItem item;
        String week = "";
        int currentDay = DateUtil.getCurrentDay();
        for (int i = 0; i < 6; i++) {
            if (i == 0) {
                item = new DateItem();
                item.setDay("今天" + DateUtil.getCurrentYear() + "-" + DateUtil.getCurrentMonth() + "-" + currentDay);
                item.setSelected(true);
                dateItems.add(item);
            } else if (i == 1) {
                int calDayOfMonth = DateUtil.calDayOfMonth(DateUtil.getCurrentYear(),DateUtil.getCurrentMonth());
                item = new DateItem();
                int tomorrowMouth = DateUtil.getCurrentMonth();
                int tomorrowYear = DateUtil.getCurrentYear();
                int tomorrowDay = currentDay + 1;
                // Rollover example: with currentDay 31 in a 31-day month, tomorrowDay 32 becomes
                // day 1 of the next month; if that month is 13 it wraps to 1 and the year goes up
                // by one.
                if (tomorrowDay > calDayOfMonth) {
                    tomorrowMouth+=1;
                    tomorrowDay=tomorrowDay-calDayOfMonth;
                    if(tomorrowMouth>12){
                        tomorrowMouth=tomorrowMouth-12;
                        tomorrowYear+=1;
                    }
                    item.setDay("明天" + tomorrowYear + "-" + tomorrowMouth + "-" + tomorrowDay);
                } else {
                    item.setDay("明天" + DateUtil.getCurrentYear() + "-" + DateUtil.getCurrentMonth() + "-" + (currentDay + 1));
                }
                item.setSelected(false);
                dateItems.add(item);
            } else if (i == 2) {
                item = new DateItem();
                int afterMouth = DateUtil.getCurrentMonth();
                int afterYear = DateUtil.getCurrentYear();
                int afterDay = currentDay + 2;
                int calDayOfMonth = DateUtil.calDayOfMonth(DateUtil.getCurrentYear(),DateUtil.getCurrentMonth());

                // Same rollover two days out: currentDay 30 in a 30-day month gives 32 - 30, so
                // day 2 of the next month.
                if (afterDay > calDayOfMonth) {
                    afterMouth+=1;
                    afterDay=afterDay-calDayOfMonth;
                    if(afterMouth>12){
                        afterMouth=afterMouth-12;
                        afterYear+=1;
                    }
                    item.setDay("后天" + afterYear + "-" + afterMouth + "-" + afterDay);
                } else {
                    item.setDay("后天" + DateUtil.getCurrentYear() + "-" + DateUtil.getCurrentMonth() + "-" + (currentDay + 2));
                }
                item.setSelected(false);
                dateItems.add(item);
            } else {
                item = new DateItem();
                // Entries 3 to 5 get a weekday character chosen by (getCurrentWeek() + i + 1) % 7
                // through the cases below; Java's % stays in 0..6 for a non-negative sum, so the
                // default case applies only to a negative sum.
                switch ((DateUtil.getCurrentWeek() + i + 1) % 7) {
                    case 0:
                        week = "六";
                        break;
                    case 1:
                        week = "日";
                        break;
                    case 2:
                        week = "一";
                        break;
                    case 3:
                        week = "二";
                        break;
                    case 4:
                        week = "三";
                        break;
                    case 5:
                        week = "四";
                        break;
                    case 6:
                        week = "五";
                        break;
                    default:
                        week = "";
                        break;
                }
                int day = currentDay + i;
                // currentMonth1 is the next month and is used only in the rollover branch; the
                // else branch prints the current month.
                int currentMonth1 = DateUtil.getCurrentMonth() + 1;
                int currentYear = DateUtil.getCurrentYear();
                int calDayOfMonth = DateUtil.calDayOfMonth(DateUtil.getCurrentYear(),DateUtil.getCurrentMonth());
                // Example: currentDay 29 and i 4 in a 31-day month give day 33, so 33 - 31 = day 2
                // of the next month.
                if (day > calDayOfMonth) {
                    int nextMonthDay = day - calDayOfMonth;
                    if(currentMonth1>12){
                        currentMonth1=currentMonth1-12;
                        currentYear+=1;
                    }
                    item.setDay("周" + week + currentYear + "-" + currentMonth1 + "-" + nextMonthDay);
                } else {
                    item.setDay("周" + week + DateUtil.getCurrentYear() + "-" + DateUtil.getCurrentMonth() + "-" + (currentDay + i));
                }
                item.setSelected(false);
                dateItems.add(item);
            }

        }
        return dateItems;
    }

    /**
     * Returns one TimeBean per entry of the time string array and sets passed when the slot can't
     * be booked. Every HH:mm string is turned into a long by TimeUtil.date2TimeStamp with the same
     * pattern, so all comparisons use one scale. Position 0 means today and adds the rule that a
     * slot must be later than the current hour:minute; any other value checks only the window.
     */
    private ArrayList<TimeBean> getTimeList(int position) {
        List<String> maxlist = Arrays.asList(getResources().getStringArray(R.array.time));
        boolean isPase = false;
        ArrayList<TimeBean> list = new ArrayList<>();
        for (int i = 0; i < maxlist.size(); i++) {
            TimeBean timeBean = new TimeBean();
            if (position == 0) {
                // Window inside one day (start before end): a slot is open only if it lies
                // strictly between start and end and, for today, strictly after now; slots equal
                // to either bound are passed.
                if (Long.parseLong(TimeUtil.date2TimeStamp(startTime, "HH:mm")) < Long.parseLong(TimeUtil.date2TimeStamp(endTime, "HH:mm"))) {
                    if (Long.parseLong(TimeUtil.date2TimeStamp(maxlist.get(i), "HH:mm")) > Long.parseLong(TimeUtil.date2TimeStamp(TimeUtil.getCurrentHour()+":"+TimeUtil.getCurrentMinute(), "HH:mm")) && Long.parseLong(TimeUtil.date2TimeStamp(maxlist.get(i), "HH:mm")) > Long.parseLong(TimeUtil.date2TimeStamp(startTime, "HH:mm")) && Long.parseLong(TimeUtil.date2TimeStamp(maxlist.get(i), "HH:mm")) < Long.parseLong(TimeUtil.date2TimeStamp(endTime, "HH:mm"))) {
                        isPase = false;
                    } else {
                        isPase = true;
                    }

                } else {
                    // Window crossing midnight (start not before end): a slot is open if it is
                    // after now and either after start or before end. For example, with start
                    // 22:00 and end 06:00, 23:00 is open and 12:00 is passed.
                    if (Long.parseLong(TimeUtil.date2TimeStamp(maxlist.get(i), "HH:mm")) > Long.parseLong(TimeUtil.date2TimeStamp(TimeUtil.getCurrentHour()+":"+TimeUtil.getCurrentMinute(), "HH:mm")) && (Long.parseLong(TimeUtil.date2TimeStamp(maxlist.get(i), "HH:mm"))  > Long.parseLong(TimeUtil.date2TimeStamp(startTime, "HH:mm"))  || Long.parseLong(TimeUtil.date2TimeStamp(maxlist.get(i), "HH:mm"))  < Long.parseLong(TimeUtil.date2TimeStamp(endTime, "HH:mm")) )) {
                        isPase = false;
                    } else {
                        isPase = true;
                    }

                }
            } else {
                // Later days skip the current-time check.
                if (Long.parseLong(TimeUtil.date2TimeStamp(startTime, "HH:mm")) < Long.parseLong(TimeUtil.date2TimeStamp(endTime, "HH:mm"))) {
                    if ((Long.parseLong(TimeUtil.date2TimeStamp(maxlist.get(i), "HH:mm")) > Long.parseLong(TimeUtil.date2TimeStamp(startTime, "HH:mm")) && Long.parseLong(TimeUtil.date2TimeStamp(maxlist.get(i), "HH:mm")) < Long.parseLong(TimeUtil.date2TimeStamp(endTime, "HH:mm")))) {
                        isPase = false;
                    } else {
                        isPase = true;
                    }
                } else {
                    // This is the crossing-midnight case written the other way round: a slot is
                    // passed only when it lies between end and start inclusive. With start 22:00
                    // and end 06:00, 06:00, 12:00 and 22:00 are passed, while 05:30 and 22:30 are
                    // open.
                    if (Long.parseLong(TimeUtil.date2TimeStamp(maxlist.get(i), "HH:mm")) <= Long.parseLong(TimeUtil.date2TimeStamp(startTime, "HH:mm")) && Long.parseLong(TimeUtil.date2TimeStamp(maxlist.get(i), "HH:mm")) >= Long.parseLong(TimeUtil.date2TimeStamp(endTime, "HH:mm"))) {
                        isPase = true;
                    } else {
                        isPase = false;
                    }
                }
            }
            // Every rebuild clears the selection flags; the day click handler clears chooseTime
            // to match.
            timeBean.setSelected(false);
            // isPase is assigned in every branch, so no value carries over from the previous slot.
            timeBean.setPassed(isPase);
            timeBean.setTime(maxlist.get(i));
            list.add(timeBean);

        }
        return list;
    }


    @Override
    public void setListener() {

    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_service_time;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void doBusiness(Context baseContext) {
        ActivityMethod.setTopbar(ServiceTimeActivity.this, topbar, "选择服务时间");
        topbar.setOnTopbarRightClickListener(new Topbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                // Without a picked slot the button is ignored. The result carries the slot text,
                // the day label including its prefix, and the day index.
                if(chooseTime!=null){
                    setResult(RESULT_OK,new Intent().putExtra("time",chooseTime).putExtra("day",chooseDay).putExtra("starDay",dayPosition));
                    finish();
                }

            }
        });

        // Both values have to be read before the first getTimeList call below, which parses them.
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        mList = getItems();
        // Today starts selected, which matches the selected flag that getItems sets on entry 0.
        chooseDay=mList.get(0).getDay();
        dayPosition=0;
        LinearLayoutManager llm = new LinearLayoutManager(ServiceTimeActivity.this, LinearLayoutManager.HORIZONTAL, false);
        llm.setSmoothScrollbarEnabled(true);
        llm.setAutoMeasureEnabled(true);

        rvDay.setLayoutManager(llm);
        rvDay.setHasFixedSize(true);
        rvDay.setNestedScrollingEnabled(false);
        mAdapter = new DayAdapter(R.layout.item_day, mList, ServiceTimeActivity.this);
        rvDay.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single selection: every day is cleared before the clicked one is marked.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSelected(false);
                }
                mList.get(position).setSelected(true);
                chooseDay=mList.get(position).getDay();
                dayPosition=position;
                // The old slot belonged to the previous day's list, so it is dropped and the user
                // must pick a slot again.
                chooseTime=null;
                mAdapter.notifyDataSetChanged();
                // getTimeList only distinguishes today from any other day, so positions 1 to 5 all
                // build the same list.
                if (position == 0) {
                    timeList = getTimeList(0);
                    timeAdapter.setNewInstance(timeList);
                    timeAdapter.notifyDataSetChanged();
                } else {
                    timeList = getTimeList(1);
                    timeAdapter.setNewInstance(timeList);
                    timeAdapter.notifyDataSetChanged();
                }

            }

        });
        // Initial slot list for today, the preselected day.
        timeList = getTimeList(0);
        // Slots are laid out four per row.
        GridLayoutManager llm1 = new GridLayoutManager(ServiceTimeActivity.this, 4);
        llm1.setSmoothScrollbarEnabled(true);
        llm1.setAutoMeasureEnabled(true);
        rvTime.setLayoutManager(llm1);
        rvTime.setHasFixedSize(true);
        rvTime.setNestedScrollingEnabled(false);
        // timeAdapter is assigned here, after the day listener that uses it was registered; this
        // works because day clicks are handled on the main thread only after doBusiness returns.
        timeAdapter = new TimeAdapter(R.layout.item_time, timeList, ServiceTimeActivity.this);

        rvTime.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passed slots ignore clicks and keep the current choice.
                if(timeList.get(position).isPassed()){
                    return;
                }else{
                    for (int i = 0; i < timeList.size(); i++) {
                        timeList.get(i).setSelected(false);
                    }
                    // chooseTime takes the slot's HH:mm text, which enables the result button.
                    timeList.get(position).setSelected(true);
                    chooseTime=timeList.get(position).getTime();
                    timeAdapter.notifyDataSetChanged();

                }
            }
        });

    }


}
