/*
 * Binds the header layout to typed fields through the same inflate-then-bind path as the other
 * bindings here. bind searches each required id in order, casts each hit, and throws with the
 * resource name of the first one not found. Some of the ids it checks, such as pictureView and
 * titleView, are shared with other layouts and are cast to a type chosen per layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;
import com.galravex.legendbox.title.TitleBar;

public final class HeaderBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget under ViewIds.headerBack is accepted without a cast.
   */
  @NonNull
  public final View headerBack;

  @NonNull
  public final View headerContent;

  @NonNull
  public final View headerFooter;

  /**
   * Must be a RelativeLayout, since bind casts the view found under ViewIds.headerMore.
   */
  @NonNull
  public final RelativeLayout headerMore;

  @NonNull
  public final RelativeLayout headerShare;

  @NonNull
  public final TextView upInfo;

  /**
   * Argument order follows bind's lookup order, starting with the ImageView found under
   * pictureView.
   */
  public HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull View headerBack, @NonNull View headerContent, @NonNull View headerFooter,
      @NonNull RelativeLayout headerMore, @NonNull RelativeLayout headerShare,
      @NonNull TitleBar titleView, @NonNull TextView upInfo) {
    this.rootView = rootView;
    this.headerBack = headerBack;
    this.headerContent = headerContent;
    this.headerFooter = headerFooter;
    this.headerMore = headerMore;
    this.headerShare = headerShare;
    this.upInfo = upInfo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the explicit addView below is the only attach step; the parent still
    // supplies layout params.
    View root = inflater.inflate(ResourceIdTable.headerLayout, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Here pictureView must be an ImageView, while DetailPageBinding casts the same id to
      // SimpleDraweeView.
      id = ViewIds.pictureView;
      ImageView backIcon = (ImageView) rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = ViewIds.headerBack;
      // No cast here, so this lookup fails only when the id is absent.
      View headerBack = rootView.findViewById(id);
      if (headerBack == null) {
        break missingId;
      }

      id = ViewIds.headerContent;
      View headerContent = rootView.findViewById(id);
      if (headerContent == null) {
        break missingId;
      }

      id = ViewIds.headerFooter;
      View headerFooter = rootView.findViewById(id);
      if (headerFooter == null) {
        break missingId;
      }

      id = ViewIds.headerMore;
      RelativeLayout headerMore = (RelativeLayout) rootView.findViewById(id);
      if (headerMore == null) {
        break missingId;
      }

      id = ViewIds.headerShare;
      RelativeLayout headerShare = (RelativeLayout) rootView.findViewById(id);
      if (headerShare == null) {
        break missingId;
      }

      id = ViewIds.titleView;
      TitleBar titleView = (TitleBar) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.upInfo;
      TextView upInfo = (TextView) rootView.findViewById(id);
      if (upInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found.
      return new HeaderBinding((ConstraintLayout) rootView, backIcon, headerBack, headerContent,
          headerFooter, headerMore, headerShare, titleView, upInfo);
    }
    // id still holds the constant assigned just before the failed search; for example
    // ViewIds.headerMore when only that lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
