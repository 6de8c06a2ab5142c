package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

/**
 * Holds the views of R.layout.game_list_fragment;
 * bind looks up every view by id and each one is required.
 */
public final class GameListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final TextView tvAccountLabel;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView uninstallButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final ViewStub emptyStub;

  public GameListFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout accountLayout, @NonNull SimpleDraweeView ivAvatar,
      @NonNull TextView tvAccountLabel, @NonNull TextView tvAccountName,
      @NonNull TextView uninstallButton, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout deleteLayout, @NonNull TextView deleteButton,
      @NonNull ViewStub emptyStub) {
    this.root = root;
    this.accountLayout = accountLayout;
    this.ivAvatar = ivAvatar;
    this.tvAccountLabel = tvAccountLabel;
    this.tvAccountName = tvAccountName;
    this.uninstallButton = uninstallButton;
    this.recyclerView = recyclerView;
    this.deleteLayout = deleteLayout;
    this.deleteButton = deleteButton;
    this.emptyStub = emptyStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GameListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.account_layout;
      ConstraintLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_account_label;
      TextView tvAccountLabel = rootView.findViewById(id);
      if (tvAccountLabel == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.uninstall_button;
      TextView uninstallButton = rootView.findViewById(id);
      if (uninstallButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.empty_stub;
      ViewStub emptyStub = rootView.findViewById(id);
      if (emptyStub == null) {
        break missingId;
      }

      return new GameListFragmentBinding((ConstraintLayout) rootView, accountLayout, ivAvatar,
          tvAccountLabel, tvAccountName, uninstallButton, recyclerView, deleteLayout, deleteButton,
          emptyStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
