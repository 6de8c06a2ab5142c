/*
 * Binds a profile screen layout loaded from ResourceIdTable.resIdProfile. It holds a Fresco
 * SimpleDraweeView, five plain views, four LinearLayout rows and three text views. inflate creates
 * the tree and passes its root to bind. bind resolves thirteen ids from ViewIds in declaration
 * order and builds the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ProfileBinding {
  public final ConstraintLayout rootView;

  /**
   * Fresco's SimpleDraweeView. The lookup below returns it already typed, so a different view
   * class at this id fails with ClassCastException.
   */
  public final SimpleDraweeView imvContent;

  /**
   * lin through lin5 are typed as plain View, so their lookups accept any view class.
   */
  public final View lin;

  public final View lin1;

  public final View lin2;

  public final View lin3;

  public final View lin5;

  /**
   * The four LinearLayout rows are cast at assignment in bind. A row of another layout class fails
   * with ClassCastException rather than the missing-view message.
   */
  public final LinearLayout linAboutCompany;

  public final LinearLayout linAll;

  public final LinearLayout linModifyTransactionPwd;

  public final LinearLayout linModifyUserInfo;

  public final TextView tvAboutCompany;

  public final TextView tvModifyTransactionPwd;

  public final TextView tvModifyUserInfo;

  /**
   * Arguments are positional, and many share a type: five Views, four LinearLayouts and three
   * TextViews. Reordering same-typed arguments compiles but binds the wrong views.
   */
  public ProfileBinding(ConstraintLayout rootView, SimpleDraweeView imvContent, View lin,
      View lin1, View lin2, View lin3, View lin5, LinearLayout linAboutCompany,
      LinearLayout linAll, LinearLayout linModifyTransactionPwd,
      LinearLayout linModifyUserInfo, TextView tvAboutCompany,
      TextView tvModifyTransactionPwd, TextView tvModifyUserInfo) {
    this.rootView = rootView;
    this.imvContent = imvContent;
    this.lin = lin;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin5 = lin5;
    this.linAboutCompany = linAboutCompany;
    this.linAll = linAll;
    this.linModifyTransactionPwd = linModifyTransactionPwd;
    this.linModifyUserInfo = linModifyUserInfo;
    this.tvAboutCompany = tvAboutCompany;
    this.tvModifyTransactionPwd = tvModifyTransactionPwd;
    this.tvModifyUserInfo = tvModifyUserInfo;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProfileBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot().
    return inflate(inflater, null, false);
  }

  public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The attach flag given to LayoutInflater is false so that the profile root, not the parent,
    // is returned for bind.
    View root = inflater.inflate(ResourceIdTable.resIdProfile, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each of the thirteen null checks breaks out of this block. id keeps the last constant
    // assigned so the failure message can name it.
    missingId: {
      id = ViewIds.imvContent;

      SimpleDraweeView imvContent = rootView.findViewById(id);
      if (imvContent == null) {
        break missingId;
      }

      id = ViewIds.lin;
      View lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = ViewIds.lin1;
      View lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = ViewIds.lin2;
      View lin2 = rootView.findViewById(id);
      if (lin2 == null) {
        break missingId;
      }

      id = ViewIds.lin3;
      View lin3 = rootView.findViewById(id);
      if (lin3 == null) {
        break missingId;
      }

      id = ViewIds.lin5;
      View lin5 = rootView.findViewById(id);
      if (lin5 == null) {
        break missingId;
      }

      // The four LinearLayout rows follow the five plain views. A missing lin1 is therefore
      // reported before any row is looked up.
      id = ViewIds.linAboutCompany;
      LinearLayout linAboutCompany = rootView.findViewById(id);
      if (linAboutCompany == null) {
        break missingId;
      }

      id = ViewIds.linAll;
      LinearLayout linAll = rootView.findViewById(id);
      if (linAll == null) {
        break missingId;
      }

      id = ViewIds.linModifyTransactionPwd;
      LinearLayout linModifyTransactionPwd = rootView.findViewById(id);
      if (linModifyTransactionPwd == null) {
        break missingId;
      }

      id = ViewIds.linModifyUserInfo;
      LinearLayout linModifyUserInfo = rootView.findViewById(id);
      if (linModifyUserInfo == null) {
        break missingId;
      }

      id = ViewIds.tvAboutCompany;
      TextView tvAboutCompany = rootView.findViewById(id);
      if (tvAboutCompany == null) {
        break missingId;
      }

      id = ViewIds.tvModifyTransactionPwd;
      TextView tvModifyTransactionPwd = rootView.findViewById(id);
      if (tvModifyTransactionPwd == null) {
        break missingId;
      }

      id = ViewIds.tvModifyUserInfo;
      TextView tvModifyUserInfo = rootView.findViewById(id);
      if (tvModifyUserInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has resolved.
      return new ProfileBinding((ConstraintLayout) rootView, imvContent, lin, lin1, lin2, lin3,
          lin5, linAboutCompany, linAll, linModifyTransactionPwd, linModifyUserInfo,
          tvAboutCompany, tvModifyTransactionPwd, tvModifyUserInfo);
    }
    // Example: if only linAll is absent, the seven lookups before it pass, the break happens
    // there, and the message names linAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
