/*
 * Binds the game_comment_activity layout, exposing a send button, a comment input, a cover image
 * (a Fresco SimpleDraweeView), a CustomRatingBar2, close and game-name labels, and a rating hint.
 * inflate creates the tree from the layout and defers to bind, which fetches the eight required
 * children by id in declaration order. The result is built only after every lookup succeeds;
 * otherwise a NullPointerException names the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.CustomRatingBar2;

public final class GameCommentActivityBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final Button btnSend;

  public final EditText etCommentInput;

  public final SimpleDraweeView ivGameCover;

  public final CustomRatingBar2 ratingBar;

  public final TextView tvClose;

  public final TextView tvGameName;

  public final TextView tvRatingHint;

  public GameCommentActivityBinding(ConstraintLayout rootView, Button btnSend,
      EditText etCommentInput, SimpleDraweeView ivGameCover, View line,
      CustomRatingBar2 ratingbar, TextView tvClose, TextView tvGameName,
      TextView tvRatingHint) {
    this.root = rootView;
    this.btnSend = btnSend;
    this.etCommentInput = etCommentInput;
    this.ivGameCover = ivGameCover;
    this.ratingBar = ratingbar;
    this.tvClose = tvClose;
    this.tvGameName = tvGameName;
    this.tvRatingHint = tvRatingHint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static GameCommentActivityBinding inflate(LayoutInflater inflater) {
    // Convenience overload for an unparented view: null parent and no attach.
    return inflate(inflater, null, false);
  }

  public static GameCommentActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only informs the root's layout params here. The view is attached
    // separately, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.game_comment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameCommentActivityBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_comment_input;
      EditText etCommentInput = rootView.findViewById(id);
      if (etCommentInput == null) {
        break missingId;
      }

      id = R.id.iv_game_cover;
      SimpleDraweeView ivGameCover = rootView.findViewById(id);
      if (ivGameCover == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      CustomRatingBar2 ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_rating_hint;
      TextView tvRatingHint = rootView.findViewById(id);
      if (tvRatingHint == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root cast requires the layout
      // root to be a ConstraintLayout.
      return new GameCommentActivityBinding((ConstraintLayout) rootView, btnSend, etCommentInput,
          ivGameCover, line, ratingbar, tvClose, tvGameName, tvRatingHint);
    }
    // Example: if btn_send is found but et_comment_input is not, the break leaves id at
    // R.id.et_comment_input and the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
