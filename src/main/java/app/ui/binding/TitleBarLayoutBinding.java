/*
 * Binds a layout that holds a TitleBar inside a FrameLayout container. bind looks both up by id,
 * keeps the TitleBar and the root in fields, or throws naming the first missing id. inflate builds
 * the tree, optionally adds it to a parent, and binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.title.TitleBar;

public final class TitleBarLayoutBinding {
    public final ConstraintLayout root;

    public final TitleBar titleBar;

    /**
     * Receives the container that bind found, but keeps only the root and the TitleBar.
     */
    public TitleBarLayoutBinding(ConstraintLayout root, FrameLayout unusedPrimaryLayout,
            TitleBar titleBar) {
        this.root = root;
        this.titleBar = titleBar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The container is checked before the TitleBar, so if both are missing the message names
     * titleBarContainer.
     */
    public static TitleBarLayoutBinding bind(View rootView) {
        int id;
        FrameLayout primaryLayout;
        TitleBar titleBar;
        id = ViewIds.titleBarContainer;
        primaryLayout = (FrameLayout) rootView.findViewById(id);
        if (primaryLayout != null) {
            id = ViewIds.titleBar;
            titleBar = (TitleBar) rootView.findViewById(id);
            if (titleBar != null) {
                return new TitleBarLayoutBinding((ConstraintLayout) rootView, primaryLayout, titleBar);
            }
        }
        // Example: if only titleBar is missing, id equals ViewIds.titleBar here, and
        // getResourceName gives its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId)); //$non-nls-1$
    }

    /**
     * Uses a null parent and no attach, so the root gets no layout params from a container.
     */
    public static TitleBarLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TitleBarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view;
        // false leaves attaching to the lines below. parent must be non-null when attachToParent
        // is true.
        view = inflater.inflate(ResourceIdTable.resIdTitleBarLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return TitleBarLayoutBinding.bind(view);
    }
}
