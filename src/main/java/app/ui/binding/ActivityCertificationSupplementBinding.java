/*
 * Builds typed access to the certification-supplement layout, either by inflating it or by
 * wrapping a view tree that already exists. Both inflate overloads end in bind, which looks up
 * seventeen child IDs in a fixed order and stops at the first absent one with a
 * NullPointerException naming that ID. An instance returned from bind therefore holds the root
 * ConstraintLayout and nine non-null child references, including the next-step button, the two
 * ID-card image views, their error layouts, and the name and identity text views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.CornerImageView;

public final class ActivityCertificationSupplementBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; getRoot hands back this exact
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final CornerImageView ivIdCardBack;

  @NonNull
  public final CornerImageView ivIdCardFront;

  @NonNull
  public final LinearLayout llBackErrorLayout;

  @NonNull
  public final LinearLayout llFrontErrorLayout;

  @NonNull
  public final TextView tvIdentityId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgressHint1;

  @NonNull
  public final TextView tvProgressHint2;

  public ActivityCertificationSupplementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextStep, @NonNull CornerImageView ivIdCardBack,
      @NonNull CornerImageView ivIdCardFront, @NonNull LinearLayout llBackErrorLayout,
      @NonNull LinearLayout llFrontErrorLayout, @NonNull TitleBar title,
      @NonNull TextView tvBackErrorHint, @NonNull TextView tvFrontErrorHint,
      @NonNull TextView tvHint1, @NonNull TextView tvHint2, @NonNull TextView tvHint3,
      @NonNull TextView tvIdHint, @NonNull TextView tvIdentityId, @NonNull TextView tvName,
      @NonNull TextView tvNameHint, @NonNull TextView tvProgressHint1,
      @NonNull TextView tvProgressHint2) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.llBackErrorLayout = llBackErrorLayout;
    this.llFrontErrorLayout = llFrontErrorLayout;
    this.tvIdentityId = tvIdentityId;
    this.tvName = tvName;
    this.tvProgressHint1 = tvProgressHint1;
    this.tvProgressHint2 = tvProgressHint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML produce no LayoutParams until
    // the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the parent generate LayoutParams for
    // the root, and leaves the actual add to the step below.
    View root = inflater.inflate(R.layout.activity_certification_supplement, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so if a required view is missing, the root is already inside
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationSupplementBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; after a break out of the labeled block it still names
    // the missing view, which the message below reports. With several views absent, only the first
    // in this order is named.
    int id;
    missingId: {
      id = R.id.btn_next_step;
      // findViewById searches rootView and its descendants; a match of another class makes the
      // generic assignment throw ClassCastException instead of reaching the null check.
      Button btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.iv_id_card_back;
      CornerImageView ivIdCardBack = rootView.findViewById(id);
      if (ivIdCardBack == null) {
        break missingId;
      }

      id = R.id.iv_id_card_front;
      CornerImageView ivIdCardFront = rootView.findViewById(id);
      if (ivIdCardFront == null) {
        break missingId;
      }

      id = R.id.ll_back_error_layout;
      LinearLayout llBackErrorLayout = rootView.findViewById(id);
      if (llBackErrorLayout == null) {
        break missingId;
      }

      id = R.id.ll_front_error_layout;
      LinearLayout llFrontErrorLayout = rootView.findViewById(id);
      if (llFrontErrorLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_back_error_hint;
      TextView tvBackErrorHint = rootView.findViewById(id);
      if (tvBackErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_front_error_hint;
      TextView tvFrontErrorHint = rootView.findViewById(id);
      if (tvFrontErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint3;
      TextView tvHint3 = rootView.findViewById(id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tv_id_hint;
      TextView tvIdHint = rootView.findViewById(id);
      if (tvIdHint == null) {
        break missingId;
      }

      id = R.id.tv_identity_id;
      TextView tvIdentityId = rootView.findViewById(id);
      if (tvIdentityId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_hint;
      TextView tvNameHint = rootView.findViewById(id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.tv_progress_hint1;
      TextView tvProgressHint1 = rootView.findViewById(id);
      if (tvProgressHint1 == null) {
        break missingId;
      }

      id = R.id.tv_progress_hint2;
      TextView tvProgressHint2 = rootView.findViewById(id);
      if (tvProgressHint2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast throws ClassCastException if the
      // root handed to bind is not a ConstraintLayout.
      return new ActivityCertificationSupplementBinding((ConstraintLayout) rootView, btnNextStep,
          ivIdCardBack, ivIdCardFront, llBackErrorLayout, llFrontErrorLayout, title,
          tvBackErrorHint, tvFrontErrorHint, tvHint1, tvHint2, tvHint3, tvIdHint, tvIdentityId,
          tvName, tvNameHint, tvProgressHint1, tvProgressHint2);
    }
    // Turns the integer ID into its readable package:type/entry resource name, so a missing
    // tv_name is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in bind or the inflate overloads catches this, so it reaches whoever asked for the
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
