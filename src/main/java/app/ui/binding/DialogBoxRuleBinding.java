/*
 * Binds the dialog_box_rule layout, whose ConstraintLayout root holds two images, a title text and
 * a WebView. inflate creates the layout and passes its root to bind. bind finds each child by id
 * and builds the binding, or throws with the name of the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class DialogBoxRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogArrowLeft;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final WebView webview;

  public DialogBoxRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogArrowLeft, @NonNull ImageView dialogClose,
      @NonNull TextView tvTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.dialogArrowLeft = dialogArrowLeft;
    this.dialogClose = dialogClose;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the root comes back detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the call returns the layout root for bind. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_box_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxRuleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // If dialog_close is absent, the first lookup passes and the second breaks out. The exception
    // message then ends with the resource name of dialog_close.
    missingId: {
      id = R.id.dialog_arrow_left;
      ImageView dialogArrowLeft = rootView.findViewById(id);
      if (dialogArrowLeft == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new DialogBoxRuleBinding((ConstraintLayout) rootView, dialogArrowLeft, dialogClose,
          tvTitle, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
