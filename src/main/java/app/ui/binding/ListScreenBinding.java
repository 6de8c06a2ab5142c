/*
 * Binds a list screen: close and share controls, cover and avatar images, two icons, a
 * RecyclerView, a SmartRefreshLayout, and two ViewStubs for error and empty states. inflate
 * creates the tree, and bind checks thirteen ids in order. It returns the binding only when all of
 * them are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ListScreenBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout closeButton;
    public final ConstraintLayout shareButton;
    public final ViewStub errorStub;
    public final ImageView coverImage;
    public final ImageView avatarImage;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final ViewStub emptyStub;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public ListScreenBinding(ConstraintLayout root, ConstraintLayout closeButton, ConstraintLayout shareButton, ViewStub errorStub, ImageView coverImage, ImageView avatarImage, ImageView iconLeft, ImageView iconRight, ViewStub emptyStub, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ConstraintLayout extraLayout, TextView extraText, TextView extraText2) {
        this.root = root;
        this.closeButton = closeButton;
        this.shareButton = shareButton;
        this.errorStub = errorStub;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.emptyStub = emptyStub;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ListScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view. When attachToParent is true, addView adds it here,
     * which requires parent to be non-null.
     */
    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(ResourceIdTable.listScreen, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Each lookup runs only when the previous one succeeded, and id is rewritten first, so the
     * exception names the first absent id in this order.
     */
    public static ListScreenBinding bind(View rootView) {
        int id;
        id = ViewIds.closeButton;
        ConstraintLayout closeButton = rootView.findViewById(id);
        if (closeButton != null) {
            id = ViewIds.shareButton;
            ConstraintLayout shareButton = rootView.findViewById(id);
            if (shareButton != null) {
                // A ViewStub removes itself from the hierarchy once it is inflated. bind must
                // therefore run on a tree whose stubs are still unexpanded, or this lookup returns
                // null.
                id = ViewIds.errorStub;
                ViewStub errorStub = rootView.findViewById(id);
                if (errorStub != null) {
                    id = ViewIds.coverImage;
                    ImageView coverImage = rootView.findViewById(id);
                    if (coverImage != null) {
                        id = ViewIds.avatarImage;
                        ImageView avatarImage = rootView.findViewById(id);
                        if (avatarImage != null) {
                            id = ViewIds.iconLeft;
                            ImageView iconLeft = rootView.findViewById(id);
                            if (iconLeft != null) {
                                id = ViewIds.iconRight;
                                ImageView iconRight = rootView.findViewById(id);
                                if (iconRight != null) {
                                    id = ViewIds.emptyStub;
                                    ViewStub emptyStub = rootView.findViewById(id);
                                    if (emptyStub != null) {
                                        id = ViewIds.recyclerView;
                                        RecyclerView recyclerView = rootView.findViewById(id);
                                        if (recyclerView != null) {
                                            id = ViewIds.refreshLayout;
                                            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
                                            if (refreshLayout != null) {
                                                // The last three lookups are still part of the
                                                // required set. A layout without extraText2 passes
                                                // twelve lookups and fails here.
                                                id = ViewIds.extraLayout;
                                                ConstraintLayout extraLayout = rootView.findViewById(id);
                                                if (extraLayout != null) {
                                                    id = ViewIds.extraText;
                                                    TextView extraText = rootView.findViewById(id);
                                                    if (extraText != null) {
                                                        id = ViewIds.extraText2;
                                                        TextView extraText2 = rootView.findViewById(id);
                                                        if (extraText2 != null) {
                                                            // The root is cast only here, so a root that is not
                                                            // a ConstraintLayout throws ClassCastException after
                                                            // every lookup has passed.
                                                            return new ListScreenBinding((ConstraintLayout) rootView, closeButton, shareButton, errorStub, coverImage, avatarImage, iconLeft, iconRight, emptyStub, recyclerView, refreshLayout, extraLayout, extraText, extraText2);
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
        }
        // getResourceName returns the id's full package:type/entry name, so the message points
        // straight at the entry to check in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
