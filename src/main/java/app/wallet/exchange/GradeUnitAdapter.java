/*
 * Lists selectable grades in a RecyclerView, showing each grade times unitPrice as a total
 * shortened with 万 (10,000) or 亿 (100,000,000) and followed directly by the unit string. With
 * showInput true, the last entry is drawn as an editable row whose typed amount takes the place of
 * that entry's grade. Any tap runs updateSelected, which leaves one item checked and rebinds the
 * list; then the listener gets the grade and its id, or the typed value (0 when empty) with an
 * empty id. The adapter keeps the edit row's field and tip label so hideEditor and showEditor can
 * toggle them from outside.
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

public class GradeUnitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller; updateSelected rewrites the checked flags.
     */
    public final List<GameGradeData> grades;
    public final Context context;
    public boolean showInput = true;
    public GradeSelectListener listener;
    /**
     * Set when the edit row binds and null before that; showEditor and hideEditor test only edtUT.
     */
    public TextView txtInputUtTip;
    public EditText edtUT;
    /**
     * Set through setMultiplier and 0 by default, so every total reads 0 until it is set.
     */
    public int unitPrice;
    /**
     * Appended as-is to every total; if it is never set, string concatenation appends the text
     * null.
     */
    public String unit;

    public GradeUnitAdapter(Context context, List<GameGradeData> grades) {
        this.context = context;
        this.grades = grades;
    }

    /**
     * Falls back to the tip label only when the field is empty; the cursor is hidden either way.
     */
    public void hideEditor() {
        if (edtUT != null) {
            if (TextUtils.isEmpty(edtUT.getText().toString())) {
                edtUT.setVisibility(View.GONE);
                txtInputUtTip.setVisibility(View.VISIBLE);
            }
            edtUT.setCursorVisible(false);
        }
    }

    /**
     * Takes effect on the next bind, switching the last row between its preset and editable forms.
     */
    public void setShowInput(boolean show) {
        this.showInput = show;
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

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setMultiplier(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Prints up to five decimals with trailing zeros dropped.
        NumberFormat decimalFormat = new DecimalFormat("#####.#####");
        GameGradeData data = grades.get(position);
        // Must agree with getItemViewType so the cast to EditHolder matches the holder that was
        // created.
        if (position == grades.size() - 1 && showInput) {
            EditHolder editHolder = (EditHolder) holder;
            txtInputUtTip = editHolder.gradeText;
            edtUT = editHolder.amountField;
            if (data.isChecked()) {
                editHolder.root.setSelected(true);
                editHolder.checkMark.setVisibility(View.VISIBLE);
                editHolder.amountField.requestFocus();
            } else {
                editHolder.root.setSelected(false);
                editHolder.checkMark.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(editHolder.amountField.getText().toString())) {
                // Recomputes the total for text already present on a rebind. Example: a typed 20
                // with unitPrice 600 gives 12000, so 12000 / 10000 = 1.2 and the row shows 1.2万
                // followed by the unit.
                long value = Long.valueOf(editHolder.amountField.getText().toString());
                value = value * unitPrice;
                String result;
                if (value < 10000) {
                    result = String.valueOf(value);
                } else if (value < 100000000) {
                    // The division keeps 5 decimals and rounds half up (mode 4).
                    BigDecimal divide1 = new BigDecimal(value).divide(new BigDecimal(10000), 5, 4);
                    result = decimalFormat.format(divide1.doubleValue()) + "万";
                } else {
                    BigDecimal divide1 = new BigDecimal(value).divide(new BigDecimal(100000000), 5, 4);
                    result = decimalFormat.format(divide1.doubleValue()) + "亿";
                }
                editHolder.totalText.setText(result + unit);
            }
            // Opens the field with the keyboard, makes this the only checked row and reports the
            // typed amount, or 0 when the field is empty.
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
            // Only ACTION_UP selects and reports; returning false leaves focus and cursor handling
            // to the EditText.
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
            // Detaching the watcher saved by an earlier bind stops watchers piling up on one
            // recycled field and reporting the same edit several times.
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
                    // Unlike the totals, the cleared state shows a resource hint without the unit
                    // and reports 0.
                    String s = editable.toString();
                    if (!TextUtils.isEmpty(s)) {
                        long value = Long.valueOf(s);
                        value = value * unitPrice;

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
                        editHolder.totalText.setText(result + unit);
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
            InputFilter[] inputFilter = new InputFilter[]{new DecimalInputFilter()};
            // Each bind replaces any earlier filters with DecimalInputFilter alone.
            edtUT.setFilters(inputFilter);
        } else {
            CheckHolder checkHolder = (CheckHolder) holder;
            checkHolder.gradeText.setText(String.valueOf(data.getGrade()));
            // The long operand makes the product long. Example: grade 2 with unitPrice 80000000
            // gives 160000000, which is at least 100,000,000, so it shows 1.6亿 followed by the
            // unit.
            long value = data.getGrade() * Long.valueOf(unitPrice);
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
            checkHolder.totalText.setText(result + unit);
            if (data.isChecked()) {
                checkHolder.root.setSelected(true);
                checkHolder.checkMark.setVisibility(View.VISIBLE);
            } else {
                checkHolder.root.setSelected(false);
                checkHolder.checkMark.setVisibility(View.GONE);
            }

            // Preset rows report the item's own grade and gradeId.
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
        // Type 1 gives a preset row; anything else gives the editable row.
        if (viewType == 1) {
            CompactRowBinding checkItemBinding = CompactRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CheckHolder(checkItemBinding);
        } else {
            EditFormBinding editBinding = EditFormBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new EditHolder(editBinding);
        }
    }

    /**
     * Shows the field even when it is empty and turns the cursor back on.
     */
    public void showEditor() {
        if (edtUT != null) {
            edtUT.setVisibility(View.VISIBLE);
            txtInputUtTip.setVisibility(View.GONE);
            edtUT.setCursorVisible(true);
        }
    }

    /**
     * After the loop only the item at position is checked, or none if it is out of range; the full
     * rebind then updates every mark.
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
     * amountWatcher holds the watcher attached by the last bind, so the next bind can remove it
     * before adding a new one.
     */
    public class EditHolder extends RecyclerView.ViewHolder {

        public View root;
        public ImageView checkMark;
        public TextView totalText;
        public TextView gradeText;
        public EditText amountField;
        TextWatcher amountWatcher;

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
