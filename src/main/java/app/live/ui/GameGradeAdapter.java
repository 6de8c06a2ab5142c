/*
 * Lists grade options to choose from: each row but the last shows a fixed grade and its amount,
 * and the last row, while showInput is true, takes a custom value. Amounts come from the grade or
 * the input times rate, are shortened with 万 or 亿 and are followed by unit. Tapping a row calls
 * updateChecked, which checks only that position and rebinds everything, then reports a value to
 * OnGradeListener. setRate, setUnit and setShowInput do not refresh the list themselves, so their
 * effect shows on the next bind.
 */
package app.live.ui;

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

import com.galravex.legendbox.main.wallet.bean.GameGradeData;

import app.ids.StringRes;
import app.ui.binding.EditFormBinding;
import app.ui.binding.InfoRowBinding;
import app.util.DecimalInputFilter;
import app.util.KeyboardUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class GameGradeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<GameGradeData> grades;
    public final Context context;
    public OnGradeListener listener;
    /**
     * Fixed rows use grade*rate directly, while the input row uses input*rate/100.
     */
    public int rate;
    public String unit;
    /**
     * Field of the last bound input row, set during binding.
     */
    public EditText inputField;
    /**
     * When false every row, the last included, is a fixed grade row.
     */
    public boolean showInput = true;

    public GameGradeAdapter(Context context, List<GameGradeData> stringList) {
        this.context = context;
        grades = stringList;
    }

    @Override
    public int getItemCount() {
        return grades.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The same test chooses the holder cast in onBindViewHolder, so the two must stay in step;
        // e.g. with 4 grades, position 3 is the input row.
        if (position == grades.size() - 1 && showInput) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is a fixed grade row, any other type the input row.
        if (viewType == 1) {
            InfoRowBinding itemBinding = InfoRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(itemBinding);
        } else {
            EditFormBinding inputBinding = EditFormBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new InputViewHolder(inputBinding);
        }
    }

    public void setShowInput(boolean showInput) {
        this.showInput = showInput;
    }


    public void setListener(OnGradeListener listener) {
        this.listener = listener;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
    public void setRate(int rate) {
        this.rate = rate;
    }


    /**
     * Single selection: only pos ends up checked, and the full rebind redraws every check icon,
     * which also makes a checked input row's field request focus.
     */
    public final void updateChecked(int pos) {
        for (int i = 0; i < grades.size(); i++) {
            grades.get(i).setChecked(pos == i);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myHolder, int position) {


        // At most five fraction digits and no trailing zeros, e.g. 2.5 stays 2.5 and 5.0 becomes
        // 5.
        NumberFormat df = new DecimalFormat("#####.#####");
        // 金额分位转化


        final GameGradeData data = grades.get(position);
        // 输入框
        if (position == grades.size() - 1 && showInput) {
            InputViewHolder holder = (InputViewHolder) myHolder;
            TextView textView = holder.gradeLabel;
            // Points inputField at this row's field so the filter set at the end of this branch
            // targets it.
            inputField = holder.inputField;
            if (data.isChecked()) {
                holder.container.setSelected(true);
                holder.checkIcon.setVisibility(View.VISIBLE);
                holder.inputField.requestFocus();
            } else {
                holder.container.setSelected(false);
                holder.checkIcon.setVisibility(View.GONE);
            }
            // 计算倍率
            if (!TextUtils.isEmpty(holder.inputField.getText().toString())) {
                // The amount label is recomputed on bind only when the field already holds text;
                // with an empty field it keeps what it showed before.
                DecimalFormat format = new DecimalFormat("0.00");
                // The leading 0 lets a leading point parse, e.g. .5 as 0.5, while 12 becomes 012,
                // still 12.
                Double value = Double.valueOf("0" + holder.inputField.getText().toString());
                // Example: input 50 with rate 10 gives 5.0, shown as 5.00; input 300000 with rate
                // 10 gives 30000, which falls in the 万 band as 3万.
                double result = (value * rate) / 100.00;
                String converAmount = format.format(result);
                String money;
                // Below 10000 the two-decimal string is shown; from 10000 up to 100000000 the
                // value is divided by 10000, and beyond that by 100000000.
                if (result < 10000) {
                    money = String.valueOf(converAmount);
                } else if (result < 100000000) {
                    //万元
                    BigDecimal number = new BigDecimal(result);
                    BigDecimal youAmount = new BigDecimal(10000);
                    BigDecimal resultAmount = number.divide(youAmount, 5, BigDecimal.ROUND_HALF_UP);
                    double amountDouble = resultAmount.doubleValue();
                    money = df.format(amountDouble) + "万";
                } else {
                    //亿
                    BigDecimal number = new BigDecimal(result);
                    BigDecimal youAmount = new BigDecimal(100000000);
                    BigDecimal resultAmount = number.divide(youAmount, 5, BigDecimal.ROUND_HALF_UP);
                    double amountDouble = resultAmount.doubleValue();
                    money = df.format(amountDouble) + "亿";
                }

                holder.amountLabel.setText(money + unit);
            }


            // Tapping the input row shows the field, hides the grade label and the keyboard,
            // selects this row and reports the typed value truncated to int, or 0 when empty; e.g.
            // 12.9 reports 12.
            holder.container.setOnClickListener(v -> {
                holder.inputField.setVisibility(View.VISIBLE);
                holder.gradeLabel.setVisibility(View.GONE);
                KeyboardUtils.hide(holder.inputField);
                updateChecked(position);
                String inputText = holder.inputField.getText().toString();
                if (!TextUtils.isEmpty(inputText)) {
                    if (listener != null) {
                        listener.onGradeChanged(Double.valueOf("0" + inputText).intValue(), "");
                    }
                } else {
                    if (listener != null) {
                        listener.onGradeChanged(0, "");
                    }
                }
            });

            // On touch release the row is selected and its value reported; returning false lets
            // the EditText still handle the touch for focus and cursor.
            holder.inputField.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    updateChecked(position);
                    String value = ((EditText) v).getText().toString();
                    if (!TextUtils.isEmpty(value)) {
                        if (listener != null) {
                            listener.onGradeChanged(Double.valueOf("0" + value).intValue(), "");
                        }
                    } else {
                        if (listener != null) {
                            listener.onGradeChanged(0, "");
                        }
                    }
                }
                return false;
            });

            // The holder is reused across binds, so the previous watcher is removed first;
            // otherwise each old watcher would also update the label and call the listener.
            if (holder.textWatcher != null) {
                holder.inputField.removeTextChangedListener(holder.textWatcher);
            }
            holder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // Runs after every edit: recomputes the amount with the same bands as the bind and
                // reports the value; clearing the field shows the zero-amount text and reports 0.
                @Override
                public void afterTextChanged(Editable s) {
                    String inputText = s.toString();
                    String money;
                    if (!TextUtils.isEmpty(inputText)) {
                        Double value = Double.valueOf("0" + inputText);
                        double result = (value * rate) / 100.00;
                        DecimalFormat format = new DecimalFormat("0.00");
                        String converAmount = format.format(result);
                        if (result < 10000) {
                            money = String.valueOf(converAmount);
                        } else if (result < 100000000) {
                            //万元
                            BigDecimal number = new BigDecimal(result);
                            BigDecimal youAmount = new BigDecimal(10000);
                            BigDecimal resultAmount = number.divide(youAmount, 5, BigDecimal.ROUND_HALF_UP);
                            double amountDouble = resultAmount.doubleValue();
                            money = df.format(amountDouble) + "万";
                        } else {
                            //亿
                            BigDecimal number = new BigDecimal(result);
                            BigDecimal youAmount = new BigDecimal(100000000);
                            BigDecimal resultAmount = number.divide(youAmount, 5, BigDecimal.ROUND_HALF_UP);
                            double amountDouble = resultAmount.doubleValue();
                            money = df.format(amountDouble) + "亿";
                        }
                        holder.amountLabel.setText(money + unit);
                        if (listener != null) {
                            listener.onGradeChanged(Double.valueOf("0" + inputText).intValue(), "");
                        }
                    } else {
                        holder.amountLabel.setText(context.getResources().getString(StringRes.zeroAmount));
                        if (listener != null) {
                            listener.onGradeChanged(0, "");
                        }
                    }
                }
            };
            holder.inputField.addTextChangedListener(holder.textWatcher);

            // Sets the field's filters to a single DecimalInputFilter on each bind.
            InputFilter[] filters = {new DecimalInputFilter()};
            inputField.setFilters(filters);

        } else {
            // 给予设定的档次或金额
            ItemViewHolder holder = (ItemViewHolder) myHolder;
            // Fixed rows show grade*100 as the grade, e.g. grade 500 as 50000, shortened to 5万.
            long deposit = data.getGrade() * 100;
            String grade;
            if (deposit < 10000) {
                grade = String.valueOf(deposit);
            } else if (deposit < 100000000) {
                BigDecimal number = new BigDecimal(deposit);
                BigDecimal youAmount = new BigDecimal(10000);
                BigDecimal resultAmount = number.divide(youAmount, 5, BigDecimal.ROUND_HALF_UP);
                double amountDouble = resultAmount.doubleValue();
                grade = df.format(amountDouble) + "万";
            } else {
                BigDecimal number = new BigDecimal(deposit);
                BigDecimal youAmount = new BigDecimal(100000000);
                BigDecimal resultAmount = number.divide(youAmount, 5, BigDecimal.ROUND_HALF_UP);
                double amountDouble = resultAmount.doubleValue();
                grade = df.format(amountDouble) + "亿";
            }
            holder.gradeLabel.setText(grade);


            // The amount is grade*rate with no division by 100, e.g. grade 500 with rate 10 gives
            // 5000, below 10000 and so shown as is.
            long amount = data.getGrade() * Long.valueOf(rate);
            String money;
            if (amount < 10000) {
                money = String.valueOf(amount);
            } else if (amount < 100000000) {
                BigDecimal number = new BigDecimal(amount);
                BigDecimal youAmount = new BigDecimal(10000);
                BigDecimal resultAmount = number.divide(youAmount, 5, BigDecimal.ROUND_HALF_UP);
                double amountDouble = resultAmount.doubleValue();
                money = df.format(amountDouble) + "万";
            } else {
                BigDecimal number = new BigDecimal(amount);
                BigDecimal youAmount = new BigDecimal(100000000);
                BigDecimal resultAmount = number.divide(youAmount, 5, BigDecimal.ROUND_HALF_UP);
                double amountDouble = resultAmount.doubleValue();
                money = df.format(amountDouble) + "亿";
            }
            holder.amountLabel.setText(money + unit);

            // Check state is set both ways so a reused row never keeps an old selection.
            if (data.isChecked()) {
                holder.container.setSelected(true);
                holder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.container.setSelected(false);
                holder.checkIcon.setVisibility(View.GONE);
            }


            // Reports grade*100 together with the row's grade id, whereas the input row reports
            // its typed value with an empty id.
            holder.container.setOnClickListener(v -> {
                updateChecked(position);
                if (listener != null) {
                    listener.onGradeChanged(data.getGrade() * 100, data.getGradeId());
                }
            });

        }
    }

    /**
     * Gets the chosen value and a grade id; the input row always passes an empty id.
     */
    public interface OnGradeListener {
        void onGradeChanged(int grade, String gradeId);
    }

    /**
     * Maps the fixed-row binding's content, icon and two labels.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public TextView gradeLabel;
        public TextView amountLabel;
        public ImageView checkIcon;

        public ItemViewHolder(InfoRowBinding binding) {
            super(binding.getRoot());
            container = binding.content;
            checkIcon = binding.icon;
            gradeLabel = binding.levelText;
            amountLabel = binding.nameText;

        }
    }

    /**
     * Same roles for the input row, plus the field and the watcher currently attached to it.
     */
    public class InputViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public TextView gradeLabel;
        public TextView amountLabel;
        public EditText inputField;
        public TextWatcher textWatcher;
        public ImageView checkIcon;

        public InputViewHolder(EditFormBinding binding) {
            super(binding.getRoot());
            container = binding.contentLayout;
            checkIcon = binding.iconImage;
            gradeLabel = binding.titleText;
            inputField = binding.inputText;
            amountLabel = binding.hintText;
            inputField.setTag(2);
        }
    }
}
