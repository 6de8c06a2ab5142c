package com.galravex.legendbox.view.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.galravex.legendbox.view.WheelPicker;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日期选择器：年、月、日三个滚轮横向排列。
 * Months are 1-based (1..12) in and out, as in MonthPicker. The day wheel follows the length of
 * the chosen month, and setMaxDate limits all three wheels.
 */
public class DatePicker extends LinearLayout {

    /** Earliest year offered when no minimum is set. */
    public static final int DEFAULT_START_YEAR = 1900;

    public WheelPicker<Integer> yearPicker;
    public MonthPicker monthPicker;
    public WheelPicker<Integer> dayPicker;

    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;
    public long maxDate;

    public OnDateSelectedListener onDateSelectedListener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        Calendar today = Calendar.getInstance();
        selectedYear = today.get(Calendar.YEAR);
        selectedMonth = today.get(Calendar.MONTH) + 1;
        selectedDay = today.get(Calendar.DAY_OF_MONTH);

        yearPicker = new WheelPicker<>(context, attrs);
        yearPicker.setItemMaximumWidthText("0000");
        yearPicker.setDataFormat(new DecimalFormat("0000年"));
        monthPicker = new MonthPicker(context, attrs);
        dayPicker = new WheelPicker<>(context, attrs);
        dayPicker.setItemMaximumWidthText("00");
        dayPicker.setDataFormat(new DecimalFormat("00日"));

        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(yearPicker, params);
        addView(monthPicker, new LayoutParams(params));
        addView(dayPicker, new LayoutParams(params));

        populateYears();
        selectYear(selectedYear);
        monthPicker.setYear(selectedYear);
        monthPicker.setSelectedMonth(selectedMonth);
        selectedMonth = monthPicker.getSelectedMonth();
        populateDays();

        yearPicker.setOnWheelChangeListener((year, position) -> {
            selectedYear = year;
            monthPicker.setYear(year);
            selectedMonth = monthPicker.getSelectedMonth();
            populateDays();
            notifyDateSelected();
        });
        monthPicker.setOnMonthSelectedListener(month -> {
            selectedMonth = month;
            populateDays();
            notifyDateSelected();
        });
        dayPicker.setOnWheelChangeListener((day, position) -> {
            selectedDay = day;
            notifyDateSelected();
        });
    }

    public int getYear() {
        return selectedYear;
    }

    public int getMonth() {
        return selectedMonth;
    }

    public int getDay() {
        return selectedDay;
    }

    /** The latest date that can be picked; a later current selection is pulled back to it. */
    public void setMaxDate(long maxDate) {
        this.maxDate = maxDate;
        monthPicker.setMaxDate(maxDate);
        populateYears();
        setDate(selectedYear, selectedMonth, selectedDay);
    }

    /** Selects year, month (1..12) and day, each kept within the allowed range. */
    public void setDate(int year, int month, int day) {
        selectedYear = Math.max(DEFAULT_START_YEAR, Math.min(year, maxYear()));
        selectYear(selectedYear);
        monthPicker.setYear(selectedYear);
        monthPicker.selectMonth(Math.max(monthPicker.minMonth, Math.min(month, monthPicker.maxMonth)), false);
        selectedMonth = monthPicker.getSelectedMonth();
        selectedDay = day;
        populateDays();
    }

    public void setDayPickerVisible(boolean visible) {
        dayPicker.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    private int maxYear() {
        if (maxDate != 0) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(maxDate);
            return c.get(Calendar.YEAR);
        }
        return Calendar.getInstance().get(Calendar.YEAR) + 100;
    }

    private void populateYears() {
        List<Integer> years = new ArrayList<>();
        for (int y = DEFAULT_START_YEAR, max = maxYear(); y <= max; y++) {
            years.add(y);
        }
        yearPicker.setDataList(years);
        selectYear(Math.min(selectedYear, maxYear()));
    }

    private void selectYear(int year) {
        selectedYear = year;
        yearPicker.setCurrentPosition(year - DEFAULT_START_YEAR, false);
    }

    /** Rebuilds the day wheel for the selected month, keeping the day within it. */
    private void populateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(selectedYear, selectedMonth - 1, 1);
        int lastDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (maxDate != 0) {
            Calendar max = Calendar.getInstance();
            max.setTimeInMillis(maxDate);
            if (max.get(Calendar.YEAR) == selectedYear && max.get(Calendar.MONTH) + 1 == selectedMonth) {
                lastDay = Math.min(lastDay, max.get(Calendar.DAY_OF_MONTH));
            }
        }
        List<Integer> days = new ArrayList<>();
        for (int d = 1; d <= lastDay; d++) {
            days.add(d);
        }
        selectedDay = Math.max(1, Math.min(selectedDay, lastDay));
        int day = selectedDay;
        dayPicker.setDataList(days);
        dayPicker.setCurrentPosition(day - 1, false);
        selectedDay = day;
    }

    private void notifyDateSelected() {
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(selectedYear, selectedMonth, selectedDay);
        }
    }

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }
}
