/*
 * Binds a ConstraintLayout inflated from ResourceIdTable.layoutGroupList to its children: three
 * ImageViews, two ConstraintLayout Groups, a RecyclerView, four TextViews and a plain View.
 * Callers either inflate without a parent, or with one and a choice of whether to attach it; both
 * paths end in bind. bind requires all eleven children, checked in a fixed order, and throws on
 * the first one absent. An instance therefore exists only for a layout that has them all.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class GroupListBinding {
    public final ConstraintLayout rootView;

    /**
     * The Group found under ViewIds.listGroup1. A ConstraintLayout Group applies visibility
     * changes to the views it references.
     */
    public final Group dateText;

    public final Group divider;

    public final RecyclerView divider1;

    public final TextView divider2;

    public final TextView subtitleText;

    /**
     * Holds the view found under ViewIds.listText4, not listText3. bind passes its local titleText
     * into the textView3 parameter and the listText4 view into this one.
     */
    public final TextView titleText;

    /**
     * Plain View found under ViewIds.listPlainView, the last child bind checks.
     */
    public final View protect;

    public GroupListBinding(ConstraintLayout rootView, ImageView imageView,
            ImageView imageView2, ImageView imageView3, Group dateText,
            Group divider, RecyclerView divider1,
            TextView divider2, TextView subtitleText, TextView textView3,
            TextView titleText, View protect) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.divider = divider;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.protect = protect;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static GroupListBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no container from which to build LayoutParams for
        // the root's layout_ attributes, and the attach branch never runs.
        return inflate(inflater, null, false);
    }

    public static GroupListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int res = ResourceIdTable.layoutGroupList;
        // Layout params come from parent when it is non-null. Attachment is left to addView, which
        // throws if attachToParent is true and parent is null.
        View root = inflater.inflate(res, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GroupListBinding bind(View rootView) {
        int id;
        // Eleven nested checks share the single id variable, and each assignment comes before its
        // lookup. Falling out of the block at, say, the listRecycler step leaves id equal to
        // ViewIds.listRecycler for the error message.
        missingId: {
            id = ViewIds.listImage1;
            ImageView imageView = rootView.findViewById(id);
            if (imageView != null) {
                id = ViewIds.listImage2;
                ImageView imageView2 = rootView.findViewById(id);
                if (imageView2 != null) {
                    id = ViewIds.listImage3;
                    ImageView imageView3 = rootView.findViewById(id);
                    if (imageView3 != null) {
                        id = ViewIds.listGroup1;
                        Group dateText = rootView.findViewById(id);
                        if (dateText != null) {
                            id = ViewIds.listGroup2;
                            Group divider = rootView.findViewById(id);
                            if (divider != null) {
                                id = ViewIds.listRecycler;
                                RecyclerView divider1 = rootView.findViewById(id);
                                if (divider1 != null) {
                                    id = ViewIds.listText1;
                                    TextView divider2 = rootView.findViewById(id);
                                    if (divider2 != null) {
                                        id = ViewIds.listText2;
                                        TextView subtitleText = rootView.findViewById(id);
                                        if (subtitleText != null) {
                                            id = ViewIds.listText3;
                                            TextView titleText = rootView.findViewById(id);
                                            if (titleText != null) {
                                                id = ViewIds.listText4;
                                                TextView dateText1 = rootView.findViewById(id);
                                                if (dateText1 != null) {
                                                    id = ViewIds.listPlainView;
                                                    View protect = rootView.findViewById(id);
                                                    if (protect != null) {
                                                        return new GroupListBinding((ConstraintLayout) rootView, imageView, imageView2, imageView3, dateText, divider, divider1, divider2, subtitleText, titleText, dateText1, protect);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the exception
        // names the view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
