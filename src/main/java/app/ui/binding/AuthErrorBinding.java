/*
 * Connects the views of the activity_message_authentication_error layout to typed fields. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up eleven child IDs
 * in a fixed order and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first ID it could not find. The root, back, btnAfreshAuth, title
 * and tvErrorReason are kept as final fields, so a binding keeps pointing at the tree it was bound
 * against.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.StatusBarHeightView;

/**
 * Instances come from bind, either directly or through inflate. The constructor only stores
 * references and does no lookups or checks of its own.
 */
public final class AuthErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnAfreshAuth;

  /**
   * In this layout the title ID must resolve to a TextView. bind casts it, so a different view
   * class under that ID throws ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvErrorReason;

  public AuthErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull Button btnAfreshAuth, @NonNull ImageView ivAuthentication,
      @NonNull ImageView ivStepThree, @NonNull LinearLayout llErrorInfo,
      @NonNull StatusBarHeightView status, @NonNull TextView title,
      @NonNull TextView tvErrorReason, @NonNull TextView tvErrorReasonTitle, @NonNull View view18,
      @NonNull View view22) {
    this.rootView = rootView;
    this.back = back;
    this.btnAfreshAuth = btnAfreshAuth;
    this.title = title;
    this.tvErrorReason = tvErrorReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's layout_ attributes get no parent LayoutParams. Use the
    // three-argument form when those attributes must take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root itself and not the
    // parent. When a parent is given, it only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_message_authentication_error, parent, false);
    // Passing attachToParent as true with a null parent throws a NullPointerException on the
    // addView call, so the flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthErrorBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still names the lookup that failed.
    int id;
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants. The first miss ends the block, so
      // later IDs are not checked at all.
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_afreshAuth;
      Button btnAfreshAuth = (Button) rootView.findViewById(id);
      if (btnAfreshAuth == null) {
        break missingId;
      }

      id = R.id.iv_authentication;
      ImageView ivAuthentication = (ImageView) rootView.findViewById(id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_step_three;
      ImageView ivStepThree = (ImageView) rootView.findViewById(id);
      if (ivStepThree == null) {
        break missingId;
      }

      id = R.id.ll_errorInfo;
      LinearLayout llErrorInfo = (LinearLayout) rootView.findViewById(id);
      if (llErrorInfo == null) {
        break missingId;
      }

      id = R.id.status;
      StatusBarHeightView status = (StatusBarHeightView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_errorReason;
      TextView tvErrorReason = (TextView) rootView.findViewById(id);
      if (tvErrorReason == null) {
        break missingId;
      }

      id = R.id.tv_errorReasonTitle;
      TextView tvErrorReasonTitle = (TextView) rootView.findViewById(id);
      if (tvErrorReasonTitle == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = rootView.findViewById(id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = rootView.findViewById(id);
      if (view22 == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Any other root class throws
      // ClassCastException here, even when all eleven views were found.
      return new AuthErrorBinding((ConstraintLayout) rootView, back, btnAfreshAuth,
          ivAuthentication, ivStepThree, llErrorInfo, status, title, tvErrorReason,
          tvErrorReasonTitle, view18, view22);
    }
    // For example, an absent tv_errorReason yields "Missing required view with ID:
    // com.galravex.legendbox:id/tv_errorReason".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
