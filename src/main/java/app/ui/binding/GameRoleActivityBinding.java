/*
 * Holds typed references to the views of the game_role_activity layout, so callers reach the root,
 * the two ViewStubs and the role RecyclerView without repeated lookups. Either inflate overload
 * creates the layout and hands its root to bind. bind can also be called on a root inflated
 * elsewhere: it finds each required view by id and only then builds the binding, whose fields are
 * final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

public final class GameRoleActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewStub noNetworkViewstub;

  @NonNull
  public final ViewStub notGameViewstub;

  @NonNull
  public final RecyclerView rvRoleList;

  public GameRoleActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub noNetworkViewstub, @NonNull ViewStub notGameViewstub,
      @NonNull RecyclerView rvRoleList, @NonNull TitleBar title) {
    this.rootView = rootView;
    this.noNetworkViewstub = noNetworkViewstub;
    this.notGameViewstub = notGameViewstub;
    this.rvRoleList = rvRoleList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameRoleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRoleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root, while attaching
    // is left to the flag below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.game_role_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRoleActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block skips the return and leaves id on the view that was not found, so
    // the first missing view in lookup order is the one reported.
    missingId: {
      id = R.id.no_network_viewstub;
      ViewStub noNetworkViewstub = rootView.findViewById(id);
      if (noNetworkViewstub == null) {
        break missingId;
      }

      id = R.id.not_game_viewstub;
      ViewStub notGameViewstub = rootView.findViewById(id);
      if (notGameViewstub == null) {
        break missingId;
      }

      id = R.id.rv_role_list;
      RecyclerView rvRoleList = rootView.findViewById(id);
      if (rvRoleList == null) {
        break missingId;
      }

      // The title bar must also be present, or bind throws.
      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new GameRoleActivityBinding((ConstraintLayout) rootView, noNetworkViewstub,
          notGameViewstub, rvRoleList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
