/*
 * Binds the views of a progress item layout, with a cover image, an avatar, a badge, a round
 * progress bar, an action button and three text lines, to typed fields. inflate builds
 * ResourceIdTable.progressItem and hands the root to bind. bind looks up seven required views by
 * ID and also treats the root itself as the content layout. The binding is created only when every
 * lookup succeeds, and the first missing view raises an exception naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.view.RoundProgressBar2;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ProgressItemBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final Button actionButton;

  /**
   * Set from the root view cast in bind, so it refers to the same object as root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final RoundProgressBar2 progressBar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  public ProgressItemBinding(@NonNull final ConstraintLayout root2,
      @NonNull final Button actionButton2, @NonNull final ImageView coverImage2,
      @NonNull final ConstraintLayout contentLayout2, @NonNull final SimpleDraweeView avatar2,
      @NonNull final ImageView badgeImage2, @NonNull final RoundProgressBar2 progressBar2,
      @NonNull final TextView titleText2, @NonNull final TextView subtitleText2,
      @NonNull final TextView priceText2) {
    this.root = root2;
    this.actionButton = actionButton2;
    this.coverImage = coverImage2;
    this.contentLayout = contentLayout2;
    this.avatar = avatar2;
    this.badgeImage = badgeImage2;
    this.progressBar = progressBar2;
    this.titleText = titleText2;
    this.subtitleText = subtitleText2;
    this.priceText = priceText2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProgressItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    // Passing false to inflate still lets parent supply layout params for the root.
    final View root = inflater.inflate(ResourceIdTable.progressItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressItemBinding bind(@NonNull final View rootView) {
    // id is overwritten before each lookup, so a null result leaves the failing ID in id for the
    // error message.
    int id = ViewIds.actionButton;
    final Button actionButton = rootView.findViewById(id);
    if (actionButton != null) {
      id = ViewIds.coverImage;
      final ImageView coverImage = rootView.findViewById(id);
      if (coverImage != null) {
        // This cast runs after actionButton and coverImage are found and before the remaining
        // lookups. A root that is not a ConstraintLayout therefore fails with ClassCastException
        // only when those two views exist, and otherwise the missing-view error comes first.
        final ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        // The avatar is looked up under ViewIds.userAvatar and the three text views below under
        // item-prefixed IDs. The field names do not match the resource names.
        id = ViewIds.userAvatar;
        final SimpleDraweeView avatar = rootView.findViewById(id);
        if (avatar != null) {
          id = ViewIds.badgeImage;
          final ImageView badgeImage = rootView.findViewById(id);
          if (badgeImage != null) {
            id = ViewIds.progressBar;
            // The progress bar is typed as RoundProgressBar2. A view of another class under this
            // ID fails with ClassCastException, not with the missing-view error.
            final RoundProgressBar2 progressBar = rootView.findViewById(id);
            if (progressBar != null) {
              id = ViewIds.itemTitleText;
              final TextView titleText = rootView.findViewById(id);
              if (titleText != null) {
                id = ViewIds.itemSubtitleText;
                final TextView subtitleText = rootView.findViewById(id);
                if (subtitleText != null) {
                  id = ViewIds.itemPriceText;
                  final TextView priceText = rootView.findViewById(id);
                  if (priceText != null) {
                    // contentLayout and the cast rootView passed first are the same object, so the
                    // root and contentLayout fields end up equal.
                    return new ProgressItemBinding((ConstraintLayout) rootView, actionButton, coverImage, contentLayout, avatar, badgeImage, progressBar, titleText, subtitleText, priceText);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a null lookup. The message carries the resource name of the ID held in
    // id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
