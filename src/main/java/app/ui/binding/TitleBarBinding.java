/*
 * Binds the title bar layout, whose root is a LinearLayout holding a back image, a RelativeLayout
 * container and a title text. Besides being inflated on its own, it is bound by screens that
 * include this layout, such as DickerDetailBinding, which pass the included root to bind. bind
 * requires four ids, including the divider, and throws naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class TitleBarBinding implements ViewBinding {
  /**
   * Named root rather than rootView; getRoot returns it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView title;

  public TitleBarBinding(@NonNull LinearLayout root, @NonNull ImageView back,
      @NonNull RelativeLayout container, @NonNull TextView title, @NonNull View titleBarDividerV) {
    this.root = root;
    this.back = back;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the LinearLayout as the view passed to bind; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The divider is required by the presence check, so a title bar layout without it fails to
      // bind.
      id = R.id.titleBarDividerV;
      View titleBarDividerV = rootView.findViewById(id);
      if (titleBarDividerV == null) {
        break missingId;
      }

      // Because of this cast, every layout that includes the title bar has to keep a LinearLayout
      // as the included root, or binding the enclosing screen fails here.
      return new TitleBarBinding((LinearLayout) rootView, back, container, title,
          titleBarDividerV);
    }
    // For example, if container is missing, the title and divider lookups never run and the
    // message names container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
