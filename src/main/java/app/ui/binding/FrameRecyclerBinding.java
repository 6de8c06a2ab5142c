/*
 * Inflates or wraps a frame layout holding a view stub, an image, a refresh layout and a recycler
 * view, and exposes each as a final field. inflate creates the tree and delegates to bind, which
 * looks the four children up in order and throws a NullPointerException naming the resource of the
 * first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * View binding for the {@code ResourceIdTable.frameRecycler} layout.
 */
public final class FrameRecyclerBinding {
    public final FrameLayout root;
    /**
     * Looked up under ViewIds.loadingStub, the same id RecyclerListBinding2 reads into its
     * loadingStub field.
     */
    public final ViewStub stub;
    public final ImageView image;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public FrameRecyclerBinding(
            FrameLayout root,
            ViewStub stub,
            ImageView image,
            SmartRefreshLayout refreshLayout,
            RecyclerView recyclerView) {
        this.root = root;
        this.stub = stub;
        this.image = image;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static FrameRecyclerBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a null parent, addView throws a NullPointerException after
        // inflation has already happened.
        View view = inflater.inflate(ResourceIdTable.frameRecycler, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root is cast to FrameLayout only when the binding is constructed, so a root of another
     * type passes every null check and then fails with ClassCastException.
     */
    public static FrameRecyclerBinding bind(View rootView) {
        int id;

        id = ViewIds.loadingStub;
        ViewStub stub = rootView.findViewById(id);
        if (stub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.frameImage;
        ImageView image = rootView.findViewById(id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.frameRefreshLayout;
        SmartRefreshLayout refreshLayout = rootView.findViewById(id);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = ViewIds.frameRecyclerView;
        // The recycler view is looked up from the root rather than through refreshLayout, so it
        // only needs to sit somewhere under rootView.
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new FrameRecyclerBinding(
                (FrameLayout) rootView,
                stub,
                image,
                refreshLayout,
                recyclerView
        );
    }
}
