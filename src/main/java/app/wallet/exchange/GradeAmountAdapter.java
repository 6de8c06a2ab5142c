/*
 * Lists selectable grades in a RecyclerView and shows, for each, the grade times a multiplier as a
 * total shortened with 万 (units of 10,000) or 亿 (units of 100,000,000). When showInput is true,
 * the last list entry is drawn as an editable row where the user types an amount in place of that
 * entry's grade. Selection is single: any tap calls updateSelected, which checks only that
 * position in the shared list and rebinds everything; then the listener gets the grade and its id,
 * or the typed value (0 when empty) with an empty id. The adapter keeps the edit row's field and
 * placeholder so hideEditor and showEditor can switch them from outside.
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

import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.main.wallet.bean.GameGradeData;

import app.ids.StringRes;
import app.util.DecimalInputFilter;
import app.util.KeyboardUtils;
import app.ui.binding.CompactRowBinding;
import app.ui.binding.EditFormBinding;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class GradeAmountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the caller and changed here, because updateSelected rewrites every item's checked
     * flag.
     */
    public final List<GameGradeData> grades;
    public final Context context;
    /**
     * Read on every bind, so a change needs a refresh to move the last row between its plain and
     * editable forms.
     */
    public boolean showInput = true;
    public GradeSelectListener listener;
    /**
     * Both point at the views of the most recently bound edit row and are null until one binds;
     * hideEditor and showEditor test amountInput for that.
     */
    public TextView placeholderText;
    public EditText amountInput;
    /**
     * Defaults to 0, which makes every total 0 until setMultiplier is called.
     */
    public int multiplier;

    public GradeAmountAdapter(Context context, List<GameGradeData> grades) {
        this.context = context;
        this.grades = grades;
    }

    /**
     * Falls back to the placeholder only when nothing was typed, so a typed amount stays visible;
     * the cursor is hidden in both cases.
     */
    public void hideEditor() {
        if (amountInput != null) {
            if (TextUtils.isEmpty(amountInput.getText().toString())) {
                amountInput.setVisibility(View.GONE);
                placeholderText.setVisibility(View.VISIBLE);
            }
            amountInput.setCursorVisible(false);
        }
    }

    public void setShowInput(boolean showInput) {
        this.showInput = showInput;
    }

    @Override
    public int getItemCount() {
        return grades.size();
    }

    // The last item becomes the editable amount row when input is shown
    @Override
    public int getItemViewType(int position) {
        return position == grades.size() - 1 && showInput ? 2 : 1;
    }

    public void setListener(GradeSelectListener listener) {
        this.listener = listener;
    }

    public void setLabel(String label) {
    }

    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Keeps up to five decimals and drops trailing zeros, e.g. 15.00000 prints as 15.
        NumberFormat decimalFormat = new DecimalFormat("#####.#####");
        GameGradeData data = grades.get(position);
        // Same test as getItemViewType, so the cast below matches the holder created for this
        // position.
        if (position == grades.size() - 1 && showInput) {
            EditHolder editHolder = (EditHolder) holder;
            placeholderText = editHolder.gradeText;
            amountInput = editHolder.amountField;
            if (data.isChecked()) {
                editHolder.root.setSelected(true);
                editHolder.checkMark.setVisibility(View.VISIBLE);
                // Refocuses the field whenever this row is the checked one, because updateSelected
                // rebinds every row.
                editHolder.amountField.requestFocus();
            } else {
                editHolder.root.setSelected(false);
                editHolder.checkMark.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(editHolder.amountField.getText().toString())) {
                // Restores the total for text already in the field on a rebind. Example with
                // multiplier 100: a typed 1234 gives 123400, which is at least 10,000, so 123400 /
                // 10000 = 12.34000 prints as 12.34万.
                long value = Long.valueOf(editHolder.amountField.getText().toString());
                value = value * multiplier;

                String result;
                if (value < 10000) {
                    result = String.valueOf(value);
                } else if (value < 100000000) {
                    // Scale 5 with rounding mode 4 (half up) keeps five decimals before
                    // formatting.
                    BigDecimal divide1 = new BigDecimal(value).divide(new BigDecimal(10000), 5, 4);
                    result = decimalFormat.format(divide1.doubleValue()) + "万";
                } else {
                    BigDecimal divide1 = new BigDecimal(value).divide(new BigDecimal(100000000), 5, 4);
                    result = decimalFormat.format(divide1.doubleValue()) + "亿";
                }
                editHolder.totalText.setText(context.getResources().getString(StringRes.amountFormat, result));
            }
            // A tap on the row reveals the field and the keyboard, makes this the checked row and
            // reports the current text, with an empty grade id.
            editHolder.root.setOnClickListener(view -> {
                editHolder.amountField.setVisibility(View.VISIBLE);
                editHolder.gradeText.setVisibility(View.GONE);
                KeyboardUtils.showKeyboard(editHolder.amountField);
                updateSelected(position);
                String s = editHolder.amountField.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    if (listener != null) {
                        listener.onGradeSelected(Integer.valueOf(s), "");
                    }
                } else {
                    if (listener != null) {
                        listener.onGradeSelected(0, "");
                    }
                }
            });
            // On finger-up the field selects its row and reports the value; returning false lets
            // the EditText still take the touch for focus and cursor.
            editHolder.amountField.setOnTouchListener((view, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    updateSelected(position);
                    String s = ((EditText) view).getText().toString();
                    if (!TextUtils.isEmpty(s)) {
                        if (listener != null) {
                            listener.onGradeSelected(Integer.valueOf(s), "");
                        }
                    } else {
                        if (listener != null) {
                            listener.onGradeSelected(0, "");
                        }
                    }
                }
                return false;
            });
            // A recycled holder keeps its old watcher, and removing it first keeps one watcher
            // attached, so each edit notifies the listener once.
            if (editHolder.amountWatcher != null) {
                editHolder.amountField.removeTextChangedListener(editHolder.amountWatcher);
            }
            editHolder.amountWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Runs after every edit: it recomputes the total and reports the typed value,
                    // or shows the empty hint and reports 0 once the field is cleared.
                    String s = editable.toString();
                    if (!TextUtils.isEmpty(s)) {
                        long value = Long.valueOf(s);
                        value = value * multiplier;

                        String result;
                        if (value < 10000) {
                            result = String.valueOf(value);
                        } else if (value < 100000000) {
                            BigDecimal divide1 = new BigDecimal(value).divide(new BigDecimal(10000), 5, 4);
                            result = decimalFormat.format(divide1.doubleValue()) + "万";
                        } else {
                            BigDecimal divide1 = new BigDecimal(value).divide(new BigDecimal(100000000), 5, 4);
                            result = decimalFormat.format(divide1.doubleValue()) + "亿";
                        }
                        editHolder.totalText.setText(context.getResources().getString(StringRes.amountFormat, result));
                        if (listener != null) {
                            listener.onGradeSelected(Integer.valueOf(s), "");
                        }
                    } else {
                        editHolder.totalText.setText(context.getResources().getString(StringRes.emptyAmountHint));
                        if (listener != null) {
                            listener.onGradeSelected(0, "");
                        }
                    }
                }
            };
            editHolder.amountField.addTextChangedListener(editHolder.amountWatcher);
            // setFilters replaces any earlier filters, so each bind leaves only DecimalInputFilter
            // in place.
            InputFilter[] inputFilter = new InputFilter[]{new DecimalInputFilter()};
            amountInput.setFilters(inputFilter);
        } else {
            CheckHolder checkHolder = (CheckHolder) holder;
            checkHolder.gradeText.setText(String.valueOf(data.getGrade()));
            // Long.valueOf makes this a long multiplication. Example: grade 50 with multiplier
            // 300000 gives 15000000, which is below 100,000,000, so it shows 1500万.
            long value = data.getGrade() * Long.valueOf(multiplier);
            String result;
            if (value < 10000) {
                result = String.valueOf(value);
            } else if (value < 100000000) {
                BigDecimal divide1 = new BigDecimal(value).divide(new BigDecimal(10000), 5, 4);
                result = decimalFormat.format(divide1.doubleValue()) + "万";
            } else {
                BigDecimal divide1 = new BigDecimal(value).divide(new BigDecimal(100000000), 5, 4);
                result = decimalFormat.format(divide1.doubleValue()) + "亿";
            }
            checkHolder.totalText.setText(context.getResources().getString(StringRes.amountFormat, result));
            if (data.isChecked()) {
                checkHolder.root.setSelected(true);
                checkHolder.checkMark.setVisibility(View.VISIBLE);
            } else {
                checkHolder.root.setSelected(false);
                checkHolder.checkMark.setVisibility(View.GONE);
            }

            // Preset rows report their own grade and grade id, unlike the edit row's empty id.
            checkHolder.root.setOnClickListener(view -> {
                updateSelected(position);
                if (listener != null) {
                    listener.onGradeSelected(data.getGrade(), data.getGradeId());
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is a preset row; any other type, in practice 2, is the edit row.
        if (viewType == 1) {
            CompactRowBinding checkItemBinding = CompactRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CheckHolder(checkItemBinding);
        } else {
            EditFormBinding editBinding = EditFormBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new EditHolder(editBinding);
        }
    }

    /**
     * Reverses hideEditor, but it shows the field even when it is empty.
     */
    public void showEditor() {
        if (amountInput != null) {
            amountInput.setVisibility(View.VISIBLE);
            placeholderText.setVisibility(View.GONE);
            amountInput.setCursorVisible(true);
        }
    }

    /**
     * Leaves only the item at position checked, or none if position is out of range;
     * notifyDataSetChanged then rebinds every row so the marks and focus follow.
     */
    public final void updateSelected(int position) {
        for (int i = 0; i < grades.size(); i++) {
            grades.get(i).setChecked(i == position);
        }
        notifyDataSetChanged();
    }

    public interface GradeSelectListener {
        void onGradeSelected(int grade, String gradeId);
    }

    /**
     * Holds one preset grade row; gradeText shows the grade and totalText the multiplied total.
     */
    public class CheckHolder extends RecyclerView.ViewHolder {

        public View root;
        public ImageView checkMark;
        public TextView totalText;
        public TextView gradeText;

        public CheckHolder(CompactRowBinding binding) {
            super(binding.getRoot());
            root = binding.content;
            checkMark = binding.arrowIcon;
            totalText = binding.labelText;
            gradeText = binding.valueText;
        }
    }

    /**
     * Holder for the editable last row; amountWatcher remembers the attached watcher so the next
     * bind can detach it.
     */
    public class EditHolder extends RecyclerView.ViewHolder {

        public View root;
        public ImageView checkMark;
        public TextView totalText;
        public TextView gradeText;
        public EditText amountField;
        private TextWatcher amountWatcher;

        public EditHolder(EditFormBinding editBinding) {
            super(editBinding.getRoot());
            root = editBinding.contentLayout;
            checkMark = editBinding.iconImage;
            gradeText = editBinding.titleText;
            amountField = editBinding.inputText;
            totalText = editBinding.hintText;
            amountField.setTag(2);
        }
    }
}
