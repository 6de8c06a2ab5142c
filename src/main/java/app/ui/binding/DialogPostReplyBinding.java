/*
 * Binds the reply dialog's layout by finding the content input, the comment count text and the
 * publish text under one ConstraintLayout root and keeping them in final fields. Both inflate
 * overloads funnel into bind. bind requires every listed child, including the one with id title,
 * and throws naming the first one that is absent.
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

/** 
 *  Binding class for the {@code R.layout.dialog_post_reply} layout file.
 */
public final class DialogPostReplyBinding implements ViewBinding {
  
  /** 
   *  The root view.
   */
  @NonNull
  public final ConstraintLayout root;
  
  /** 
   *  The {@code @+id/et_content} from the layout file {@code R.layout.dialog_post_reply}.
   */
  @NonNull
  public final EditText etContent;
  
  /** 
   *  The {@code @+id/tv_comment_num} from the layout file {@code R.layout.dialog_post_reply}.
   */
  @NonNull
  public final TextView tvCommentNum;
  
  /** 
   *  The {@code @+id/tv_publish} from the layout file {@code R.layout.dialog_post_reply}.
   */
  @NonNull
  public final TextView tvPublish;
  
  public DialogPostReplyBinding(@NonNull ConstraintLayout root, @NonNull EditText etContent,
      @NonNull TextView tvTitle, @NonNull TextView tvCommentNum, @NonNull TextView tvPublish) {
    this.root = root;
    this.etContent = etContent;
    this.tvCommentNum = tvCommentNum;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPostReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the attachToParent branch below is the only place the root joins
    // the parent; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_post_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostReplyBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the lookup in progress, and a null result breaks out of this block
    // with id still naming that child; for example, a missing tv_publish leaves id equal to
    // R.id.tv_publish.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // The view with id title is required too, so a layout without it cannot be bound even when
      // the other three views are present.
      id = R.id.title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new DialogPostReplyBinding((ConstraintLayout) rootView, etContent, tvTitle,
          tvCommentNum, tvPublish);
    }
    // Builds the error text from the resource name of the failed id and reports it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
