/*
 * Binds the post-editing screen: a title field, a rich-text editor with its tool panel, tag
 * controls, a send control and divider views. The inflate overloads load the layout and call bind.
 * bind resolves ten ids in order and throws naming the first one absent, so on success every field
 * refers to a view in the bound hierarchy. Fields are final and set only in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class EditPostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as TextView rather than Button, matching the type bind looks it up with, so only
   * TextView methods are available without a cast.
   */
  @NonNull
  public final TextView sendButton;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final RichTextToolContainer fontStylePanel;

  @NonNull
  public final RichTextEditView richTextEditView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageTextView selectTagView;

  @NonNull
  public final TextView tagText;

  /**
   * Parameters follow bind's lookup order, so the three line views sit between the tool panel and
   * the editor; a new view must be added here and in the call at the end of bind.
   */
  public EditPostBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSend,
      @NonNull EditText etTitle, @NonNull RichTextToolContainer fontStylePanel,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull RichTextEditView richTextEditView, @NonNull TitleBar title,
      @NonNull ImageTextView tvSelectSendPostTag, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.sendButton = btnSend;
    this.titleEdit = etTitle;
    this.fontStylePanel = fontStylePanel;
    this.richTextEditView = richTextEditView;
    this.titleBar = title;
    this.selectTagView = tvSelectSendPostTag;
    this.tagText = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root comes back detached and without a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater shape the root's layout params without attaching
    // it; addView below then does the attaching.
    View root = inflater.inflate(R.layout.activity_edit_post, parent, false);
    // A true flag with a null parent would fail on addView, so callers passing true must give a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPostBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in id for the exception below.
    int id;
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.font_style_panel;
      RichTextToolContainer fontStylePanel = rootView.findViewById(id);
      if (fontStylePanel == null) {
        break missingId;
      }

      // The three line views are plain View lookups, yet bind still requires each one; removing
      // any of them from the layout makes bind throw with that id.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.rich_text_edit_view;
      RichTextEditView richTextEditView = rootView.findViewById(id);
      if (richTextEditView == null) {
        break missingId;
      }

      // This id is found by searching below the root, so a TitleBar nested at any depth matches.
      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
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

      // The root cast happens only after all ten lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new EditPostBinding((ConstraintLayout) rootView, btnSend, etTitle, fontStylePanel,
          line1, line2, line3, richTextEditView, title, tvSelectSendPostTag, tvTag);
    }
    // getResourceName gives the full package:type/name form of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
