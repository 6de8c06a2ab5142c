/*
 * Binds the item_my_community_collect layout to typed fields: two SimpleDraweeViews, a
 * RichTextPartView, three ImageTextViews and four TextViews under a ConstraintLayout root. inflate
 * produces the view tree and passes it to bind, which resolves twelve child ids one by one and
 * stops at the first absent one with a NullPointerException naming it. Only after every lookup
 * succeeds is the root cast to ConstraintLayout and the holder built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.community.richtext.view.RichTextPartView;
import com.galravex.legendbox.view.ImageTextView;

public final class ItemMyCommunityCollectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final SimpleDraweeView ivSign;

  @NonNull
  public final RichTextPartView richTextView;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final ImageTextView tvComment;

  @NonNull
  public final ImageTextView tvLike;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final ImageTextView tvShare;

  @NonNull
  public final TextView tvTime;

  /**
   * view1 and view2 are Space views that bind must also find before it calls this constructor.
   */
  public ItemMyCommunityCollectBinding(@NonNull ConstraintLayout root,
      @NonNull SimpleDraweeView ivPhoto, @NonNull SimpleDraweeView ivSign,
      @NonNull RichTextPartView richTextView, @NonNull TextView tvCollect,
      @NonNull ImageTextView tvComment, @NonNull ImageTextView tvLike,
      @NonNull TextView tvNickname, @NonNull TextView tvPostTitle,
      @NonNull ImageTextView tvShare, @NonNull TextView tvTime, @NonNull Space view1,
      @NonNull Space view2) {
    this.root = root;
    this.ivPhoto = ivPhoto;
    this.ivSign = ivSign;
    this.richTextView = richTextView;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvPostTitle = tvPostTitle;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMyCommunityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching is done by addView when requested,
    // which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_community_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCommunityCollectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_photo;
      // findViewById returns null for an absent id, and its generic result is cast to
      // SimpleDraweeView here, so a view of another class under this id fails with
      // ClassCastException rather than the missing-view message.
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      SimpleDraweeView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.rich_text_view;
      RichTextPartView richTextView = rootView.findViewById(id);
      if (richTextView == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      // tv_comment, tv_like and tv_share must be ImageTextView instances in the layout, not plain
      // TextViews, for the same inferred cast to succeed.
      ImageTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      ImageTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_post_title;
      TextView tvPostTitle = rootView.findViewById(id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ImageTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // view1 and view2 are required like the other children, so removing either Space from the
      // layout makes every bind of this row throw.
      id = R.id.view1;
      Space view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      Space view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new ItemMyCommunityCollectBinding((ConstraintLayout) rootView, ivPhoto, ivSign,
          richTextView, tvCollect, tvComment, tvLike, tvNickname, tvPostTitle, tvShare, tvTime,
          view1, view2);
    }
    // Example: if only tv_time is missing, id still holds R.id.tv_time here and the message reads
    // "Missing required view with ID: " followed by its package:id/tv_time name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
