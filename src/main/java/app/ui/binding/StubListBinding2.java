/*
 * Binds a list layout holding a banner image, a RecyclerView, two ViewStubs for the empty and
 * loading states and two text views. inflate builds ResourceIdTable.stubList and passes the root
 * to bind. bind looks up six required views in order and creates the binding only when all are
 * found, casting the root to ConstraintLayout at that point. The first missing view raises an
 * exception naming its resource.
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

public final class StubListBinding2 {
  @NonNull
  public final ViewStub emptyStub;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RecyclerView listView;

  /**
   * Like emptyStub, this holds the ViewStub itself. After ViewStub.inflate the field points at the
   * detached stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub loadingStub;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Argument order matches the lookups in bind. The two ViewStubs and the two TextViews each share
   * a type, so swapping emptyStub2 and loadingStub2 compiles but binds them crosswise.
   */
  public StubListBinding2(@NonNull final ConstraintLayout root2,
      @NonNull final ViewStub emptyStub2, @NonNull final ImageView bannerImage2,
      @NonNull final ViewStub loadingStub2, @NonNull final RecyclerView listView2,
      @NonNull final TextView titleText, @NonNull final TextView subtitleText) {
    this.root = root2;
    this.emptyStub = emptyStub2;
    this.bannerImage = bannerImage2;
    this.loadingStub = loadingStub2;
    this.listView = listView2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static StubListBinding2 inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubListBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    // Passing false here still lets parent supply layout params.
    final View root = inflater.inflate(ResourceIdTable.stubList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubListBinding2 bind(@NonNull final View rootView) {
    // id is overwritten before each lookup, so a null result leaves the failing ID in id for the
    // error message.
    int id = ViewIds.emptyStub;
    final ViewStub emptyStub = rootView.findViewById(id);
    if (emptyStub != null) {
      id = ViewIds.bannerImage;
      final ImageView bannerImage = rootView.findViewById(id);
      if (bannerImage != null) {
        id = ViewIds.loadingStub;
        final ViewStub loadingStub = rootView.findViewById(id);
        if (loadingStub != null) {
          id = ViewIds.listView;
          final RecyclerView listView = rootView.findViewById(id);
          if (listView != null) {
            // The local titleText comes from ViewIds.labelText and subtitleText from
            // ViewIds.countText. Both must exist in the layout or bind throws, even though the
            // binding keeps no field for them.
            id = ViewIds.labelText;
            final TextView titleText = rootView.findViewById(id);
            if (titleText != null) {
              id = ViewIds.countText;
              final TextView subtitleText = rootView.findViewById(id);
              if (subtitleText != null) {
                // The cast to ConstraintLayout runs only after all six lookups succeed. A root of
                // another type then fails with ClassCastException.
                return new StubListBinding2((ConstraintLayout) rootView, emptyStub, bannerImage, loadingStub, listView, titleText, subtitleText);
              }
            }
          }
        }
      }
    }
    // Reached only after a null lookup. The message names the resource held in id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
