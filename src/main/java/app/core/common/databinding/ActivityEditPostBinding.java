package app.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.community.richtext.view.RichTextEditView;
import com.galravex.legendbox.main.community.richtext.view.RichTextToolContainer;
import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.ImageTextView;

/**
 * Holds the views of R.layout.activity_edit_post_b;
 * bind looks up every view by id and each one is required.
 */
public final class ActivityEditPostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageTextView tvSelectSendPostTag;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final RichTextEditView richTextEditView;

  @NonNull
  public final RichTextToolContainer fontStylePanel;

  public ActivityEditPostBinding(@NonNull ConstraintLayout root, @NonNull TitleBar titleBar,
      @NonNull Button btnSend, @NonNull EditText etTitle,
      @NonNull ImageTextView tvSelectSendPostTag, @NonNull TextView tvTag,
      @NonNull RichTextEditView richTextEditView, @NonNull RichTextToolContainer fontStylePanel) {
    this.root = root;
    this.titleBar = titleBar;
    this.btnSend = btnSend;
    this.etTitle = etTitle;
    this.tvSelectSendPostTag = tvSelectSendPostTag;
    this.tvTag = tvTag;
    this.richTextEditView = richTextEditView;
    this.fontStylePanel = fontStylePanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityEditPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_post_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPostBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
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

      id = R.id.rich_text_edit_view;
      RichTextEditView richTextEditView = rootView.findViewById(id);
      if (richTextEditView == null) {
        break missingId;
      }

      id = R.id.font_style_panel;
      RichTextToolContainer fontStylePanel = rootView.findViewById(id);
      if (fontStylePanel == null) {
        break missingId;
      }

      return new ActivityEditPostBinding((ConstraintLayout) rootView, titleBar, btnSend, etTitle,
          tvSelectSendPostTag, tvTag, richTextEditView, fontStylePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
