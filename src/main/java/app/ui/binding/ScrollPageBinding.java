/*
 * Binds a scrolling page whose root is a NestedScrollView to its header images, avatar, text
 * fields and an AutoHeightViewPager. inflate builds the tree from ResourceIdTable.scrollPageLayout
 * and passes it to bind. bind searches each required id in a fixed order and casts each hit; the
 * first id that finds nothing ends the bind with an error naming that resource. The root is cast
 * to NestedScrollView only after all children are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.view.AutoHeightViewPager;
import com.galravex.legendbox.view.StatusBarHeightView;

public final class ScrollPageBinding {
  /**
   * Typed as NestedScrollView, unlike the ConstraintLayout roots of most other bindings in this
   * package, so the layout's top element must be one.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Found under ViewIds.scrollAvatar and cast to SimpleDraweeView.
   */
  @NonNull
  public final SimpleDraweeView avatarView;

  /**
   * Holds the view under ViewIds.scrollTitle; several field names here differ from their ids, so
   * bind is the reference for which id feeds which field.
   */
  @NonNull
  public final TextView commentTxt;

  /**
   * Found under ViewIds.scrollDate.
   */
  @NonNull
  public final TextView extraTxt;

  /**
   * Found under ViewIds.scrollCoverImage.
   */
  @NonNull
  public final ImageView firstImage;

  /**
   * Found under ViewIds.scrollSubtitle.
   */
  @NonNull
  public final TextView linkTxt;

  /**
   * Found under ViewIds.scrollAuthor.
   */
  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final AutoHeightViewPager pager;

  /**
   * Found under ViewIds.summaryText, the id WebPageBinding also casts to TextView.
   */
  @NonNull
  public final TextView sizeTxt;

  /**
   * Found under ViewIds.scrollComment.
   */
  @NonNull
  public final TextView timeTxt;

  /**
   * Found under ViewIds.scrollLink.
   */
  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final View topDivider;

  /**
   * Takes every view bind finds, in bind's lookup order. Many share the TextView type, so a
   * swapped argument compiles but mislabels the fields.
   */
  public ScrollPageBinding(@NonNull NestedScrollView rootView, @NonNull ImageView backImg,
      @NonNull View topDivider, @NonNull ImageView firstImage,
      @NonNull SimpleDraweeView avatarView, @NonNull StatusBarHeightView statusBar,
      @NonNull TextView commentTxt, @NonNull TextView linkTxt, @NonNull TextView extraTxt,
      @NonNull TextView nameTxt, @NonNull TextView sizeTxt, @NonNull TextView timeTxt,
      @NonNull TextView titleTxt, @NonNull TextView txtA, @NonNull AutoHeightViewPager pager) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.firstImage = firstImage;
    this.avatarView = avatarView;
    this.commentTxt = commentTxt;
    this.linkTxt = linkTxt;
    this.extraTxt = extraTxt;
    this.nameTxt = nameTxt;
    this.sizeTxt = sizeTxt;
    this.timeTxt = timeTxt;
    this.titleTxt = titleTxt;
    this.pager = pager;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the NestedScrollView root that bind expects;
    // the parent is used only for layout params.
    View root = inflater.inflate(ResourceIdTable.scrollPageLayout, parent, false);
    // A null parent with true here throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollPageBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = ViewIds.scrollHeaderImage;
      ImageView backImg = (ImageView) rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = ViewIds.scrollTopDivider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = ViewIds.scrollCoverImage;
      ImageView firstImage = (ImageView) rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = ViewIds.scrollAvatar;
      SimpleDraweeView avatarView = (SimpleDraweeView) rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = ViewIds.scrollStatusBar;
      StatusBarHeightView statusBar = (StatusBarHeightView) rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = ViewIds.scrollTitle;
      TextView commentTxt = (TextView) rootView.findViewById(id);
      if (commentTxt == null) {
        break missingId;
      }

      id = ViewIds.scrollSubtitle;
      TextView linkTxt = (TextView) rootView.findViewById(id);
      if (linkTxt == null) {
        break missingId;
      }

      id = ViewIds.scrollDate;
      TextView extraTxt = (TextView) rootView.findViewById(id);
      if (extraTxt == null) {
        break missingId;
      }

      id = ViewIds.scrollAuthor;
      TextView nameTxt = (TextView) rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = ViewIds.summaryText;
      TextView sizeTxt = (TextView) rootView.findViewById(id);
      if (sizeTxt == null) {
        break missingId;
      }

      id = ViewIds.scrollComment;
      TextView timeTxt = (TextView) rootView.findViewById(id);
      if (timeTxt == null) {
        break missingId;
      }

      id = ViewIds.scrollLink;
      TextView titleTxt = (TextView) rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      id = ViewIds.scrollExtra;
      TextView txtA = (TextView) rootView.findViewById(id);
      if (txtA == null) {
        break missingId;
      }

      // Same pager id as PagerBinding, but here it must be an AutoHeightViewPager.
      id = ViewIds.pager;
      AutoHeightViewPager pager = (AutoHeightViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      return new ScrollPageBinding((NestedScrollView) rootView, backImg, topDivider, firstImage,
          avatarView, statusBar, commentTxt, linkTxt, extraTxt, nameTxt, sizeTxt, timeTxt,
          titleTxt, txtA, pager);
    }
    // id holds the constant of the lookup that broke out of the block; an id with no resource
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
