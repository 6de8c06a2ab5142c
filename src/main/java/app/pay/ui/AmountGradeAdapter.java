/*
 * Shows recharge grades as selectable cards and can replace the last card with a field for a
 * custom amount; the chosen amount goes to a listener. Each grade card shows its grade and the
 * grade times multiplier, shortened with the Chinese units 万 (ten thousand) and 亿 (hundred
 * million) and followed by unit. Any tap goes through selectItem, which marks exactly one
 * GameGradeData as checked and rebinds every row, so the checked state lives in the list items,
 * not in the views. multiplier, unit and listener need to be set before rows are bound; multiplier
 * starts at 0, which makes every shown amount 0.
 */
package app.pay.ui;

import app.client.main.databinding.AmountMoneyItemBinding;
import app.ui.binding.RechargeMoneyItem2Binding;
import app.util.DecimalInputFilter;
import app.util.KeyboardUtils;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.wallet.bean.GameGradeData;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class AmountGradeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<GameGradeData> grades;
    /**
     * When true, the last element of grades is drawn as the input row instead of a grade card;
     * only its checked flag is used there.
     */
    public boolean showInput = true;

    public String unit;
    /**
     * Factor from a grade or typed amount to the displayed amount; 0 until setMultiplier is
     * called.
     */
    public int multiplier;

    public OnAmountSelectListener listener;
    /**
     * inputField and hintView hold the views of the most recently bound input row so showInput and
     * hideInput can reach them; both stay null until that row is first bound.
     */
    public EditText inputField;
    public TextView hintView;

    /**
     * The list is kept by reference; selectItem writes checked flags into its elements.
     */
    public AmountGradeAdapter(Context context, List<GameGradeData> grades) {
        this.context = context;
        this.grades = grades;
    }

    /**
     * Read by getItemViewType and onBindViewHolder only when rows are next bound; nothing here
     * triggers a refresh.
     */
    public void setShowInput(boolean showInput) {
        this.showInput = showInput;
    }

    @Override
    public int getItemCount() {
        return grades.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the input row: with 5 grades and showInput true, position
        // 4 returns 2 and positions 0 to 3 return 1. An empty list has no positions, so no input
        // row.
        if (position == grades.size() - 1 && showInput) {
            return 2; // 表示最后一条为输入框
        } else {
            return 1; // 表示普通条目
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Type 1 inflates a grade card; any other type, here only 2, inflates the input row.
        if (viewType == 1) {
            AmountMoneyItemBinding binding = AmountMoneyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AmountGradeViewHolder(binding);
        } else {
            RechargeMoneyItem2Binding binding = RechargeMoneyItem2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AmountInputViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The pattern keeps up to five fraction digits and drops trailing zeros, so 2.50000 prints
        // as 2.5; the text watcher below captures this instance.
        NumberFormat format = new DecimalFormat("#####.#####");
        GameGradeData grade = grades.get(position);
        // This test matches getItemViewType, which is what makes the cast to the input holder
        // hold.
        if (position == grades.size() - 1 && showInput) {
            AmountInputViewHolder vh = (AmountInputViewHolder) holder;
            TextView hint = vh.hintView;
            hintView = hint;
            inputField = vh.inputField;

            // Requesting focus when checked keeps the field focused after selectItem rebinds every
            // row.
            if (grade.isChecked()) {
                vh.selector.setSelected(true);
                vh.checkIcon.setVisibility(View.VISIBLE);
                vh.inputField.requestFocus();
            } else {
                vh.selector.setSelected(false);
                vh.checkIcon.setVisibility(View.GONE);
            }

            // Restores the converted amount when the field already holds text; with an empty field
            // amountView is left as it is.
            if (!TextUtils.isEmpty(vh.inputField.getText().toString())) {
                // longValue drops the fraction before multiplying: input 12.9 with multiplier 100
                // gives 1200.
                long input = Double.valueOf("0" + vh.inputField.getText().toString()).longValue();
                long value = input * multiplier;
                String display;
                // Below 10000 the number is shown whole; from 10000 it is divided by 10000 to five
                // decimals, so 123456 becomes 12.3456万, and from 100000000 by 100000000, so
                // 250000000 becomes 2.5亿.
                if (value < 10000) {
                    display = String.valueOf(value);
                } else if (value < 100000000) {
                    BigDecimal decimal = new BigDecimal(value);
                    BigDecimal divResult = decimal.divide(new BigDecimal(10000), 5, RoundingMode.HALF_UP);
                    display = format.format(divResult.doubleValue()) + "万";
                } else {
                    BigDecimal decimal = new BigDecimal(value);
                    BigDecimal divResult = decimal.divide(new BigDecimal(100000000), 5, RoundingMode.HALF_UP);
                    display = format.format(divResult.doubleValue()) + "亿";
                }

                vh.amountView.setText(display + unit);
            }

            // Both listeners capture this bind's position, so they are set again on every bind
            // instead of once in the holder.
            vh.selector.setOnClickListener(v -> onInputClicked(vh, position, v));
            vh.inputField.setOnTouchListener((v, e) -> onInputTouched(position, v, e));
            // Removing the previous watcher first keeps one watcher per field; without it each
            // rebind from selectItem would add another and every keystroke would fire them all.
            if (vh.textWatcher != null) {
                vh.inputField.removeTextChangedListener(vh.textWatcher);
            }
            vh.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String amount = s.toString();
                    if (!TextUtils.isEmpty(amount)) {
                        // "0" + reads a lone point, which the decimal filter lets through, as 0.
                        long value = Double.valueOf("0" + amount).longValue() * multiplier;
                        String display;
                        if (value < 10000) {
                            display = value + "";
                        } else if (value < 100000000) {
                            BigDecimal decimal = new BigDecimal(value);
                            BigDecimal divResult = decimal.divide(new BigDecimal(10000), 5, RoundingMode.HALF_UP);
                            display = format.format(divResult.doubleValue()) + "万";
                        } else {
                            BigDecimal decimal = new BigDecimal(value);
                            BigDecimal divResult = decimal.divide(new BigDecimal(100000000), 5, RoundingMode.HALF_UP);
                            display = format.format(divResult.doubleValue()) + "亿";
                        }

                        vh.amountView.setText(display + unit);

                        // The listener gets the typed number truncated to int and not multiplied,
                        // with an empty grade id marking a custom amount: typing 12.5 reports 12.
                        if (listener != null) {
                            listener.onSelected(Double.valueOf("0" + amount).intValue(), "");
                        }
                    } else {
                        // An emptied field shows the hint string in place of an amount and reports
                        // 0.
                        vh.amountView.setText(context.getResources().getString(R.string.recharge_custom_money_hint));
                        if (listener != null) {
                            listener.onSelected(0, "");
                        }
                    }
                }
            };
            vh.inputField.addTextChangedListener(vh.textWatcher);
            // setFilters replaces the field's whole filter array, so repeated binds leave a single
            // DecimalInputFilter.
            InputFilter[] inputFilters = new InputFilter[]{new DecimalInputFilter()};
            inputField.setFilters(inputFilters);
        } else {
            AmountGradeViewHolder vh = (AmountGradeViewHolder) holder;
            vh.gradeView.setText(String.valueOf(grade.getGrade()));

            // Long.valueOf makes the product long arithmetic: grade 30 times multiplier 1000 gives
            // 30000, shown as 3万.
            long value = grade.getGrade() * Long.valueOf(multiplier);
            String display;
            if (value < 10000) {
                display = String.valueOf(value);
            } else if (value < 100000000) {
                BigDecimal decimal = new BigDecimal(value);
                BigDecimal divResult = decimal.divide(new BigDecimal(10000), 5, RoundingMode.HALF_UP);
                display = format.format(divResult.doubleValue()) + "万";
            } else {
                BigDecimal decimal = new BigDecimal(value);
                BigDecimal divResult = decimal.divide(new BigDecimal(100000000), 5, RoundingMode.HALF_UP);
                display = format.format(divResult.doubleValue()) + "亿";
            }
            vh.amountView.setText(display + unit);

            if (grade.isChecked()) {
                vh.selector.setSelected(true);
                vh.checkIcon.setVisibility(View.VISIBLE);
            } else {
                vh.selector.setSelected(false);
                vh.checkIcon.setVisibility(View.GONE);
            }

            // Tapping a card selects it and reports its grade value and grade id.
            vh.selector.setOnClickListener(view -> onGradeClicked(position, grade, view));
        }
    }

    /**
     * Checked flags are updated before the listener is called, so the list already records this
     * grade when the listener reacts.
     */
    private void onGradeClicked(int position, GameGradeData grade, View v) {
        selectItem(position);

        if (listener != null) {
            listener.onSelected(grade.getGrade(), grade.getGradeId());
        }
    }

    /**
     * Reveals the field in place of the hint, opens the keyboard, selects the row, then reports
     * the current text as a truncated int, or 0 when empty, with an empty grade id.
     */
    private void onInputClicked(@NonNull AmountInputViewHolder vh, int position, View v) {
        vh.inputField.setVisibility(View.VISIBLE);
        vh.hintView.setVisibility(View.GONE);
        KeyboardUtils.showKeyboard(vh.inputField);

        selectItem(position);

        String amount = vh.inputField.getText().toString();
        if (!TextUtils.isEmpty(amount)) {
            if (listener != null) {
                listener.onSelected(Double.valueOf("0" + amount).intValue(), "");
            }
        } else {
            if (listener != null) {
                listener.onSelected(0, "");
            }
        }
    }

    /**
     * Does nothing until an input row has been bound; shows the field and its cursor without
     * changing the selection.
     */
    public void showInput() {
        if (inputField != null) {
            inputField.setVisibility(View.VISIBLE);
            hintView.setVisibility(View.GONE);
            inputField.setCursorVisible(true);
        }
    }

    /**
     * Brings the hint back only when the field is empty, so a typed amount stays visible; the
     * cursor is hidden either way.
     */
    public void hideInput() {
        if (inputField != null) {
            if (TextUtils.isEmpty(inputField.getText().toString())) {
                inputField.setVisibility(View.GONE);
                hintView.setVisibility(View.VISIBLE);
            }
            inputField.setCursorVisible(false);
        }
    }

    /**
     * Acts on ACTION_UP only, so one tap selects once; returning false lets the EditText still
     * handle the touch for focus and cursor placement.
     */
    private boolean onInputTouched(int position, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            selectItem(position);

            String amount = ((EditText) v).getText().toString();
            if (!TextUtils.isEmpty(amount)) {
                if (listener != null) {
                    listener.onSelected(Double.valueOf("0" + amount).intValue(), "");
                }
            } else {
                if (listener != null) {
                    listener.onSelected(0, "");
                }
            }
        }
        return false;
    }

    /**
     * Leaves only idx checked; an idx outside the list unchecks every element.
     * notifyDataSetChanged rebinds all rows, which redraws check marks and reattaches listeners
     * and watchers.
     */
    public final void selectItem(int idx) {
        for (int i = 0; i < grades.size(); i++) {
            grades.get(i).setChecked(i == idx);
        }
        notifyDataSetChanged();
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }

    public void setListener(OnAmountSelectListener listener) {
        this.listener = listener;
    }

    public interface OnAmountSelectListener {

        /**
         * amount is a grade value or a truncated typed amount, never multiplied; gradeId is empty
         * for typed amounts.
         */
        void onSelected(int amount, String gradeId);
    }

    public class AmountGradeViewHolder extends RecyclerView.ViewHolder {

        public View selector;
        public TextView gradeView;
        public TextView amountView;
        public ImageView checkIcon;

        public AmountGradeViewHolder(@NonNull AmountMoneyItemBinding binding) {
            super(binding.getRoot());
            selector = binding.container;
            checkIcon = binding.tickIcon;
            gradeView = binding.money;
            amountView = binding.gameMoney;
        }
    }

    /**
     * textWatcher is the watcher attached in the last bind, kept so the next bind can remove it.
     */
    public class AmountInputViewHolder extends RecyclerView.ViewHolder {

        public View selector;
        public ImageView checkIcon;
        public TextView hintView;
        public EditText inputField;
        public TextWatcher textWatcher;
        public TextView amountView;

        public AmountInputViewHolder(RechargeMoneyItem2Binding binding) {
            super(binding.getRoot());
            selector = binding.layout;
            checkIcon = binding.tvTick;
            hintView = binding.tvCustomMoneyHint;
            inputField = binding.etMoney;
            inputField.setTag(2);
            amountView = binding.tvGameMeoney;
        }
    }
}
