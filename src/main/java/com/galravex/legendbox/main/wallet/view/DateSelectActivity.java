/*
 * Lets the user pick either a single month or a start and end day, then returns the choice to the
 * caller as a result intent. isDayMode decides which fields the shared datePicker edits and which
 * result is sent; in day mode, isEndDateSelected decides whether a pick updates the start or the
 * end. Values are kept in the public int fields, starting from initDefaultDates. They are sent
 * only when the title bar's right action runs returnSelectedDate, with date_type 1 for a month or
 * 2 for a range.
 */
package com.galravex.legendbox.main.wallet.view;

import app.common.core.base.BaseActivity;

import app.ui.binding.DateSelectActivityBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galravex.legendbox.R;

import java.util.Calendar;

/**
 * 账单日期选择界面
 */
public class DateSelectActivity extends BaseActivity {

    public int startYear;
    public int startMonth;
    public int startDay;
    public int endYear;
    public int endMonth;
    public int endDay;
    public int selectMonth;
    public int selectYear;
    public boolean isDayMode;
    public boolean isEndDateSelected;

    public DateSelectActivityBinding binding;

    /**
     * Defaults cover the current month: the range runs from day 1 to today (on the 15th, day 1 to
     * day 15), and the month choice is the current month. Months are 1-based because
     * Calendar.MONTH starts at 0. The picker starts in month mode with the day column hidden and
     * cannot go past the current time.
     */
    public final void initDefaultDates() {
        Calendar calendar = Calendar.getInstance();
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH) + 1;
        startDay = 1;
        endYear = startYear;
        endMonth = startMonth;
        endDay = calendar.get(Calendar.DAY_OF_MONTH);
        selectMonth = startMonth;
        selectYear = startYear;
        isDayMode = false;
        binding.tvDate1.setText(startYear + "-" + startMonth);
        binding.datePicker.setDayPickerVisible(false);
        binding.datePicker.setMaxDate(System.currentTimeMillis());
    }

    public final void bindListeners() {
        // 模式选择
        binding.llDateSelectLayout.setOnClickListener(v -> {
            // Leaving day mode hides the end-date views and moves the picker back to the last
            // picked month at day 1; the range fields keep their values for the next switch.
            if (isDayMode) {
                isDayMode = false;
                binding.tvDateSelect.setText(getResources().getString(R.string.select_month));
                binding.tvTo.setVisibility(View.GONE);
                binding.tvDate2.setVisibility(View.GONE);
                binding.line2.setVisibility(View.GONE);
                binding.datePicker.setDayPickerVisible(false);
                binding.datePicker.setDate(selectYear, selectMonth, 1);
                binding.tvDate1.setText(selectYear + "-" + selectMonth);
                binding.tvDate1.setTextColor(ContextCompat.getColor(this, R.color.color_C18F3A));
                binding.line1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_C18F3A));
            } else {
                // Entering day mode always starts with the start date being edited, shown in the
                // accent colour while the end date is greyed out.
                isDayMode = true;
                isEndDateSelected = false;
                binding.tvDateSelect.setText(getResources().getString(R.string.select_day));
                binding.tvTo.setVisibility(View.VISIBLE);
                binding.tvDate2.setVisibility(View.VISIBLE);
                binding.line2.setVisibility(View.VISIBLE);
                binding.datePicker.setDayPickerVisible(true);
                binding.datePicker.setDate(startYear, startMonth, startDay);
                binding.tvDate2.setText(endYear + "-" + endMonth + "-" + endDay);
                binding.tvDate1.setText(startYear + "-" + startMonth + "-" + startDay);
                binding.tvDate1.setTextColor(ContextCompat.getColor(this, R.color.color_C18F3A));
                binding.line1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_C18F3A));
                binding.tvDate2.setTextColor(ContextCompat.getColor(this, R.color.color_20000000));
                binding.line2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            }
        });

        // 起始时间
        binding.tvDate1.setOnClickListener(v -> {
            // Tapping a date label only changes which end of the range the picker edits and loads
            // that date into the picker; the stored values change only in the picker listener
            // below.
            isEndDateSelected = false;
            binding.tvDate1.setTextColor(ContextCompat.getColor(this, R.color.color_C18F3A));
            binding.line1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_C18F3A));
            binding.tvDate2.setTextColor(ContextCompat.getColor(this, R.color.color_20000000));
            binding.line2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.datePicker.setDate(startYear, startMonth, startDay);
        });

        // 结束时间
        binding.tvDate2.setOnClickListener(v -> {
            isEndDateSelected = true;
            binding.tvDate1.setTextColor(ContextCompat.getColor(this, R.color.color_20000000));
            binding.line1.setBackgroundColor(ContextCompat.getColor(this, R.color.color_EEEEEE));
            binding.tvDate2.setTextColor(ContextCompat.getColor(this, R.color.color_C18F3A));
            binding.line2.setBackgroundColor(ContextCompat.getColor(this, R.color.color_C18F3A));
            binding.datePicker.setDate(endYear, endMonth, endDay);
        });

        binding.datePicker.setOnDateSelectedListener((year, month, dayOfMonth) -> {
            // Each pick writes to exactly one group: the end fields, the start fields, or in month
            // mode selectYear and selectMonth, and it updates the matching label.
            if (isDayMode) {
                if (isEndDateSelected) {
                    binding.tvDate2.setText(year + "-" + month + "-" + dayOfMonth);
                    endYear = year;
                    endMonth = month;
                    endDay = dayOfMonth;
                } else {
                    binding.tvDate1.setText(year + "-" + month + "-" + dayOfMonth);
                    startYear = year;
                    startMonth = month;
                    startDay = dayOfMonth;
                }
            } else {
                binding.tvDate1.setText(year + "-" + month);
                selectYear = year;
                selectMonth = month;
            }
        });

        binding.titleBar.setRightClickListener(this::returnSelectedDate);
    }

    /**
     * Both branches set RESULT_OK and finish; these keys are the ones BillActivity reads in
     * onActivityResult.
     */
    private void returnSelectedDate() {
        Intent intent = new Intent();
        if (isDayMode) {
            intent.putExtra("date_type", 2);
            intent.putExtra("start_year", startYear);
            intent.putExtra("start_month", startMonth);
            intent.putExtra("start_day", startDay);
            intent.putExtra("end_year", endYear);
            intent.putExtra("end_month", endMonth);
            intent.putExtra("end_day", endDay);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            intent.putExtra("date_type", 1);
            intent.putExtra("select_year", selectYear);
            intent.putExtra("select_month", selectMonth);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DateSelectActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initDefaultDates runs before bindListeners so every date field holds a value before any
        // listener can read it.
        initDefaultDates();
        bindListeners();
    }
}
