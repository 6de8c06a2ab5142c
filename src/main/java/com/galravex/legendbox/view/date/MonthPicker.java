/*
 * Offers a scrolling wheel of months, numbered 1 to 12, limited by optional minimum and maximum
 * dates. setMinDate and setMaxDate record the boundary years. setYear then narrows minMonth and
 * maxMonth when the year matches a boundary, rebuilds the list and clamps the selection. Wheel
 * position is always month minus minMonth, so selectMonth relies on the list built from the
 * current bounds. Wheel scrolls update selectedMonth and notify the listener.
 */
package com.galravex.legendbox.view.date;

import android.content.Context;
import android.util.AttributeSet;

import com.galravex.legendbox.view.WheelPicker;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 月份选择器
 */
public class MonthPicker extends WheelPicker<Integer> {

    /**
     * Minimum date(year) available for date selecting
     */
    public long minDate;

    /**
     * Maximum date(year) available for date selecting
     */
    public long maxDate;

    /**
     * Minimum and maximum date(year)
     */
    public int minYear, maxYear;
    /**
     * The inclusive range of months shown in the wheel, widened back to 1..12 at the start of each
     * setYear.
     */
    public int minMonth = 1, maxMonth = 12;

    /**
     * One-based month, taken from the wheel item or from selectMonth.
     */
    public int selectedMonth;

    public OnMonthSelectedListener listener;

    public MonthPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setItemMaximumWidthText("00");
        // Formats each value with two digits followed by a literal suffix, e.g. 3 shows as 03 with
        // that suffix.
        setDataFormat(new DecimalFormat("00月"));
        Calendar.getInstance().clear();
        // Calendar.MONTH is zero-based, so adding one gives 1 to 12.
        selectedMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        populateMonths();
        selectMonth(selectedMonth, false);
        setOnWheelChangeListener(new OnWheelChangeListener<Integer>() {
            @Override
            public void onWheelSelected(Integer month, int position) {
                // Stored before the listener runs, so getSelectedMonth inside the callback already
                // returns the new month.
                selectedMonth = month;
                if (listener != null)
                    listener.onMonthSelected(month);
            }
        });
    }

    public int getSelectedMonth() {
        return selectedMonth;
    }

    public void setMaxDate(long maxDate) {
        this.maxDate = maxDate;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(maxDate);
        // setYear compares the year it is given against this value, so this setter must run before
        // setYear.
        maxYear = c.get(Calendar.YEAR);
    }

    public void setMinDate(long minDate) {
        this.minDate = minDate;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(minDate);
        minYear = c.get(Calendar.YEAR);
    }

    public void setOnMonthSelectedListener(OnMonthSelectedListener l) {
        this.listener = l;
    }

    public void setSelectedMonth(int month) {
        selectMonth(month, true);
    }

    public void setYear(int year) {
        this.minMonth = 1;
        this.maxMonth = 12;

        // A maxDate of zero counts as no limit. If maxDate falls in March of this year, maxMonth
        // becomes 3.
        if (maxDate != 0 && maxYear == year) {
            // If max date constraint is set, month must be limited
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(maxDate);
            maxMonth = c.get(Calendar.MONTH) + 1;
        }

        if (minDate != 0 && minYear == year) {
            // If min date constraint is set, month must be limited
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(minDate);
            minMonth = c.get(Calendar.MONTH) + 1;
        }

        populateMonths();

        // Keep selecting position
        if (selectedMonth > maxMonth) {
            selectMonth(maxMonth, false);
        }else if (selectedMonth < minMonth) {
            selectMonth(minMonth, false);
        }else
            selectMonth(selectedMonth, false);
    }

    public void selectMonth(int month, boolean animated) {
        // Position is relative to the first listed month, e.g. month 6 with minMonth 4 is position
        // 2.
        setCurrentPosition(month - minMonth, animated);
        selectedMonth = month;
    }

    public void populateMonths() {
        List<Integer> monthList = new ArrayList<>();
        // Inclusive bounds, so the list is empty when minMonth exceeds maxMonth.
        for (int i = minMonth; i <= maxMonth; ++i) {
            monthList.add(i);
        }
        setDataList(monthList);
    }

    public interface OnMonthSelectedListener {
        void onMonthSelected(int month);
    }

}
