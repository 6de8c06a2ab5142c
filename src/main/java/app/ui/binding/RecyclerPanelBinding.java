/*
 * Binds a panel layout with a tab Button, an image, a divider view and two RecyclerViews under a
 * ConstraintLayout root. inflate loads the layout and delegates to bind. bind resolves seven IDs
 * in order and throws a NullPointerException naming the first one absent. The constructor stores
 * six of its eight arguments in public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * Class: `RecyclerPanelBinding`
 * 主要功能：持有按钮、图片、分隔视图及两个 RecyclerView。
 */
public final class RecyclerPanelBinding {
    public final ConstraintLayout root;
    public final Button leftTab;
    public final ImageView contentImage;
    public final View divider;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;

    /**
     * Parameter order matches the bind call: views in lookup order, with title and expand last.
     */
    public RecyclerPanelBinding(ConstraintLayout root, Button leftTab, ImageView contentImage, View divider, RecyclerView primaryList, RecyclerView secondaryList, TextView title, TextView expand) {
        this.root = root;
        this.leftTab = leftTab;
        this.contentImage = contentImage;
        this.divider = divider;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    /**
     * The seven lookups stop at the first null, and id is set before each, so the message points
     * at that view. Example: with secondaryList missing, the first four checks pass and
     * secondaryList is reported. panelTitle and expandText must exist for bind to succeed, though
     * no field exposes them.
     */
    public static RecyclerPanelBinding bind(View view) {
        int id = ViewIds.leftTab;
        Button leftTab = view.findViewById(id);
        if (leftTab != null) {
            id = ViewIds.contentImage;
            ImageView image = view.findViewById(id);
            if (image != null) {
                id = ViewIds.panelDivider;
                // Any View subclass satisfies this lookup, since it is typed as plain View.
                View divider = view.findViewById(id);
                if (divider != null) {
                    id = ViewIds.primaryList;
                    RecyclerView primary = view.findViewById(id);
                    if (primary != null) {
                        id = ViewIds.secondaryList;
                        RecyclerView secondary = view.findViewById(id);
                        if (secondary != null) {
                            id = ViewIds.panelTitle;
                            TextView title = view.findViewById(id);
                            if (title != null) {
                                id = ViewIds.expandText;
                                TextView expand = view.findViewById(id);
                                if (expand != null) {
                                    // The root is cast to ConstraintLayout; another root type
                                    // throws ClassCastException.
                                    return new RecyclerPanelBinding((ConstraintLayout) view, leftTab, image, divider, primary, secondary, title, expand);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Same as the three-argument inflate with a null parent and no attach.
     */
    public static RecyclerPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the parent only supplies layout params. addView runs only when attach
     * is true, and a null parent then throws.
     */
    public static RecyclerPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(ResourceIdTable.recyclerPanelLayout, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
