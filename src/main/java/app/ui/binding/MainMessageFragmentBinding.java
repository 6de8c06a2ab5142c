/*
 * Binds the main_message_fragment layout: ImageViews, three LinearLayout groups with matching
 * icon, hint and count views, a delete-all TextView, an ExpandTextView and a ViewPager under a
 * ConstraintLayout root. The one-argument inflate delegates with no parent and no attach; the
 * three-argument form inflates and calls bind. bind resolves seventeen child ids in a fixed order,
 * stopping at the first missing one, and only then casts the root and builds the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.ExpandTextView;

public final class MainMessageFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final LinearLayout llLikeLayout;

  @NonNull
  public final LinearLayout llNotificationLayout;

  @NonNull
  public final LinearLayout llReplyLayout;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvLikeHint;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNotificationHint;

  @NonNull
  public final TextView tvNotifyNum;

  @NonNull
  public final TextView tvReplyHint;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Argument order must match the call in bind; many neighbours share a type, so swapping two
   * TextViews would still compile and leave fields pointing at the wrong views.
   */
  public MainMessageFragmentBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBack,
      @NonNull ImageView ivLike, @NonNull ImageView ivNotify, @NonNull ImageView ivReply,
      @NonNull LinearLayout llLikeLayout, @NonNull LinearLayout llNotificationLayout,
      @NonNull LinearLayout llReplyLayout, @NonNull ImageView titleBg,
      @NonNull TextView tvDeleteAll, @NonNull TextView tvLikeHint, @NonNull TextView tvLikeNum,
      @NonNull TextView tvNotificationHint, @NonNull TextView tvNotifyNum,
      @NonNull TextView tvReplyHint, @NonNull TextView tvReplyNum,
      @NonNull ExpandTextView tvTitle, @NonNull ViewPager viewPager) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivLike = ivLike;
    this.ivNotify = ivNotify;
    this.ivReply = ivReply;
    this.llLikeLayout = llLikeLayout;
    this.llNotificationLayout = llNotificationLayout;
    this.llReplyLayout = llReplyLayout;
    this.tvDeleteAll = tvDeleteAll;
    this.tvLikeHint = tvLikeHint;
    this.tvLikeNum = tvLikeNum;
    this.tvNotificationHint = tvNotificationHint;
    this.tvNotifyNum = tvNotifyNum;
    this.tvReplyHint = tvReplyHint;
    this.tvReplyNum = tvReplyNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not resolved against a container, and
    // attach false keeps the three-argument form from calling addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says; attaching happens through
    // addView so bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.main_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMessageFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom: with tv_like_num and viewpager both absent, id is left at
      // R.id.tv_like_num and the message names that id.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_notify;
      ImageView ivNotify = rootView.findViewById(id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = rootView.findViewById(id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.ll_like_layout;
      LinearLayout llLikeLayout = rootView.findViewById(id);
      if (llLikeLayout == null) {
        break missingId;
      }

      id = R.id.ll_notification_layout;
      LinearLayout llNotificationLayout = rootView.findViewById(id);
      if (llNotificationLayout == null) {
        break missingId;
      }

      id = R.id.ll_reply_layout;
      LinearLayout llReplyLayout = rootView.findViewById(id);
      if (llReplyLayout == null) {
        break missingId;
      }

      id = R.id.title_bg;
      // title_bg is looked up as an ImageView; a view of another type under this id fails with
      // ClassCastException.
      ImageView titleBg = rootView.findViewById(id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tv_delete_all;
      TextView tvDeleteAll = rootView.findViewById(id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tv_like_hint;
      TextView tvLikeHint = rootView.findViewById(id);
      if (tvLikeHint == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_notification_hint;
      TextView tvNotificationHint = rootView.findViewById(id);
      if (tvNotificationHint == null) {
        break missingId;
      }

      id = R.id.tv_notify_num;
      TextView tvNotifyNum = rootView.findViewById(id);
      if (tvNotifyNum == null) {
        break missingId;
      }

      id = R.id.tv_reply_hint;
      TextView tvReplyHint = rootView.findViewById(id);
      if (tvReplyHint == null) {
        break missingId;
      }

      id = R.id.tv_reply_num;
      TextView tvReplyNum = rootView.findViewById(id);
      if (tvReplyNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title must be an ExpandTextView in the layout, since the inferred cast is to that
      // class.
      ExpandTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The id constant is viewpager while the field is viewPager; renaming the layout id requires
      // changing this constant too.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes after all seventeen lookups, so a different root type throws
      // ClassCastException only when every child exists.
      return new MainMessageFragmentBinding((ConstraintLayout) rootView, ivBack, ivLike, ivNotify,
          ivReply, llLikeLayout, llNotificationLayout, llReplyLayout, titleBg, tvDeleteAll,
          tvLikeHint, tvLikeNum, tvNotificationHint, tvNotifyNum, tvReplyHint, tvReplyNum, tvTitle,
          viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/tv_reply_hint, which keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
