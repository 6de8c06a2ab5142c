/*
 * Gives callers typed references to the views of the authentication-type layout, so they need not
 * look each one up by id. Either inflate method inflates the layout resource and passes its root
 * to bind. bind finds ten views by id in a fixed order and throws on the first one that is absent,
 * then passes all ten to the constructor. The constructor keeps the root and five of those views
 * as public final fields, and the binding holds no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.ImageTextView;
import com.galravex.legendbox.view.StatusBarHeightView;

public final class ActivityAuthenticationTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ViewStub noNetworkViewStub;

  @NonNull
  public final RecyclerView selectTypeList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WebView wvAuthDesc;

  /**
   * Every argument comes from bind, in bind's lookup order. Only the root and five views become
   * fields; the rest are taken because bind requires those views to exist, and code that needs
   * them has to find them through getRoot().
   */
  public ActivityAuthenticationTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView ivAuthentication,
      @NonNull ViewStub noNetworkViewStub, @NonNull RecyclerView selectTypeList,
      @NonNull NestedScrollView scrollView, @NonNull StatusBarHeightView statusBar,
      @NonNull TextView title, @NonNull ImageTextView tvRule6, @NonNull View view17,
      @NonNull WebView wvAuthDesc) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.noNetworkViewStub = noNetworkViewStub;
    this.selectTypeList = selectTypeList;
    this.scrollView = scrollView;
    this.wvAuthDesc = wvAuthDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent; a non-null parent only supplies layout params for that root. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_authentication_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationTypeBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so a break leaves id naming the missing view. For
    // example, if back and iv_authentication are found but no_network_viewstub is not, the
    // exception reports no_network_viewstub.
    int id;
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_authentication;
      ImageView ivAuthentication = rootView.findViewById(id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.no_network_viewstub;
      ViewStub noNetworkViewStub = rootView.findViewById(id);
      if (noNetworkViewStub == null) {
        break missingId;
      }

      id = R.id.rv_selectType;
      RecyclerView selectTypeList = rootView.findViewById(id);
      if (selectTypeList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status;
      StatusBarHeightView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_rule6;
      ImageTextView tvRule6 = rootView.findViewById(id);
      if (tvRule6 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = rootView.findViewById(id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.wv_authDesc;
      WebView wvAuthDesc = rootView.findViewById(id);
      if (wvAuthDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when all ten views were found.
      return new ActivityAuthenticationTypeBinding((ConstraintLayout) rootView, backButton,
          ivAuthentication, noNetworkViewStub, selectTypeList, scrollView, statusBar, title,
          tvRule6, view17, wvAuthDesc);
    }
    // Only a break reaches this line; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
