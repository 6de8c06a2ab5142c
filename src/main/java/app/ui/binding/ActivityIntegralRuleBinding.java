/*
 * Inflates or wraps the integral-rule layout and exposes the root ConstraintLayout and its
 * WebView. bind requires five child views to be present, checks them in a fixed order, and throws
 * a NullPointerException that names the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.ImageTextView;

public final class ActivityIntegralRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nothing in this class loads content into or configures the WebView.
   */
  @NonNull
  public final WebView webview;

  /**
   * Only rootView and webview are stored; the other views are checked by bind but not kept.
   */
  public ActivityIntegralRuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRule,
      @NonNull LinearLayout llRuleTitle, @NonNull TitleBar title, @NonNull ImageTextView tvRule1,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the add below is the only attach,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_integral_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralRuleBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_rule, ll_ruleTitle, title, tv_rule1, webview; if both tv_rule1 and
    // webview are absent, the error names tv_rule1.
    missingId: {
      id = R.id.iv_rule;
      ImageView ivRule = rootView.findViewById(id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.ll_ruleTitle;
      LinearLayout llRuleTitle = rootView.findViewById(id);
      if (llRuleTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_rule1;
      ImageTextView tvRule1 = rootView.findViewById(id);
      if (tvRule1 == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root passed in is a ConstraintLayout.
      return new ActivityIntegralRuleBinding((ConstraintLayout) rootView, ivRule, llRuleTitle,
          title, tvRule1, webview);
    }
    // id still holds the failed lookup's value here, so the resource name reported matches the
    // view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
