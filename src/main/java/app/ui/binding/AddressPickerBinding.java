/*
 * Gives typed access to the two wheel pickers of the address picker layout, whose root is a
 * LinearLayout. inflate builds the layout and passes the root to bind. bind finds the city wheel
 * and then the province wheel, throwing with the name of the first id that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.WheelPicker;

public final class AddressPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WheelPicker cityWheel;

  @NonNull
  public final WheelPicker provinceWheel;

  public AddressPickerBinding(@NonNull LinearLayout rootView, @NonNull WheelPicker cityWheel,
      @NonNull WheelPicker provinceWheel) {
    this.rootView = rootView;
    this.cityWheel = cityWheel;
    this.provinceWheel = provinceWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists here, so callers always choose a parent and whether to
   * attach; a null parent with attachToParent false yields a detached root.
   */
  @NonNull
  public static AddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.addresspicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.city_wheel;
      WheelPicker cityWheel = rootView.findViewById(id);
      if (cityWheel == null) {
        break missingId;
      }

      id = R.id.province_wheel;
      WheelPicker provinceWheel = rootView.findViewById(id);
      if (provinceWheel == null) {
        break missingId;
      }

      // Both wheels have been found by this point; the LinearLayout cast assumes the layout's root
      // type.
      return new AddressPickerBinding((LinearLayout) rootView, cityWheel, provinceWheel);
    }
    // If city_wheel is missing, the province lookup never runs and the message names city_wheel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
