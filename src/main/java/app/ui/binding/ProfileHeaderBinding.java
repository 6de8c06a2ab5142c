/*
 * Binds the profile header layout from ResourceIdTable.profileHeader, holding two images, a
 * content layout, two view stubs, a list and a text view. inflate creates the root, optionally
 * attaches it, and passes it to bind. bind checks every required child by id in a fixed order,
 * including a label, refresh layout, status bar spacer and title, before calling the constructor.
 * If any is missing, bind throws a NullPointerException naming the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.view.StatusBarHeightView;

public final class ProfileHeaderBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * References the stub object; once inflated, a ViewStub leaves the hierarchy, so this field does
   * not point to the inflated content.
   */
  @NonNull
  public final ViewStub primaryStub;

  @NonNull
  public final RecyclerView profileList;

  @NonNull
  public final ViewStub secondaryStub;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView profileText;

  public ProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
      @NonNull ConstraintLayout contentLayout, @NonNull ViewStub primaryStub,
      @NonNull RecyclerView profileList, @NonNull TextView label, @NonNull ViewStub secondaryStub,
      @NonNull SmartRefreshLayout refresh, @NonNull StatusBarHeightView statusBarSpace,
      @NonNull TextView title, @NonNull ImageView secondImage, @NonNull TextView profileText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.contentLayout = contentLayout;
    this.primaryStub = primaryStub;
    this.profileList = profileList;
    this.secondaryStub = secondaryStub;
    this.secondImage = secondImage;
    this.profileText = profileText;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent only supplies layout params here and attaching is left to
    // addView.
    View root = inflater.inflate(ResourceIdTable.profileHeader, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = ViewIds.profileFirstImage;
      ImageView firstImage = (ImageView) rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = ViewIds.profileContent;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // Uses the shared ViewIds.primaryStub id; the stub must still be uninflated for this lookup
      // to succeed.
      id = ViewIds.primaryStub;
      ViewStub primaryStub = (ViewStub) rootView.findViewById(id);
      if (primaryStub == null) {
        break missingId;
      }

      id = ViewIds.profileList;
      RecyclerView profileList = (RecyclerView) rootView.findViewById(id);
      if (profileList == null) {
        break missingId;
      }

      id = ViewIds.profileLabel;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.secondaryStub;
      ViewStub secondaryStub = (ViewStub) rootView.findViewById(id);
      if (secondaryStub == null) {
        break missingId;
      }

      id = ViewIds.profileRefresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The spacer is looked up by ViewIds.statusBarSpace and cast to StatusBarHeightView.
      id = ViewIds.statusBarSpace;
      StatusBarHeightView statusBarSpace = (StatusBarHeightView) rootView.findViewById(id);
      if (statusBarSpace == null) {
        break missingId;
      }

      // The view carrying the shared ViewIds.titleBar id is cast to TextView here, so it must be a
      // TextView or a subclass, otherwise the cast throws ClassCastException.
      id = ViewIds.titleBar;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.profileSecondImage;
      ImageView secondImage = (ImageView) rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = ViewIds.profileText;
      TextView profileText = (TextView) rootView.findViewById(id);
      if (profileText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ProfileHeaderBinding((ConstraintLayout) rootView, firstImage, contentLayout,
          primaryStub, profileList, label, secondaryStub, refresh, statusBarSpace, title,
          secondImage, profileText);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
