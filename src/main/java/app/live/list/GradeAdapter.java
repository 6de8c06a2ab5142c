/*
 * Shows a list of recharge grades in which one item can be selected, and can turn the last item
 * into a custom-amount entry. getItemViewType and onBindViewHolder apply the same test (last
 * position while showInput is true) to choose the edit layout, so the two must stay in step or the
 * holder cast fails. Clicks, touches and typing call selectItem, which marks exactly one grade
 * checked and rebinds everything, and then report a coin value and grade id to the listener. rate
 * and unit must be set before binding, because every displayed amount uses them.
 */
package app.live.list;

import app.ui.binding.ItemRechargeBeansBinding;
import app.ui.binding.RechargeMoneyItem2Binding;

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

import app.util.DecimalInputFilter;
import app.util.KeyboardUtils;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.wallet.bean.GameGradeData;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class GradeAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {

      private static final int TYPE_NORMAL = 1;
      private static final int TYPE_EDIT = 2;

      /**
       * When false, the last grade renders as a normal fixed grade. setShowInput triggers no
       * refresh, so a change shows only after the adapter is notified.
       */
      public boolean showInput = true;

      public final List<GameGradeData> grades;

      public final Context context;

      /**
       * Points at the edit field of the custom item that was bound most recently, and is
       * reassigned on each bind of that item.
       */
      public EditText currentEditText;

      /**
       * Multiplier for displayed amounts: a fixed grade shows grade * rate, and a custom entry
       * shows input * rate / 100.
       */
      public int rate;
      public String unit;

      public void setUnit(String unit) {
          this.unit = unit;
      }

      public void setRate(int rate){
          this.rate = rate;
      }

      public GradeAdapter.OnGradeSelectListener listener;

      /**
       * coin is grade * 100 for a fixed grade. For the custom item it is the whole-number part of
       * the typed value (0 when the field is empty), and gradId is empty.
       */
      public interface OnGradeSelectListener {
          void onGradeSelected(int coin, String gradId);
      }

      public GradeAdapter(Context context, List<GameGradeData> data) {
        this.context = context;
        this.grades = data;
    }

      @Override
      public int getItemCount() {
        return grades.size();
    }

      @Override
      public int getItemViewType(int position) {
        // With showInput true and 5 grades, position 4 is the edit item. An empty list has no
        // positions, so the check never matches.
        if (position == grades.size() - 1 && showInput) {
            return TYPE_EDIT;
        }
        return TYPE_NORMAL;
    }

      @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

          // Shared by the 万 and 亿 branches below: it prints up to five decimals and drops trailing
          // zeros, so 12.34500 prints as 12.345.
          NumberFormat df = new DecimalFormat("#####.#####");

          GameGradeData data = grades.get(position);
        if (position == grades.size() - 1 && showInput) { // 自定义输入项
            GradeEditViewHolder vh = (GradeEditViewHolder) holder;
            TextView textView = vh.gradeText;
            currentEditText = vh.inputEdit;

            // Focus is requested only for a checked custom item, which happens on the rebind that
            // selectItem triggers.
            if (data.isChecked()) {
                vh.container.setSelected(true);
                vh.checkIcon.setVisibility(View.VISIBLE);
                vh.inputEdit.requestFocus();
            } else {
                vh.container.setSelected(false);
                vh.checkIcon.setVisibility(View.GONE);
            }

            // When the field is empty, the amount text is left as it was here; the watcher sets
            // the hint text when typing empties the field.
            if (!TextUtils.isEmpty(vh.inputEdit.getText().toString())){

                // With rate 10, input "250" gives 250 * 10 / 100 = 25.0, shown as "25.00". Input
                // 1234567 gives 123456.7, which falls in the 万 band and shows as 12.34567万.
                double s = Double.valueOf("0" + vh.inputEdit.getText().toString()) * rate / 100;
                DecimalFormat mFormat = new DecimalFormat("0.00");
                String mAmount = mFormat.format(s);

                //小于10000
                if (s < 10000) {
                    mAmount =  String.valueOf(mAmount);

                } else if (s < 100000000) { //大于1万小于1亿
                    BigDecimal bigDecimal = new BigDecimal(s);
                    BigDecimal divide = bigDecimal.divide(new BigDecimal(10000), 5, BigDecimal.ROUND_HALF_UP);
                    mAmount = df.format(divide.doubleValue()) + "万";
                } else { //大于1亿
                    BigDecimal bigDecimal = new BigDecimal(s);
                    BigDecimal divide = bigDecimal.divide(new BigDecimal(100000000), 5, BigDecimal.ROUND_HALF_UP);
                    mAmount = df.format(divide.doubleValue()) + "亿";
                }

                vh.amountText.setText(mAmount + unit);
            }

            // A tap on the custom cell shows the input, hides the hint label, closes the keyboard
            // and selects this cell. It then reports the typed value truncated to an int, so
            // "12.7" reports 12.
            vh.container.setOnClickListener(v -> {
                vh.inputEdit.setVisibility(View.VISIBLE);
                vh.gradeText.setVisibility(View.GONE);

                KeyboardUtils.hide(vh.inputEdit);

                selectItem(position);

                String temp = vh.inputEdit.getText().toString();
                if (!TextUtils.isEmpty(temp)) {
                    if (listener != null) {
                        listener.onGradeSelected(Double.valueOf("0" + temp).intValue(), "");
                    }
                } else {
                    if (listener != null) {
                        listener.onGradeSelected(0, "");
                    }
                }
            });



            // Returning false lets the EditText still handle the touch for focus and cursor.
            // Selection and reporting happen only on ACTION_UP.
            vh.inputEdit.setOnTouchListener((view, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    selectItem(position);

                    String temp = ((EditText) view).getText().toString();
                    if (!TextUtils.isEmpty(temp)) {
                        if (listener != null) {
                            listener.onGradeSelected(Double.valueOf("0" + temp).intValue(), "");
                        }
                    } else {
                        if (listener != null) {
                            listener.onGradeSelected(0, "");
                        }
                    }
                }
                return false;
            });

            // Holders are reused, so the previous watcher is removed first. Otherwise each rebind,
            // including those caused by selectItem, would add another watcher and each edit would
            // be reported again.
            if (vh.textWatcher != null) {
                vh.inputEdit.removeTextChangedListener(vh.textWatcher);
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
                    String temp = s.toString();
                    if (!TextUtils.isEmpty(temp)) {

                        // "0" + reads a lone point, which the decimal filter lets through, as 0.
                        double s1 = Double.valueOf("0" + temp) * rate / 100;
                        DecimalFormat mFormat = new DecimalFormat("0.00");
                        String mAmount = mFormat.format(s1);

                        //小于10000
                        if (s1 < 10000) {
                            mAmount =  String.valueOf(mAmount);

                        } else if (s1 < 100000000) { //大于1万小于1亿
                            BigDecimal bigDecimal = new BigDecimal(s1);
                            BigDecimal divide = bigDecimal.divide(new BigDecimal(10000), 5, BigDecimal.ROUND_HALF_UP);
                            mAmount =  df.format(divide.doubleValue()) + "万";
                        } else { //大于1亿
                            BigDecimal bigDecimal = new BigDecimal(s1);
                            BigDecimal divide = bigDecimal.divide(new BigDecimal(100000000), 5, BigDecimal.ROUND_HALF_UP);
                            mAmount =  df.format(divide.doubleValue()) + "亿";
                        }

                        vh.amountText.setText(mAmount + unit);
                        if (listener != null) {
                            listener.onGradeSelected(Double.valueOf("0" + temp).intValue(), "");
                        }
                    } else {

                        // An emptied field shows the hint text and reports 0 to the listener.
                        vh.amountText.setText(context.getResources().getString(R.string.recharge_custom_money_hint));
                        if (listener != null) {
                            listener.onGradeSelected(0, "");
                        }
                    }

                }
            };
            vh.inputEdit.addTextChangedListener(vh.textWatcher);

            // setFilters replaces the field's whole filter array, so any filters set by the layout
            // are replaced by the single DecimalInputFilter.
            InputFilter inputFilter = new DecimalInputFilter();
            InputFilter[] inputFilters = new InputFilter[1];
            inputFilters[0] = inputFilter;
            currentEditText.setFilters(inputFilters);
        } else { // 正常项
            GradeViewHolder vh = (GradeViewHolder) holder;
            // A fixed grade is shown as grade * 100; for example, grade 500 shows 50000, which
            // prints as "5万".
            long s = data.getGrade() * 100;
            String mNumber;
            if (s < 10000) {
                mNumber =  String.valueOf(s);

            } else if (s < 100000000) { //大于1万小于1亿
                BigDecimal bigDecimal = new BigDecimal(s);
                BigDecimal divide = bigDecimal.divide(new BigDecimal(10000), 5, BigDecimal.ROUND_HALF_UP);
                mNumber = df.format(divide.doubleValue()) + "万";
            } else { //大于1亿
                BigDecimal bigDecimal = new BigDecimal(s);
                BigDecimal divide = bigDecimal.divide(new BigDecimal(100000000), 5, BigDecimal.ROUND_HALF_UP);
                mNumber = df.format(divide.doubleValue()) + "亿" ;
            }
            vh.gradeText.setText(mNumber);

            // The amount is grade * rate in whole numbers, banded the same way. For example, grade
            // 500 with rate 10 gives 5000, which is shown as it is.
            long ss = data.getGrade() * Long.valueOf(rate);
            String mRmb;
            if (ss < 10000) {
                mRmb =  String.valueOf(ss);

            } else if (ss < 100000000) { //大于1万小于1亿
                BigDecimal bigDecimal = new BigDecimal(ss);
                BigDecimal divide = bigDecimal.divide(new BigDecimal(10000), 5, BigDecimal.ROUND_HALF_UP);
                mRmb = df.format(divide.doubleValue()) + "万";
            } else { //大于1亿
                BigDecimal bigDecimal = new BigDecimal(ss);
                BigDecimal divide = bigDecimal.divide(new BigDecimal(100000000), 5, BigDecimal.ROUND_HALF_UP);
                mRmb = df.format(divide.doubleValue()) + "亿";
            }
            vh.amountText.setText(mRmb + unit);

            if (data.isChecked()) {
                vh.container.setSelected(true);
                vh.checkIcon.setVisibility(View.VISIBLE);
            } else {
                vh.container.setSelected(false);
                vh.checkIcon.setVisibility(View.GONE);
            }

            // A fixed grade reports its coin value (grade * 100) together with its own grade id.
            vh.container.setOnClickListener(v -> {
                selectItem(position);
                if (listener != null) {
                    listener.onGradeSelected(data.getGrade() * 100, data.getGradeId());
                }
            });
        }
    }

      @NonNull
      @NotNull
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

          // Any view type other than TYPE_NORMAL gets the custom-entry holder.
          if (viewType == TYPE_NORMAL) {
              ItemRechargeBeansBinding binding = ItemRechargeBeansBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
              return new GradeViewHolder(binding);
          } else {
              RechargeMoneyItem2Binding binding2 = RechargeMoneyItem2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
              return new GradeEditViewHolder(binding2);
          }
      }

      public void setShowInput(boolean value) {
        this.showInput = value;
    }

      public class GradeViewHolder extends RecyclerView.ViewHolder {
          public View container;
          public ImageView checkIcon;
          public TextView gradeText;
          public TextView amountText;

          public GradeViewHolder(ItemRechargeBeansBinding binding) {
            super(binding.getRoot());
            container = binding.container;
            checkIcon = binding.tvTick;
            gradeText = binding.tvMoney;
            amountText = binding.tvGameMeoney;
        }
    }

      public class GradeEditViewHolder extends RecyclerView.ViewHolder {
          public View container;
          public ImageView checkIcon;
          public TextView gradeText;
          public EditText inputEdit;
          public TextView amountText;
          public TextWatcher textWatcher;

          /**
           * gradeText holds the custom-amount hint label, which the click handler hides when the
           * input is shown.
           */
          public GradeEditViewHolder(RechargeMoneyItem2Binding binding3) {
            super(binding3.getRoot());
            container = binding3.layout;
            checkIcon = binding3.tvTick;
            gradeText = binding3.tvCustomMoneyHint;
            inputEdit = binding3.etMoney;
            amountText = binding3.tvGameMeoney;
            inputEdit.setTag(TYPE_EDIT);
        }
    }

      /**
       * Makes index the only checked grade; an index outside the list unchecks all of them. It
       * then rebinds the whole list, which refreshes every check icon and runs the custom item's
       * bind again.
       */
      public final void selectItem(int index) {
        for (int i = 0; i < grades.size(); i++) {
            if (i == index) {
                grades.get(i).setChecked(true);
            } else {
                grades.get(i).setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

      public void setListener(GradeAdapter.OnGradeSelectListener listener) {
        this.listener = listener;
    }
}
