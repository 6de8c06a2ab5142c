/*
 * Binds the game_filter_activity layout: a confirm button, a close image and two RecyclerViews for
 * labels and versions, under a ConstraintLayout root. bind requires seven children in total,
 * including a divider and two hint texts, and hands all of them to the constructor. The
 * constructor keeps only the button, the close image and the two lists as fields beside the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class GameFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnComfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvLabelList;

  @NonNull
  public final RecyclerView rvVersionList;

  public GameFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnComfirm,
      @NonNull ImageView ivClose, @NonNull View line, @NonNull RecyclerView rvLabelList,
      @NonNull RecyclerView rvVersionList, @NonNull TextView tvLabelHint,
      @NonNull TextView tvVersionHint) {
    this.rootView = rootView;
    this.btnComfirm = btnComfirm;
    this.ivClose = ivClose;
    this.rvLabelList = rvLabelList;
    this.rvVersionList = rvVersionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root has no container
    // layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_filter_activity, parent, false);
    // A true attachToParent with a null parent fails at addView, which is why the one-argument
    // overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_comfirm;
      Button btnComfirm = rootView.findViewById(id);
      if (btnComfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The divider and both hint texts are required like the others. Removing any of them from
      // the layout makes bind throw, even though no field exposes them.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_label_list;
      RecyclerView rvLabelList = rootView.findViewById(id);
      if (rvLabelList == null) {
        break missingId;
      }

      id = R.id.rv_version_list;
      RecyclerView rvVersionList = rootView.findViewById(id);
      if (rvVersionList == null) {
        break missingId;
      }

      id = R.id.tv_label_hint;
      TextView tvLabelHint = rootView.findViewById(id);
      if (tvLabelHint == null) {
        break missingId;
      }

      id = R.id.tv_version_hint;
      TextView tvVersionHint = rootView.findViewById(id);
      if (tvVersionHint == null) {
        break missingId;
      }

      return new GameFilterBinding((ConstraintLayout) rootView, btnComfirm, ivClose, line,
          rvLabelList, rvVersionList, tvLabelHint, tvVersionHint);
    }
    // Reached only through a break, so id still holds the lookup that returned null, for example
    // R.id.tv_label_hint when only that hint is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
