package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ListPanelBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView imageView;

  /**
   * Holds the ViewStub object found at bind time; because the field is final, it keeps referring
   * to that object even after the stub is inflated and replaced in the hierarchy.
   */
  public final ViewStub stubView;

  public final RecyclerView listView;

  public final TextView emptyText;

  public ListPanelBinding(ConstraintLayout rootLayout, ImageView imageView,
      RelativeLayout relativeLayout, ViewStub stubView, RecyclerView listView, TextView emptyText) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.stubView = stubView;
    this.listView = listView;
    this.emptyText = emptyText;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * No-parent overload: the root gets no parent layout parameters and is never attached.
   */
  public static ListPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so bind sees the same root either way; parent must be non-null when
   * attachToParent is true.
   */
  public static ListPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIdTable.listPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListPanelBinding bind(View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.panelImage;
      // findViewById is generic, so a view with this ID that is not an ImageView fails with
      // ClassCastException here rather than with the missing-view message.
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.relativeContainer;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = ViewIds.stubView;
      ViewStub stubView = rootView.findViewById(id);
      if (stubView == null) {
        break missingId;
      }

      id = ViewIds.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The empty-text field is bound to the view with the titleView ID.
      id = ViewIds.titleView;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed.
      return new ListPanelBinding((ConstraintLayout) rootView, imageView, relativeLayout, stubView,
          listView, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
