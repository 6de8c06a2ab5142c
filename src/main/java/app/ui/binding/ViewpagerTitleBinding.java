/*
 * Binds a screen of a BanScrollViewpager, a title bar and two texts under a ConstraintLayout root.
 * inflate builds the layout, optionally attaches it and calls bind, which looks up four views in
 * order and throws a NullPointerException naming the first one missing. The pager and both texts
 * are kept as public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.BanScrollViewpager;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ViewpagerTitleBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BanScrollViewpager viewPager;

    @NonNull
    public final TextView viewpagerText1;

    @NonNull
    public final TextView viewpagerText2;

    // The title bar is only required to exist; it is not kept.
    public ViewpagerTitleBinding(@NonNull ConstraintLayout rootView,
        @NonNull BanScrollViewpager viewPager, @NonNull TitleBar titleBar,
        @NonNull TextView viewpagerText1, @NonNull TextView viewpagerText2) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.viewpagerText1 = viewpagerText1;
        this.viewpagerText2 = viewpagerText2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewpagerTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: no container layout params, not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewpagerTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value; attaching through addView below needs
        // a non-null parent.
        View root = inflater.inflate(ResourceIdTable.viewpagerTitleLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewpagerTitleBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks past the return with id still holding the failed id. Example: a
        // pager found but no view under viewpagerTitleBarId gives a message naming that id, and
        // neither text is looked up.
        missingId: {
            id = ViewIds.viewPagerId;
            BanScrollViewpager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The title bar here is found under viewpagerTitleBarId, not titleBarId.
            id = ViewIds.viewpagerTitleBarId;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.viewpagerText1Id;
            TextView viewpagerText1 = rootView.findViewById(id);
            if (viewpagerText1 == null) {
                break missingId;
            }

            id = ViewIds.viewpagerText2Id;
            TextView viewpagerText2 = rootView.findViewById(id);
            if (viewpagerText2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a ConstraintLayout.
            return new ViewpagerTitleBinding((ConstraintLayout) rootView, viewPager,
                titleBar, viewpagerText1, viewpagerText2);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
