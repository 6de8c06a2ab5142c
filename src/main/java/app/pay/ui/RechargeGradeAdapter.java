/*
 * Drives a recharge grid where each entry shows a fixed grade, except the last entry while
 * showCustom is true, which holds a free-entry amount field. Both kinds show the amount times
 * multiplier as a coupon count, shortened with 万 (ten thousand) or 亿 (hundred million) above those
 * thresholds. Selection lives in the GameGradeData items: selectGrade checks one and redraws
 * everything. Each pick, click or edit reports an integer amount and a grade id to the listener;
 * the id is empty for the custom entry. The adapter keeps the custom row's views so
 * showCustomInput and hideCustomInput can toggle that row from outside.
 */
package app.pay.ui;

import app.ui.binding.RechargeMoneyItem2Binding;
import app.ui.binding.RechargeMoneyItemBinding2;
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

import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.wallet.bean.GameGradeData;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

/**
 * 充值面板适配器
 * 需要注意最后一个条目与其他条目不同
 */
public class RechargeGradeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list itself, not a copy; its checked flags are the selection state and
     * selectGrade overwrites them.
     */
    public final List<GameGradeData> grades;
    /**
     * Views of the custom row from its latest bind; both stay null until that row is bound, which
     * is why the show/hide methods test customInput first.
     */
    public EditText customInput;
    public TextView amountText;
    public final Context context;
    /**
     * Coupon units per amount unit; it is 0 until setMultiplier runs, so every coupon count shows
     * 0 before then.
     */
    public int multiplier;
    public OnAmountSelectListener listener;
    public boolean showCustom = true;

    public RechargeGradeAdapter(Context context, List<GameGradeData> grades) {
        this.context = context;
        this.grades = grades;
    }

    @Override
    public int getItemCount() {
        return grades.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the custom row only while showCustom is true; otherwise that item
        // renders as an ordinary grade. setShowCustom does not redraw the list by itself.
        if (position == grades.size() - 1 && showCustom) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * 初始化ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is a fixed grade row; any other type gets the custom-amount layout.
        if (viewType == 1) {
            RechargeMoneyItemBinding2 binding = RechargeMoneyItemBinding2.inflate(LayoutInflater.from(parent.getContext())
                    , parent, false);
            return new GradeViewHolder(binding);
        } else {
            RechargeMoneyItem2Binding binding = RechargeMoneyItem2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CustomViewHolder(binding);
        }

    }

    public void setShowCustom(boolean showCustom) {
        this.showCustom = showCustom;
    }

    /**
     * 选中一个档位
     */
    public final void selectGrade(int targetPosition) {
        // Checks only targetPosition and clears every other item, so an out-of-range target clears
        // them all. The full redraw also rebinds the custom row, which requests focus when it is
        // the checked one.
        for (int i = 0; i < grades.size(); i++) {
            grades.get(i).setChecked(i == targetPosition);
        }
        notifyDataSetChanged();
    }


    public class GradeViewHolder extends RecyclerView.ViewHolder {

        public View container;
        public ImageView checkIcon;
        public TextView gradeText;
        public TextView couponText;

        public GradeViewHolder(RechargeMoneyItemBinding2 binding) {
            super(binding.getRoot());
            container = binding.container;
            checkIcon = binding.tvTick;
            gradeText = binding.tvMoney;
            couponText = binding.tvGameMeoney;
        }
    }


    /**
     * 选中金额时的回调
     */
    public interface OnAmountSelectListener {
        /**
         * amount is whole units with any fraction dropped; id is the grade's id, or "" for the
         * custom entry.
         */
        void onAmountSelected(int amount, String id);
    }

    public void setListener(OnAmountSelectListener listener) {
        this.listener = listener;
    }

    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }

    /**
     * 当用户点击自定义条目的时候触发
     */
    private void onCustomItemClicked(CustomViewHolder holder, int position, View v) {
        // Swaps the hint for the input and opens the keyboard before selecting, then reports the
        // text already typed. The "0" prefix lets ".5" parse, and intValue drops the fraction, so
        // "12.9" reports 12 and empty text reports 0.
        holder.customInput.setVisibility(View.VISIBLE);
        holder.amountText.setVisibility(View.GONE);
        KeyboardUtils.showKeyboard(holder.customInput);

        selectGrade(position);

        String amountStr = holder.customInput.getText().toString();
        if (!TextUtils.isEmpty(amountStr)) {
            if (this.listener != null) {
                this.listener.onAmountSelected(Double.valueOf("0" + amountStr).intValue(), "");
            }
        } else {
            if (this.listener != null) {
                this.listener.onAmountSelected(0, "");
            }
        }
    }

    public void onInputText(String text) {

    }

    /**
     * 当用户点击选中了一个档位的时候触发
     */
    private void onGradeItemClicked(int position, GameGradeData grade, View v) {
        selectGrade(position);
        if (this.listener != null) {
            this.listener.onAmountSelected(grade.getGrade(), grade.getGradeId());
        }
    }

    /**
     * 显示自定义金额的输入框
     */
    public void showCustomInput() {
        // Does nothing until the custom row has been bound.
        if (customInput != null) {
            customInput.setVisibility(View.VISIBLE);
            amountText.setVisibility(View.GONE);
            customInput.setCursorVisible(true);
        }
    }

    /**
     * 输入为空时隐藏自定义金额的输入框
     */
    public void hideCustomInput() {
        if (customInput != null) {
            // The input collapses back to the hint only when it is empty, so a typed amount stays
            // visible; the cursor is hidden either way.
            if (TextUtils.isEmpty(customInput.getText().toString())) {
                customInput.setVisibility(View.GONE);
                amountText.setVisibility(View.VISIBLE);
            }
            customInput.setCursorVisible(false);
        }
    }

    /**
     * Tapping the field selects the custom row. Only ACTION_UP acts, and returning false lets the
     * EditText still take the touch for focus and cursor placement.
     */
    private boolean onCustomInputTouched(int position, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            selectGrade(position);
            String amountStr = ((EditText) v).getText().toString();
            if (!TextUtils.isEmpty(amountStr)) {
                if (this.listener != null) {
                    this.listener.onAmountSelected(Double.valueOf("0" + amountStr).intValue(), "");
                }
            } else {
                if (this.listener != null) {
                    this.listener.onAmountSelected(0, "");
                }
            }
        }
        return false;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This pattern prints up to five decimals and drops trailing zeros, so 1.50000 shows as
        // "1.5".
        NumberFormat nf = new DecimalFormat("#####.#####");
        GameGradeData gameGradeData = grades.get(position);
        // Same test as getItemViewType, so the cast matches the holder created for this position.
        if (position == grades.size() - 1 && showCustom) {
            CustomViewHolder customViewHolder = (CustomViewHolder) holder;
            // Kept so showCustomInput and hideCustomInput can reach this row's views later.
            amountText = customViewHolder.amountText;
            customInput = customViewHolder.customInput;
            if (gameGradeData.isChecked()) {
                customViewHolder.container.setSelected(true);
                customViewHolder.checkIcon.setVisibility(View.VISIBLE);
                customViewHolder.customInput.requestFocus();
            } else {
                customViewHolder.container.setSelected(false);
                customViewHolder.checkIcon.setVisibility(View.GONE);
            }
            // A recycled holder keeps its text, so the coupon line is rebuilt from it. Example:
            // "3" with multiplier 5000 gives 15000, in the 万 range, shown as 1.5万; 250000000 shows
            // as 2.5亿.
            if (!TextUtils.isEmpty(customViewHolder.customInput.getText().toString())) {
                Long money = Double.valueOf("0" + customViewHolder.customInput.getText().toString()).longValue();
                money *= this.multiplier;
                String moneyStr;
                if (money < 10000L) {
                    moneyStr = String.valueOf(money);
                } else if (money < 100000000L) {
                    BigDecimal decimal = new BigDecimal(money);
                    BigDecimal div = decimal.divide(new BigDecimal("10000"), 5, RoundingMode.HALF_UP);
                    double inputValue = div.doubleValue();
                    moneyStr = nf.format(inputValue) + "万";
                } else {
                    BigDecimal decimal = new BigDecimal(money);
                    BigDecimal div = decimal.divide(new BigDecimal("100000000"), 5, RoundingMode.HALF_UP);
                    double inputValue = div.doubleValue();
                    moneyStr = nf.format(inputValue) + "亿";
                }
                customViewHolder.couponText.setText(context.getResources().
                        getString(R.string.recharge_coupon_num, moneyStr));
            }

            // These lambdas capture the position at bind time and are replaced on every bind.
            customViewHolder.container.setOnClickListener(v ->
                    onCustomItemClicked(customViewHolder, position, v));

            customViewHolder.customInput.setOnTouchListener((v, event) ->
                    onCustomInputTouched(position, v, event));
            // The previous watcher is removed first; otherwise each rebind would stack another
            // watcher and every edit would reach the listener once per bind.
            if (customViewHolder.textWatcher != null) {
                customViewHolder.customInput.removeTextChangedListener(customViewHolder.textWatcher);
            }
            customViewHolder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit refreshes the coupon line and reports the amount, even when the
                    // custom row is not the checked one.
                    String str = s.toString();
                    if (!TextUtils.isEmpty(str)) {
                        // "0" + reads a lone point, which the decimal filter lets through, as 0.
                        Long money = Double.valueOf("0" + str).longValue();
                        money *= multiplier;
                        String moneyStr;
                        if (money < 10000L) {
                            moneyStr = String.valueOf(money);
                        } else if (money < 100000000L) {
                            BigDecimal decimal = new BigDecimal(money);
                            BigDecimal div = decimal.divide(new BigDecimal("10000"), 5, RoundingMode.HALF_UP);
                            double inputValue = div.doubleValue();
                            moneyStr = nf.format(inputValue) + "万";
                        } else {
                            BigDecimal decimal = new BigDecimal(money);
                            BigDecimal div = decimal.divide(new BigDecimal("100000000"), 5, RoundingMode.HALF_UP);
                            double inputValue = div.doubleValue();
                            moneyStr = nf.format(inputValue) + "亿";
                        }
                        customViewHolder.couponText.setText(context.getResources().
                                getString(R.string.recharge_coupon_num, moneyStr));
                        if (listener != null) {
                            listener.onAmountSelected(Double.valueOf("0" + str).intValue(), "");
                        }
                    } else {
                        // Clearing the field restores the hint text and reports 0.
                        customViewHolder.couponText.setText(context.getResources().
                                getString(R.string.recharge_custom_money_hint));
                        if (listener != null) {
                            listener.onAmountSelected(0, "");
                        }
                    }
                }
            };
            customViewHolder.customInput.addTextChangedListener(customViewHolder.textWatcher);
            // Set on every bind, replacing whatever filters the field had before.
            InputFilter[] filters = new InputFilter[]{
                    new DecimalInputFilter()
            };
            customInput.setFilters(filters);
        } else {
            GradeViewHolder gradeViewHolder = (GradeViewHolder) holder;
            gradeViewHolder.gradeText.setText(String.valueOf(gameGradeData.getGrade()));
            // Multiplying by a Long widens the arithmetic to long, so grade times multiplier
            // cannot wrap as an int product would; grade 6 with multiplier 100 gives 600, shown
            // unshortened.
            Long money = gameGradeData.getGrade() * Long.valueOf(multiplier);
            String moneyStr;
            if (money < 10000L) {
                moneyStr = String.valueOf(money);
            } else if (money < 100000000L) {
                BigDecimal decimal = new BigDecimal(money);
                BigDecimal div = decimal.divide(new BigDecimal("10000"), 5, RoundingMode.HALF_UP);
                double inputValue = div.doubleValue();
                moneyStr = nf.format(inputValue) + "万";
            } else {
                BigDecimal decimal = new BigDecimal(money);
                BigDecimal div = decimal.divide(new BigDecimal("100000000"), 5, RoundingMode.HALF_UP);
                double inputValue = div.doubleValue();
                moneyStr = nf.format(inputValue) + "亿";
            }

            gradeViewHolder.couponText.setText(context.getResources().
                    getString(R.string.recharge_coupon_num, moneyStr));
            // The check mark and selected background follow the item's flag, which selectGrade
            // sets.
            if (gameGradeData.isChecked()) {
                gradeViewHolder.container.setSelected(true);
                gradeViewHolder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                gradeViewHolder.container.setSelected(false);
                gradeViewHolder.checkIcon.setVisibility(View.GONE);
            }
            gradeViewHolder.container.setOnClickListener(v ->
                    onGradeItemClicked(position, gameGradeData, v));
        }

    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        public View container;
        public ImageView checkIcon;
        public TextView amountText;
        public EditText customInput;
        /**
         * Kept per holder so the next bind can remove the old watcher before adding a new one.
         */
        public TextWatcher textWatcher;
        public TextView couponText;

        public CustomViewHolder(RechargeMoneyItem2Binding binding) {
            super(binding.getRoot());
            container = binding.layout;
            checkIcon = binding.tvTick;
            amountText = binding.tvCustomMoneyHint;
            customInput = binding.etMoney;
            couponText = binding.tvGameMeoney;

            customInput.setTag(2);
        }
    }
}
