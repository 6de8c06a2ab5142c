/*
 * Works like AmountGradeAdapter with other item layouts: grade cards, an optional last row for a
 * typed amount, single selection kept in the GameGradeData checked flags through selectItem, and a
 * listener told the chosen amount. Here amounts are computed in int and shortened by float
 * division into 万 (ten thousand) and 亿 (hundred million) units. There is no setter for showInput
 * and no held hint view, so showing or hiding the input field happens only through its own click
 * handler. multiplier, unit and listener need to be set before rows are bound; multiplier starts
 * at 0.
 */
package app.pay.ui;

import app.ui.binding.LiveRechargeMoneyItemBinding;
import app.ui.binding.RechargeMoneyItemBinding;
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

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class GradeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<GameGradeData> grades;
    /**
     * Public with no setter; when true the last element of grades is drawn as the input row.
     */
    public boolean showInput = true;
    public String unit;
    public int multiplier;
    public final Context context;

    public OnGradeSelectListener listener;
    /**
     * Field of the most recently bound input row; null until that row is first bound.
     */
    public EditText inputField;

    public GradeAdapter(Context context, List<GameGradeData> list) {
        this.context = context;
        this.grades = list;
    }

    @Override
    public int getItemCount() {
        return grades.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 grades and showInput true, position 2 is type 2 and positions 0 and 1 are type 1.
        if (position == grades.size() - 1 && showInput) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Up to five fraction digits, with trailing zeros dropped.
        NumberFormat format = new DecimalFormat("#####.#####");
        GameGradeData grade = grades.get(position);
        if (position == grades.size() - 1 && showInput) {
            InputViewHolder vh = (InputViewHolder) holder;
            TextView hint = vh.titleView;
            inputField = vh.inputField;

            // Focus follows the checked flag so the field keeps focus after selectItem rebinds
            // every row.
            if (grade.isChecked()) {
                vh.selector.setSelected(true);
                vh.checkIcon.setVisibility(View.VISIBLE);
                vh.inputField.requestFocus();
            } else {
                vh.selector.setSelected(false);
                vh.checkIcon.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(vh.inputField.getText().toString())) {
                // Truncates the text to a whole number before multiplying: 7.8 with multiplier 100
                // gives 700.
                int value = Double.valueOf("0" + vh.inputField.getText().toString()).intValue() * multiplier;
                String display;
                // Example: 45000 / 10000.f is 4.5, shown as 4.5万; 300000000 / 100000000.f gives
                // 3亿.
                if (value < 10000) {
                    display = String.valueOf(value);
                } else if (value < 100000000) {
                    display = format.format(value / 10000.f) + "万";
                } else {
                    display = format.format(value / 100000000.f) + "亿";
                }
                vh.amountView.setText(display + unit);
            }

            // Click and touch listeners capture this bind's position and are reset on every bind.
            vh.selector.setOnClickListener(v -> onInputClicked(vh, position, v));
            vh.inputField.setOnTouchListener((v, e) -> onInputTouched(position, v, e));
            // Detaching the old watcher before adding a new one keeps exactly one watcher on the
            // field across rebinds.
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
                        int value = Double.valueOf("0" + amount).intValue() * multiplier;
                        String display;
                        if (value < 10000) {
                            display = value + "";
                        } else if (value < 100000000) {
                            display = format.format(value / 10000.f) + "万";
                        } else {
                            display = format.format(value / 100000000.f) + "亿";
                        }

                        vh.amountView.setText(display + unit);

                        // Reports the typed number truncated to int and not multiplied, with an
                        // empty grade id.
                        if (listener != null) {
                            listener.onSelected(Double.valueOf("0" + amount).intValue(), "");
                        }
                    } else {
                        // An emptied field shows the hint string and reports 0.
                        vh.amountView.setText(context.getResources().getString(R.string.recharge_custom_money_hint));
                        if (listener != null) {
                            listener.onSelected(0, "");
                        }
                    }
                }
            };
            vh.inputField.addTextChangedListener(vh.textWatcher);
            // setFilters replaces the filter array, so repeated binds leave one
            // DecimalInputFilter.
            InputFilter[] inputFilters = new InputFilter[]{new DecimalInputFilter()};
            inputField.setFilters(inputFilters);
        } else {
            GradeViewHolder vh = (GradeViewHolder) holder;
            vh.gradeView.setText(String.valueOf(grade.getGrade()));

            // Grade card amount: grade 50 times multiplier 1000 is 50000, shown as 5万.
            int value = grade.getGrade() * multiplier;
            String display;
            if (value < 10000) {
                display = String.valueOf(value);
            } else if (value < 100000000) {
                display = format.format(value / 10000.f) + "万";
            } else {
                display = format.format(value / 100000000.f) + "亿";
            }
            vh.amountView.setText(display + unit);

            if (grade.isChecked()) {
                vh.selector.setSelected(true);
                vh.checkIcon.setVisibility(View.VISIBLE);
            } else {
                vh.selector.setSelected(false);
                vh.checkIcon.setVisibility(View.GONE);
            }

            vh.selector.setOnClickListener(v -> onGradeClicked(position, grade, v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 uses the grade card layout; any other type uses the input row layout.
        if (viewType == 1) {
            LiveRechargeMoneyItemBinding binding = LiveRechargeMoneyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new GradeViewHolder(binding);
        } else {
            RechargeMoneyItemBinding binding = RechargeMoneyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new InputViewHolder(binding);
        }
    }

    /**
     * Checked flags are updated before the listener gets the grade and its id.
     */
    private void onGradeClicked(int position, GameGradeData grade, View view) {
        selectItem(position);

        if (listener != null) {
            listener.onSelected(grade.getGrade(), grade.getGradeId());
        }
    }

    /**
     * Swaps the title view for the input field, opens the keyboard, selects the row and reports
     * the current text as a truncated int, or 0 if empty.
     */
    private void onInputClicked(@NonNull InputViewHolder vh, int position, View view) {
        vh.inputField.setVisibility(View.VISIBLE);
        vh.titleView.setVisibility(View.GONE);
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
     * Only ACTION_UP selects and reports; returning false leaves the touch to the EditText so it
     * still takes focus and places its cursor.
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
     * Leaves only idx checked; an idx outside the list clears every flag. notifyDataSetChanged
     * rebinds all rows, which also reattaches listeners and watchers.
     */
    public final void selectItem(int idx) {
        for (int i = 0; i < grades.size(); i++) {
            grades.get(i).setChecked(i == idx);
        }
        notifyDataSetChanged();
    }

    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setListener(OnGradeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnGradeSelectListener {

        /**
         * grade is the grade value or the truncated typed amount, not multiplied; gradeId is empty
         * for typed amounts.
         */
        void onSelected(int grade, String gradeId);
    }

    public class GradeViewHolder extends RecyclerView.ViewHolder {

        public View selector;
        public TextView gradeView;
        public TextView amountView;
        public ImageView checkIcon;

        public GradeViewHolder(@NonNull LiveRechargeMoneyItemBinding binding) {
            super(binding.getRoot());
            selector = binding.layout;
            checkIcon = binding.tvTick;
            gradeView = binding.tvMoney;
            amountView = binding.tvGameMeoney;
        }
    }

    /**
     * textWatcher remembers the watcher attached in the last bind so the next bind can remove it.
     */
    public class InputViewHolder extends RecyclerView.ViewHolder {

        public View selector;
        public ImageView checkIcon;
        public TextView titleView;
        public EditText inputField;
        public TextWatcher textWatcher;
        public TextView amountView;

        public InputViewHolder(RechargeMoneyItemBinding binding) {
            super(binding.getRoot());
            selector = binding.layout;
            checkIcon = binding.tvTick;
            titleView = binding.tvCustomMoneyHint;
            inputField = binding.etMoney;
            inputField.setTag(2);
            amountView = binding.tvGameMoney;
        }
    }
}
