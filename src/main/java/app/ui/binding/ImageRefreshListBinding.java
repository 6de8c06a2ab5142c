/*
 * Gives typed access to a refreshable list layout topped by an image. inflate creates
 * ResourceIdTable.layoutImageRefreshList and hands the root to bind. bind casts that root to
 * ConstraintLayout first, then checks six required children in turn. It returns a binding or
 * throws with the name of the first child missing. The same root object ends up in both root and
 * contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.title.TitleBar;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ImageRefreshListBinding {
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final ViewStub stub;
    public final ViewStub loadingStub;
    public final SmartRefreshLayout refreshLayout;

    /**
     * root and contentLayout are separate parameters, but bind passes the same object for both.
     */
    public ImageRefreshListBinding(ConstraintLayout root, ConstraintLayout contentLayout, ViewStub stub, ImageView imageView, ViewStub loadingStub, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TitleBar titleBar) {
        this.root = root;
        this.stub = stub;
        this.imageView = imageView;
        this.loadingStub = loadingStub;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ImageRefreshListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Detached inflation makes inflate return the layout root, which bind needs. parent must be
     * non-null when attachToParent is true, since addView is called on it.
     */
    public static ImageRefreshListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdTable.layoutImageRefreshList, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
     * ClassCastException before any missing child can be reported.
     */
    public static ImageRefreshListBinding bind(View rootView) {
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // id is updated before each lookup so that, on a null result, it names the view that was
        // not found. For example, a layout without the top image leaves id at ViewIds.topImage.
        int id = ViewIds.emptyStub;
        ViewStub stub = rootView.findViewById(id);
        if (stub != null) {
            id = ViewIds.topImage;
            ImageView imageView = rootView.findViewById(id);
            if (imageView != null) {
                id = ViewIds.errorStub;
                ViewStub loadingStub = rootView.findViewById(id);
                if (loadingStub != null) {
                    id = ViewIds.refreshLayout;
                    SmartRefreshLayout refreshLayout = rootView.findViewById(id);
                    if (refreshLayout != null) {
                        id = ViewIds.imageList;
                        RecyclerView recyclerView = rootView.findViewById(id);
                        if (recyclerView != null) {
                            id = ViewIds.titleBar;
                            TitleBar titleBar = rootView.findViewById(id);
                            if (titleBar != null) {
                                return new ImageRefreshListBinding(contentLayout, contentLayout, stub, imageView, loadingStub, refreshLayout, recyclerView, titleBar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
