/*
 * Binds the dialog_post_comment layout, whose root ConstraintLayout holds a text input, a
 * rich-text tool panel, a close icon, a title with its divider, a count label and a publish label.
 * The no-parent inflate overload forwards to the three-argument one, which inflates the layout and
 * passes the root to bind. bind checks each child in a fixed order and fails on the first absent
 * one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.community.richtext.view.RichTextToolContainer;

public final class DialogPostCommentBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Same object as root: bind takes it from the root view itself rather than from a child lookup,
   * so it never triggers the missing-id path.
   */
  public final ConstraintLayout container;

  public final EditText etContent;

  public final RichTextToolContainer fontStylePanel;

  public final ImageView ivClose;

  public final TextView title;

  public final View titleLine;

  public final TextView tvCommentNum;

  public final TextView tvPublish;

  public DialogPostCommentBinding(ConstraintLayout rootView,
      ConstraintLayout container, EditText etContent,
      RichTextToolContainer fontStylePanel, ImageView ivClose, View line,
      TextView title, View titleLine, TextView tvCommentNum,
      TextView tvPublish) {
    this.root = rootView;
    this.container = container;
    this.etContent = etContent;
    this.fontStylePanel = fontStylePanel;
    this.ivClose = ivClose;
    this.title = title;
    this.titleLine = titleLine;
    this.tvCommentNum = tvCommentNum;
    this.tvPublish = tvPublish;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static DialogPostCommentBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the view is created detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  public static DialogPostCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPostCommentBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException ahead of the missing-view checks.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.font_style_panel;
      RichTextToolContainer fontStylePanel = rootView.findViewById(id);
      if (fontStylePanel == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = rootView.findViewById(id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      return new DialogPostCommentBinding((ConstraintLayout) rootView, container, etContent,
          fontStylePanel, ivClose, line, title, titleLine, tvCommentNum, tvPublish);
    }
    // Example: with et_content, font_style_panel and iv_close present but line absent, the break
    // leaves id at R.id.line. getResourceName then turns it into the package:type/entry name that
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
