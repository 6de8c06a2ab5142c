/*
 * Shows preset recharge grades and, as the last row, a field where the user types a custom amount.
 * Each row shows its amount times rate, shortened with 万 (ten thousand) or 亿 (hundred million) and
 * followed by unit. Selection lives in each item's checked flag; selectPosition checks only the
 * given row and redraws. Taps, touches and edits all report an amount and grade id to the
 * listener, with an empty id for the custom row. rate and unit are read at bind time, so set them
 * before the list is shown.
 */
package app.wallet.exchange;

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

import com.galravex.legendbox.main.wallet.bean.GameGradeData;

import app.ids.StringRes;
import app.ui.binding.EditTextBinding;
import app.ui.binding.HeaderBinding2;
import app.util.DecimalInputFilter;
import app.util.KeyboardUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class GradeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<GameGradeData> grades;
    private OnGradeSelectListener listener;
    /**
     * Suffix added after every formatted amount.
     */
    private String unit;
    /**
     * Multiplier from grade to shown amount; it is 0 until set, which makes every shown amount 0.
     */
    private int rate;
    /**
     * Never changed in this code, so the last position is always the custom row.
     */
    private boolean hasCustomItem = true;
    /**
     * The input of the most recently bound custom row; it receives the input filters at the end of
     * that bind.
     */
    private EditText lastEditText;

    public GradeAdapter(Context context, List<GameGradeData> grades) {
        this.context = context;
        this.grades = grades;
    }

    @Override
    public int getItemCount() {
        return grades.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 is the custom entry row and type 1 a preset grade, so the list's last element
        // must be the custom row's data.
        if (position == grades.size() - 1 && hasCustomItem) {
            return 2;
        } else {
            return 1;
        }
    }

    public void setOnGradeSelectListener(OnGradeSelectListener listener) {
        this.listener = listener;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            final HeaderBinding2 binding = HeaderBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new GradeViewHolder(binding);
        } else {
            final EditTextBinding binding = EditTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CustomGradeViewHolder(binding);
        }
    }

    /**
     * Unchecks every other item, so at most one stays checked; a position outside the list
     * unchecks all. The full refresh redraws every check icon.
     */
    public final void selectPosition(int position) {
        for (int i = 0; i < grades.size(); i++) {
            grades.get(i).setChecked(i == position);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Keeps up to five decimals and drops trailing zeros, e.g. 2.5 prints "2.5" and 3.0 prints
        // "3".
        NumberFormat myformat = new DecimalFormat("#####.#####");
        final GameGradeData data = grades.get(position);
        if (position == grades.size() - 1 && hasCustomItem) {
            CustomGradeViewHolder customHolder = (CustomGradeViewHolder) holder;
            TextView title = customHolder.label;
            lastEditText = customHolder.input;
            if (data.isChecked()) {
                customHolder.root.setSelected(true);
                customHolder.checkIcon.setVisibility(View.VISIBLE);
                // After a refresh the checked custom row takes focus again, keeping the cursor in
                // its input.
                customHolder.input.requestFocus();
            } else {
                customHolder.root.setSelected(false);
                customHolder.checkIcon.setVisibility(View.GONE);
            }

            // Recomputes the amount on rebind; with an empty input the amount text is left as it
            // was.
            if (!TextUtils.isEmpty(customHolder.input.getText().toString())) {
                // The "0" prefix lets a leading dot parse, e.g. ".5" reads as 0.5; the value is
                // cut to int before multiplying, so input "12.7" at rate 100 gives 1200.
                long amount = (long) Double.valueOf("0" + customHolder.input.getText().toString()).intValue() * rate;
                String str;
                // Below 10000 prints the whole number, below 100000000 divides by 10000 and adds
                // 万, e.g. 25000 shows "2.5万", and anything larger divides by 100000000 and adds 亿.
                if (amount < 10000) {
                    str = String.valueOf(amount);
                } else if (amount < 100000000) {
                    str = myformat.format(amount / 10000f) + "万";
                } else {
                    str = myformat.format(amount / 100000000f) + "亿";
                }
                customHolder.amountText.setText(str + unit);
            }

            customHolder.root.setOnClickListener(v -> onCustomCheck(customHolder, position, v));
            customHolder.input.setOnTouchListener((v, event) -> onCustomTouch(position, v, event));
            // Holders are reused, so the previous watcher is removed first; otherwise each bind
            // would stack another watcher that also calls the listener on every edit.
            if (customHolder.textWatcher != null) {
                customHolder.input.removeTextChangedListener(customHolder.textWatcher);
            }
            customHolder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit reports the typed value cut to int, e.g. "12.7" reports 12, while
                    // an empty field shows the empty-amount text and reports 0.
                    String text = s.toString();
                    if (!TextUtils.isEmpty(text)) {
                        long amount = (long) Double.valueOf("0" + text).intValue() * rate;
                        String str;
                        if (amount < 10000) {
                            str = String.valueOf(amount);
                        } else if (amount < 100000000) {
                            str = myformat.format(amount / 10000f) + "万";
                        } else {
                            str = myformat.format(amount / 100000000f) + "亿";
                        }
                        customHolder.amountText.setText(str + unit);
                        if (listener != null) {
                            listener.onGradeSelected(Double.valueOf("0" + text).intValue(), "");
                        }
                    } else {
                        customHolder.amountText.setText(context.getResources().getString(StringRes.customAmountEmpty));
                        if (listener != null) {
                            listener.onGradeSelected(0, "");
                        }
                    }
                }
            };
            customHolder.input.addTextChangedListener(customHolder.textWatcher);
            // Set on every bind, replacing any filters the input had before.
            InputFilter[] inputFilters = new InputFilter[]{new DecimalInputFilter()};
            lastEditText.setFilters(inputFilters);
        } else {
            GradeViewHolder gradeHolder = (GradeViewHolder) holder;
            gradeHolder.grade.setText(String.valueOf(data.getGrade()));
            // Preset amounts use int math, e.g. grade 30 at rate 1000 gives 30000, shown as "3万".
            int amount = data.getGrade() * rate;
            String str;
            if (amount < 10000) {
                str = String.valueOf(amount);
            } else if (amount < 100000000) {
                str = myformat.format(amount / 10000f) + "万";
            } else {
                str = myformat.format(amount / 100000000f) + "亿";
            }
            gradeHolder.amountText.setText(str + unit);
            if (data.isChecked()) {
                gradeHolder.root.setSelected(true);
                gradeHolder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                gradeHolder.root.setSelected(false);
                gradeHolder.checkIcon.setVisibility(View.GONE);
            }
            gradeHolder.root.setOnClickListener(v -> onGradeClick(position, data, v));
        }
    }

    /**
     * Shows the input in place of the label, opens the keyboard, checks this row and reports the
     * current text as an amount, or 0 when empty.
     */
    private void onCustomCheck(CustomGradeViewHolder holder, int position, View v) {
        holder.input.setVisibility(View.VISIBLE);
        holder.label.setVisibility(View.GONE);
        KeyboardUtils.showSoftInput(holder.input);
        selectPosition(position);
        String text = holder.input.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            if (listener != null) {
                listener.onGradeSelected(Double.valueOf("0" + text).intValue(), "");
            }
        } else {
            if (listener != null) {
                listener.onGradeSelected(0, "");
            }
        }
    }

    /**
     * Only ACTION_UP checks the row and reports; returning false leaves the event to the EditText
     * so it still takes focus and places the cursor.
     */
    private boolean onCustomTouch(int position, View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                selectPosition(position);
                EditText editText = (EditText) v;
                String text = editText.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    if (listener != null) {
                        listener.onGradeSelected(Double.valueOf("0" + text).intValue(), "");
                    }
                } else {
                    if (listener != null) {
                        listener.onGradeSelected(0, "");
                    }
                }
                break;
        }
        return false;
    }

    /**
     * A preset row reports its grade together with its grade id.
     */
    private void onGradeClick(int position, final GameGradeData data, View v) {
        selectPosition(position);
        if (listener != null) {
            listener.onGradeSelected(data.getGrade(), data.getGradeId());
        }
    }

    public interface OnGradeSelectListener {
        /**
         * amount is the grade or typed value before multiplying by rate; gradeId is empty for a
         * custom amount.
         */
        void onGradeSelected(int amount, String gradeId);
    }

    public class CustomGradeViewHolder extends RecyclerView.ViewHolder {
        private View root;
        private ImageView checkIcon;
        private TextView label, amountText;
        private EditText input;
        /**
         * Kept on the holder so the next bind can remove it before adding a new one.
         */
        public TextWatcher textWatcher;

        public CustomGradeViewHolder(EditTextBinding binding) {
            super(binding.getRoot());
            root = binding.layoutContent;
            checkIcon = binding.iconClear;
            label = binding.textLabel;
            input = binding.inputField;
            amountText = binding.textHint;
            // Tags the input with 2, the same number as this row's view type.
            input.setTag(2);
        }
    }

    public class GradeViewHolder extends RecyclerView.ViewHolder {
        private View root;
        private ImageView checkIcon;
        private TextView grade, amountText;

        public GradeViewHolder(HeaderBinding2 binding) {
            super(binding.getRoot());
            root = binding.contentLayout;
            checkIcon = binding.badgeImage;
            grade = binding.subtitleText;
            amountText = binding.titleText;
        }
    }
}
