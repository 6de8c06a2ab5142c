/*
 * Binds the item_treasure_box layout: an SVGA animation view, a Fresco box image and two labels
 * under a ConstraintLayout root. Callers inflate through the three-argument method, which hands
 * the created root to bind. bind resolves the four children in a fixed order and builds the
 * binding only when none is missing; otherwise it throws a NullPointerException with the missing
 * id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.galravex.legendbox.R;

public final class ItemTreasureBoxBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Typed as SVGAImageView, so the view at iv_anim must be that class or the assignment from
   * findViewById fails with ClassCastException.
   */
  public final SVGAImageView ivAnim;

  public final SimpleDraweeView ivBox;

  public final TextView tvBeanNum;

  public final TextView tvGet;

  public ItemTreasureBoxBinding(ConstraintLayout rootView, SVGAImageView ivAnim,
      SimpleDraweeView ivBox, TextView tvBeanNum, TextView tvGet) {
    this.root = rootView;
    this.ivAnim = ivAnim;
    this.ivBox = ivBox;
    this.tvBeanNum = tvBeanNum;
    this.tvGet = tvGet;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemTreasureBoxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_treasure_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTreasureBoxBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_anim;
      SVGAImageView ivAnim = rootView.findViewById(id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_box;
      SimpleDraweeView ivBox = rootView.findViewById(id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.tv_bean_num;
      TextView tvBeanNum = rootView.findViewById(id);
      if (tvBeanNum == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      return new ItemTreasureBoxBinding((ConstraintLayout) rootView, ivAnim, ivBox, tvBeanNum,
          tvGet);
    }
    // Example: a row lacking tv_get passes the first three checks, then breaks with id set to
    // R.id.tv_get.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
