/*
 * Binds the views of the anchor authentication layout to typed fields. Both inflate overloads
 * build R.layout.activity_anchor_authentication and pass its root to bind. bind looks up twelve
 * required views by ID in a fixed order and throws on the first one absent, so the constructor
 * only runs once every view has been found. getRoot hands back the ConstraintLayout root that bind
 * received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.StatusBarHeightView;

public final class ActivityAnchorAuthenticationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnLive;

  @NonNull
  public final ImageView ivStepOne;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * A ViewStub is a placeholder that replaces itself in the hierarchy once inflated, so after that
   * this field no longer points at a view on screen.
   */
  @NonNull
  public final ViewStub noNetworkViewstub;

  @NonNull
  public final NestedScrollView svAnchor;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView wvAuthDesc;

  /**
   * clRule, ivAuthentication, status and view18 are accepted but kept in no field; bind still
   * requires each of them, so removing one from the layout makes bind throw.
   */
  public ActivityAnchorAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull Button btnLive, @NonNull ConstraintLayout clRule,
      @NonNull ImageView ivAuthentication, @NonNull ImageView ivStepOne,
      @NonNull LinearLayout llInfo, @NonNull ViewStub noNetworkViewstub,
      @NonNull StatusBarHeightView status, @NonNull NestedScrollView svAnchor,
      @NonNull TextView title, @NonNull View view18, @NonNull WebView wvAuthDesc) {
    this.rootView = rootView;
    this.back = back;
    this.btnLive = btnLive;
    this.ivStepOne = ivStepOne;
    this.llInfo = llInfo;
    this.noNetworkViewstub = noNetworkViewstub;
    this.svAnchor = svAnchor;
    this.title = title;
    this.wvAuthDesc = wvAuthDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent;
    // parent, when given, only supplies layout params, and attaching happens through addView
    // below.
    View root = inflater.inflate(R.layout.activity_anchor_authentication, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorAuthenticationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its ID in id before the lookup, so when a check breaks out, id names
      // exactly the view that was not found.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_live;
      Button btnLive = rootView.findViewById(id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.cl_rule;
      ConstraintLayout clRule = rootView.findViewById(id);
      if (clRule == null) {
        break missingId;
      }

      id = R.id.iv_authentication;
      ImageView ivAuthentication = rootView.findViewById(id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_step_one;
      ImageView ivStepOne = rootView.findViewById(id);
      if (ivStepOne == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.no_network_viewstub;
      ViewStub noNetworkViewstub = rootView.findViewById(id);
      if (noNetworkViewstub == null) {
        break missingId;
      }

      id = R.id.status;
      StatusBarHeightView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.sv_anchor;
      NestedScrollView svAnchor = rootView.findViewById(id);
      if (svAnchor == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = rootView.findViewById(id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.wv_authDesc;
      WebView wvAuthDesc = rootView.findViewById(id);
      if (wvAuthDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, so bind must be
      // given this layout's root.
      return new ActivityAnchorAuthenticationBinding((ConstraintLayout) rootView, back, btnLive,
          clRule, ivAuthentication, ivStepOne, llInfo, noNetworkViewstub, status, svAnchor, title,
          view18, wvAuthDesc);
    }
    // Example: with btn_live absent, id still holds R.id.btn_live and the message ends with the
    // resource name ending in id/btn_live.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
