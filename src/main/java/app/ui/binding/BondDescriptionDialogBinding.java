/*
 * Connects the bond_description_dialog layout to typed references, keeping the cancel TextView and
 * the WebView on fields for callers. inflate builds the view tree and hands its root to bind,
 * which looks up each required child by id and either constructs the binding or throws, naming the
 * first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class BondDescriptionDialogBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView btnCancel;

  public final WebView webView;

  public BondDescriptionDialogBinding(ConstraintLayout rootView,
      TextView btnCancel, View line, TextView tvTitle,
      WebView webview) {
    this.root = rootView;
    this.btnCancel = btnCancel;
    this.webView = webview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static BondDescriptionDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BondDescriptionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params and the new root is
    // returned. Attaching is done by hand below, so a true attachToParent needs a non-null parent
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bond_description_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BondDescriptionDialogBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException.
      return new BondDescriptionDialogBinding((ConstraintLayout) rootView, btnCancel, line, tvTitle,
          webview);
    }
    // id still holds the lookup that failed. For example, if btn_cancel and line are found but
    // tv_title is not, the message ends with the resource name for id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
