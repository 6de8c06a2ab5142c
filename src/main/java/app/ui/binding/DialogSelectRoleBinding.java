/*
 * Gives typed access to the views of the dialog_select_role layout. inflate builds the view tree,
 * optionally attaches it to a parent, and hands the root to bind. bind looks up each required
 * child by ID in a fixed order. It either returns a binding holding them or throws, naming the
 * first ID it could not find. Every field is final and set once, so a binding always points into
 * the single tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class DialogSelectRoleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ViewStub notGameViewStub;

  @NonNull
  public final RecyclerView roleList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView areaText;

  /**
   * Receives every view that bind found, but container, titleBarDividerV and titlebar only have to
   * exist. No field keeps them, so code that needs those three must look them up from rootView
   * itself.
   */
  public DialogSelectRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView closeButton,
      @NonNull RelativeLayout container, @NonNull ViewStub notGameViewStub,
      @NonNull RecyclerView roleList, @NonNull TextView title,
      @NonNull View titleBarDividerV, @NonNull LinearLayout titlebar,
      @NonNull TextView areaText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.notGameViewStub = notGameViewStub;
    this.roleList = roleList;
    this.title = title;
    this.areaText = areaText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater create layout params
    // that suit that parent without adding the view; the addView below does the attaching. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRoleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out of this labelled block leaves id
    // holding the first absent view. For example, if back exists but close does not, id ends as
    // R.id.close.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.not_game_viewstub;
      ViewStub notGameViewStub = rootView.findViewById(id);
      if (notGameViewStub == null) {
        break missingId;
      }

      id = R.id.rv_role_list;
      RecyclerView roleList = rootView.findViewById(id);
      if (roleList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBarDividerV;
      View titleBarDividerV = rootView.findViewById(id);
      if (titleBarDividerV == null) {
        break missingId;
      }

      id = R.id.titlebar;
      LinearLayout titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView areaText = rootView.findViewById(id);
      if (areaText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException instead of the missing-view error.
      return new DialogSelectRoleBinding((ConstraintLayout) rootView, backButton, closeButton,
          container, notGameViewStub, roleList, title, titleBarDividerV, titlebar, areaText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
