/*
 * Wheel of month labels such as "5月" for one year, narrowed by optional minimum and maximum dates.
 * setMaxDate and setMinDate record each date's year; setYear then derives the month range,
 * rebuilds the list and re-selects the stored month clamped into that range. selectedMonthIndex
 * holds a month number, and the wheel position is that month minus minMonth.
 */
package com.galravex.legendbox.view;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 自定义月份选择组件
 */
public class MonthPickerString extends WheelPicker<String> {

    public int minMonth;
    public int maxMonth;
    public long maxDate;
    public long minDate;
    public int maxYear;
    public int minYear;
    public int selectedMonthIndex;

    protected MonthPickerString() {
        super(null);
    }

    public void setOnMonthSelectedListener(OnMonthSelectedListener listener) {
    }

    /**
     * 选择月份
     *
     * @param month  月份
     * @param smooth 是否带滚动
     */
    public void selectMonth(int month, boolean smooth) {
        // E.g. minMonth 3 and month 5 give wheel position 2.
        final int index = month - minMonth;
        setCurrentPosition(index, smooth);
        this.selectedMonthIndex = month;
    }

    /**
     * 更新月份显示
     */
    public void updateMonthList() {
        List<String> list = new ArrayList<>();
        for (int i = minMonth; i <= maxMonth; i++) {
            list.add("" + i + "月");
        }
        setDataList(list);
    }

    public interface OnMonthSelectedListener {
    }

    public int getSelectedMonth() {
        return selectedMonthIndex;
    }


    public void setMaxDate(long maxDate) {
        this.maxDate = maxDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(maxDate);
        maxYear = calendar.get(Calendar.YEAR);
    }

    public void setMinDate(long minDate) {
        this.minDate = minDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(minDate);
        minYear = calendar.get(Calendar.YEAR);
    }

    public void setSelectedMonth(int month) {
        selectMonth(month, true);
    }

    public void setYear(int year) {
        minMonth = 1;
        maxMonth = 12;

        // 如果最大年份跟当前选中年份相同，则使用最大日期的月份作为月份显示的最大范围
        if (maxDate != 0 && maxYear == year) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(maxDate);
            maxMonth = calendar.get(Calendar.MONTH) + 1;
        }

        // 如果最小年份跟当前选中年份相同，则使用最小日期的月份作为月份显示的最小范围
        if (minDate != 0 && minYear == year) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(minDate);
            minMonth = calendar.get(Calendar.MONTH) + 1;
        }

        // The list is rebuilt before reselecting so the position computed from the new minMonth
        // points into the new list.
        updateMonthList();

        // E.g. a range of 3 to 8 with 11 stored selects 8; with 1 stored it selects 3.
        if (selectedMonthIndex > maxMonth) {
            this.selectMonth(maxMonth, false);
        } else if (selectedMonthIndex < minMonth) {
            this.selectMonth(minMonth, false);
        } else {
            this.selectMonth(selectedMonthIndex, false);
        }
    }
}
