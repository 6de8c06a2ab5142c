/*
 * Binds the item_find_service layout, giving a RecyclerView of games, a title label and a "more"
 * label under a ConstraintLayout root. The three-argument inflate creates the row and passes it to
 * bind. bind resolves the three children in order and constructs the binding only if all are
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class ItemFindServiceBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final RecyclerView rvFindGame;

  public final TextView tvGameTitle;

  public final TextView tvMore;

  public ItemFindServiceBinding(ConstraintLayout rootView,
      RecyclerView rvFindGame, TextView tvGameTitle, TextView tvMore) {
    this.root = rootView;
    this.rvFindGame = rvFindGame;
    this.tvGameTitle = tvGameTitle;
    this.tvMore = tvMore;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemFindServiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the new root rather than parent, which is
    // what bind needs. Attaching afterwards with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_find_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFindServiceBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_find_game;
      RecyclerView rvFindGame = rootView.findViewById(id);
      if (rvFindGame == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView tvGameTitle = rootView.findViewById(id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemFindServiceBinding((ConstraintLayout) rootView, rvFindGame, tvGameTitle,
          tvMore);
    }
    // If rv_find_game is found but tv_game_title is missing, id names tv_game_title and tv_more is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
