/*
 * Binds the feedback_activity layout, a ConstraintLayout root with a Button, two EditTexts, two
 * RecyclerViews, a TitleBar and several TextViews. inflate creates the view tree, and bind
 * resolves all eleven required ids in sequence, stopping at the first absent one and reporting it
 * by resource name. Eight views, root included, are kept as fields. The other four are verified
 * present but not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final RecyclerView rvQuestionType;

  @NonNull
  public final RecyclerView rvUploadImages;

  @NonNull
  public final TextView tvImageNum;

  @NonNull
  public final TextView tvInputNum;

  /**
   * title, tvContact, tvImageScreenshot and tvMyFeedback arrive as arguments but are assigned to
   * nothing. The layout must still contain them for bind to succeed, even though no field exposes
   * them.
   */
  public FeedbackActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etContact, @NonNull EditText etFeedback,
      @NonNull RecyclerView rvQuestionType, @NonNull RecyclerView rvUploadImages,
      @NonNull TitleBar title, @NonNull TextView tvContact, @NonNull TextView tvImageNum,
      @NonNull TextView tvImageScreenshot, @NonNull TextView tvInputNum,
      @NonNull TextView tvMyFeedback) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContact = etContact;
    this.etFeedback = etFeedback;
    this.rvQuestionType = rvQuestionType;
    this.rvUploadImages = rvUploadImages;
    this.tvImageNum = tvImageNum;
    this.tvInputNum = tvInputNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root itself rather than the
    // parent. A null parent only breaks when attachToParent is true, which makes parent.addView
    // throw.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the exception.
    int id;
    // Each step records the id before looking it up, so a break leaves id on the view that was not
    // found. When several views are absent, the order of these steps decides which id is reported.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = rootView.findViewById(id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = rootView.findViewById(id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.rv_question_type;
      RecyclerView rvQuestionType = rootView.findViewById(id);
      if (rvQuestionType == null) {
        break missingId;
      }

      id = R.id.rv_upload_images;
      RecyclerView rvUploadImages = rootView.findViewById(id);
      if (rvUploadImages == null) {
        break missingId;
      }

      // title is typed as the app's TitleBar, so the view under this id must be that class or a
      // subclass. Otherwise the implicit cast of findViewById's generic result throws
      // ClassCastException.
      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_image_num;
      TextView tvImageNum = rootView.findViewById(id);
      if (tvImageNum == null) {
        break missingId;
      }

      id = R.id.tv_image_screenshot;
      TextView tvImageScreenshot = rootView.findViewById(id);
      if (tvImageScreenshot == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = rootView.findViewById(id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tv_my_feedback;
      TextView tvMyFeedback = rootView.findViewById(id);
      if (tvMyFeedback == null) {
        break missingId;
      }

      // Arguments follow the lookup order, and the ConstraintLayout cast applies only once all
      // eleven views have been found.
      return new FeedbackActivityBinding((ConstraintLayout) rootView, btnCommit, etContact,
          etFeedback, rvQuestionType, rvUploadImages, title, tvContact, tvImageNum,
          tvImageScreenshot, tvInputNum, tvMyFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
