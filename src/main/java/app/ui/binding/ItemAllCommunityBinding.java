/*
 * Holds typed views for one item_all_community row. inflate builds the row, optionally adds it to
 * a parent, and always finishes through bind. bind requires five ids in a fixed order and reports
 * the first one it cannot find by name in a NullPointerException. The binding exposes four child
 * views as final fields, plus the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.ImageTextView;
import com.galravex.legendbox.view.RoundProgressBar2;

public final class ItemAllCommunityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageTextView communityIntro;

  @NonNull
  public final SimpleDraweeView communityCover;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final TextView postNums;

  /**
   * progressbar is accepted and must exist for bind to succeed, but no field keeps it; callers
   * needing it look it up on the root.
   */
  public ItemAllCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextView communityIntro, @NonNull SimpleDraweeView communityCover,
      @NonNull TextView communityName, @NonNull TextView postNums,
      @NonNull RoundProgressBar2 progressbar) {
    this.rootView = rootView;
    this.communityIntro = communityIntro;
    this.communityCover = communityCover;
    this.communityName = communityName;
    this.postNums = postNums;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_community, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent cannot be null, because addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCommunityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The last id assigned before a failed lookup is the one reported. If community_name were
    // missing, the message would name it, and community_post_nums and progressbar would not be
    // searched.
    missingId: {
      // The field communityIntro is filled from the id communitu_into, so renaming either side
      // must keep this mapping.
      id = R.id.communitu_into;
      ImageTextView communityIntro = rootView.findViewById(id);
      if (communityIntro == null) {
        break missingId;
      }

      id = R.id.community_cover;
      SimpleDraweeView communityCover = rootView.findViewById(id);
      if (communityCover == null) {
        break missingId;
      }

      id = R.id.community_name;
      TextView communityName = rootView.findViewById(id);
      if (communityName == null) {
        break missingId;
      }

      id = R.id.community_post_nums;
      TextView postNums = rootView.findViewById(id);
      if (postNums == null) {
        break missingId;
      }

      id = R.id.progressbar;
      RoundProgressBar2 progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a ConstraintLayout.
      return new ItemAllCommunityBinding((ConstraintLayout) rootView, communityIntro,
          communityCover, communityName, postNums, progressbar);
    }
    // Reached only through a break, so id names the first view that findViewById returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
