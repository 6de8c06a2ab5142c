/*
 * Binds the views of the activity_post_detail layout to typed fields. These include nested
 * coordinator, app bar and refresh containers, a comment list, two view stubs, and the text and
 * icon views of a post and its actions. inflate builds the layout and passes its root to bind.
 * bind searches the whole subtree for each required id, in alphabetical order of the id names. It
 * constructs the binding only after every lookup succeeds. The first absent id aborts with a
 * NullPointerException naming that resource, so a returned binding never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.authentication.view.CertificationMarkView;
import com.galravex.legendbox.main.community.richtext.view.RichTextView;
import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.ImageTextView;
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView;

public final class PostDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This holds the ViewStub object itself; inflating the stub replaces it in its parent, so the
   * field then refers to a view no longer in the tree.
   */
  @NonNull
  public final ViewStub emptyPageViewstub;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final LinearLayout llSequence;

  @NonNull
  public final CertificationMarkView markView;

  @NonNull
  public final ViewStub noNetworkViewstub;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The comment list is found through findViewById like any other view, however deep it sits
   * inside the coordinator and refresh containers.
   */
  @NonNull
  public final ExpandRecyclerView rvCommentList;

  @NonNull
  public final ImageTextView tvCollect;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final RichTextView tvContent;

  @NonNull
  public final TextView tvFlashback;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final ImageTextView tvLike;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPositiveSequence;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvPublishComment;

  @NonNull
  public final ImageTextView tvShare;

  @NonNull
  public final TextView tvTime;

  public PostDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout clBottom,
      @NonNull CoordinatorLayout coordinatorlayout,
      @NonNull ViewStub emptyPageViewstub, @NonNull ImageView ivMore,
      @NonNull SimpleDraweeView ivPhoto, @NonNull View line1, @NonNull View line2,
      @NonNull LinearLayout llSequence,
      @NonNull CertificationMarkView markView, @NonNull ViewStub noNetworkViewstub,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ExpandRecyclerView rvCommentList,
      @NonNull TitleBar title,
      @NonNull ImageTextView tvCollect, @NonNull TextView tvCommentHint,
      @NonNull TextView tvCommentNum,
      @NonNull RichTextView tvContent, @NonNull TextView tvFlashback, @NonNull TextView tvFollow,
      @NonNull ImageTextView tvLike, @NonNull TextView tvNickname,
      @NonNull TextView tvPositiveSequence, @NonNull TextView tvPostTitle,
      @NonNull TextView tvPublishComment, @NonNull ImageTextView tvShare,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.emptyPageViewstub = emptyPageViewstub;
    this.ivMore = ivMore;
    this.ivPhoto = ivPhoto;
    this.llSequence = llSequence;
    this.markView = markView;
    this.noNetworkViewstub = noNetworkViewstub;
    this.refreshLayout = refreshLayout;
    this.rvCommentList = rvCommentList;
    this.tvCollect = tvCollect;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvFlashback = tvFlashback;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvPositiveSequence = tvPositiveSequence;
    this.tvPostTitle = tvPostTitle;
    this.tvPublishComment = tvPublishComment;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams, and the returned
    // binding is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so this call returns the inflated root, which bind needs; with a
    // parent given, that parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    // When the flag is true, parent must be non-null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        // Each break leaves id set to the view just searched for. The statements between a failed
        // lookup and the throw never run, so later ids are not examined.
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.coordinatorlayout;
      // Nesting does not matter: findViewById walks the entire subtree below rootView, so views
      // inside the coordinator or app bar are found from the root.
      CoordinatorLayout coordinatorlayout = rootView.findViewById(id);
      if (coordinatorlayout == null) {
        break missingId;
      }

      id = R.id.empty_page_viewstub;
      ViewStub emptyPageViewstub = rootView.findViewById(id);
      // If the empty-page stub was already inflated before bind runs, this lookup succeeds only if
      // some view in the tree still carries this id; otherwise the break reports
      // empty_page_viewstub.
      if (emptyPageViewstub == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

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

      id = R.id.ll_sequence;
      LinearLayout llSequence = rootView.findViewById(id);
      if (llSequence == null) {
        break missingId;
      }

      id = R.id.markView;
      // Example: with ll_sequence present and markView absent, id is R.id.markView at this break.
      // no_network_viewstub and every later id are skipped, and the message names markView.
      CertificationMarkView markView = rootView.findViewById(id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.no_network_viewstub;
      ViewStub noNetworkViewstub = rootView.findViewById(id);
      // The same rule as the other stub applies. A tree whose no-network stub has already been
      // inflated may lack this id, which ends binding here.
      if (noNetworkViewstub == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The declared type drives an unchecked cast; a view with this id of a different class
      // throws ClassCastException on this line and never reaches the missing-id path.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment_list;
      ExpandRecyclerView rvCommentList = rootView.findViewById(id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      ImageTextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment_hint;
      TextView tvCommentHint = rootView.findViewById(id);
      if (tvCommentHint == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The rich-text view must be the exact declared type or a subclass for this assignment to
      // succeed.
      RichTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_flashback;
      TextView tvFlashback = rootView.findViewById(id);
      if (tvFlashback == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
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

      id = R.id.tv_positive_sequence;
      TextView tvPositiveSequence = rootView.findViewById(id);
      if (tvPositiveSequence == null) {
        break missingId;
      }

      id = R.id.tv_post_title;
      TextView tvPostTitle = rootView.findViewById(id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tv_publish_comment;
      TextView tvPublishComment = rootView.findViewById(id);
      if (tvPublishComment == null) {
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

      // The root itself must be a ConstraintLayout for this cast; a layout whose top view is
      // another type throws ClassCastException here after every lookup has passed.
      return new PostDetailBinding((ConstraintLayout) rootView, appbarLayout, clBottom,
          coordinatorlayout, emptyPageViewstub, ivMore, ivPhoto, line1, line2,
          llSequence, markView, noNetworkViewstub, refreshLayout, rvCommentList, title, tvCollect,
          tvCommentHint, tvCommentNum, tvContent, tvFlashback, tvFollow, tvLike, tvNickname,
          tvPositiveSequence, tvPostTitle, tvPublishComment, tvShare, tvTime);
    }
    // Only reachable through a break. getResourceName turns the saved id into its
    // package:type/entry form, and that name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
