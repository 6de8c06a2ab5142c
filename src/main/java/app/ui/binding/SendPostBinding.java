/*
 * Binds the activity_send_post layout, a ConstraintLayout root with a Button, an EditText, a
 * RecyclerView, a TitleBar, an ImageTextView and TextViews. The inflate overloads produce a
 * detached or parent-attached root and hand it to bind, which verifies nine ids in order and
 * throws naming the first one not found. Six views plus the root become fields, while line, line2
 * and title must exist but are not kept.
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
import com.galravex.legendbox.view.ImageTextView;

public final class SendPostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etContext;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final ImageTextView tvSelectSendPostTag;

  @NonNull
  public final TextView tvTag;

  public SendPostBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSend,
      @NonNull EditText etContext, @NonNull View line, @NonNull View line2,
      @NonNull RecyclerView rvImage, @NonNull TitleBar title, @NonNull TextView tvInputNum,
      @NonNull ImageTextView tvSelectSendPostTag, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etContext = etContext;
    this.rvImage = rvImage;
    this.tvInputNum = tvInputNum;
    this.tvSelectSendPostTag = tvSelectSendPostTag;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendPostBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the three-argument form with no parent and no attaching, the only combination that
    // works with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is always the layout root, which
    // bind expects to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_send_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendPostBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be named in the exception.
    int id;
    // The labelled block gives every failed check one shared exit. break skips the return and
    // lands on the exception code, with id holding the lookup that failed.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_context;
      EditText etContext = rootView.findViewById(id);
      if (etContext == null) {
        break missingId;
      }

      // line and line2 are plain Views found only to confirm they exist. A layout that drops
      // either one makes bind throw, even though no field refers to them.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      // title must be the app's TitleBar or a subclass, or the implicit cast from findViewById
      // throws ClassCastException.
      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = rootView.findViewById(id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tv_select_send_post_tag;
      ImageTextView tvSelectSendPostTag = rootView.findViewById(id);
      if (tvSelectSendPostTag == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The ConstraintLayout cast applies to the root passed in. bind called on a root of another
      // type passes every lookup and then throws ClassCastException.
      return new SendPostBinding((ConstraintLayout) rootView, btnSend, etContext, line, line2,
          rvImage, title, tvInputNum, tvSelectSendPostTag, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
