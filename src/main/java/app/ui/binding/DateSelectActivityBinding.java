package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar2;
import com.galravex.legendbox.view.date.DatePicker;

/** 
 *  Binding class for the {@code R.layout.date_select_activity} layout file.
 */
public final class DateSelectActivityBinding implements ViewBinding {
  
  /** 
   *  The root view.
   */
  @NonNull
  public final ConstraintLayout root;
  
  /** 
   *  The {@code @+id/date_picker} from the layout file {@code R.layout.date_select_activity}.
   */
  @NonNull
  public final DatePicker datePicker;
  
  /** 
   *  The {@code @+id/line1} from the layout file {@code R.layout.date_select_activity}.
   */
  @NonNull
  public final View line1;
  
  /** 
   *  The {@code @+id/line2} from the layout file {@code R.layout.date_select_activity}.
   */
  @NonNull
  public final View line2;
  
  /** 
   *  The {@code @+id/ll_date_select_layout} from the layout file {@code R.layout.date_select_activity}.
   */
  @NonNull
  public final LinearLayout llDateSelectLayout;
  
  /** 
   *  The {@code @+id/title} from the layout file {@code R.layout.date_select_activity}.
   */
  @NonNull
  public final TitleBar2 titleBar;
  
  /** 
   *  The {@code @+id/tv_date1} from the layout file {@code R.layout.date_select_activity}.
   */
  @NonNull
  public final TextView tvDate1;
  
  /** 
   *  The {@code @+id/tv_date2} from the layout file {@code R.layout.date_select_activity}.
   */
  @NonNull
  public final TextView tvDate2;
  
  /** 
   *  The {@code @+id/tv_date_select} from the layout file {@code R.layout.date_select_activity}.
   */
  @NonNull
  public final TextView tvDateSelect;
  
  /** 
   *  The {@code @+id/tv_to} from the layout file {@code R.layout.date_select_activity}.
   */
  @NonNull
  public final TextView tvTo;
  
  /**
   * Arguments follow bind()'s lookup order. Since every view is required, a binding built by
   * bind() has no null field.
   */
  public DateSelectActivityBinding(@NonNull ConstraintLayout root,
      @NonNull DatePicker datePicker, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout llDateSelectLayout, @NonNull TitleBar2 titleBar, @NonNull TextView tvDate1,
      @NonNull TextView tvDate2, @NonNull TextView tvDateSelect, @NonNull TextView tvTo) {
    this.root = root;
    this.datePicker = datePicker;
    this.line1 = line1;
    this.line2 = line2;
    this.llDateSelectLayout = llDateSelectLayout;
    this.titleBar = titleBar;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDateSelect = tvDateSelect;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DateSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand so that bind() always gets the layout root itself.
    // inflate(..., true) would return the parent instead. Requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.date_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSelectActivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id set to the lookup that failed, which the message below relies on.
    missingId: {
      id = R.id.date_picker;
      DatePicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 and line2 only have to exist. Any View type is accepted for them.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_date_select_layout;
      LinearLayout llDateSelectLayout = rootView.findViewById(id);
      if (llDateSelectLayout == null) {
        break missingId;
      }

      // The title bar is found by the id "title", which differs from its field name.
      id = R.id.title;
      TitleBar2 titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_date1;
      TextView tvDate1 = rootView.findViewById(id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      TextView tvDate2 = rootView.findViewById(id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_date_select;
      TextView tvDateSelect = rootView.findViewById(id);
      if (tvDateSelect == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      return new DateSelectActivityBinding((ConstraintLayout) rootView, datePicker, line1, line2,
          llDateSelectLayout, titleBar, tvDate1, tvDate2, tvDateSelect, tvTo);
    }
    // Turns the failed id into "<package>:id/<entry>", e.g. ending in ":id/tv_to" when tv_to is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
