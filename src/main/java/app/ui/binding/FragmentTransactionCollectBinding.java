/*
 * Holds typed references to the views of the fragment_transaction_collect layout: two ViewStub
 * placeholders, a RecyclerView and a SmartRefreshLayout under a ConstraintLayout root. The inflate
 * overloads inflate the layout and pass its root to bind. bind requires all four children and
 * throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.R;

public final class FragmentTransactionCollectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Refers to the stub itself. After it is inflated, the platform replaces it in its parent, and
     * this reference no longer points into the tree. The same holds for noNetworkViewstub.
     */
    @NonNull
    public final ViewStub commonEmptyPageViewstub;

    @NonNull
    public final ViewStub noNetworkViewstub;

    @NonNull
    public final RecyclerView rvCollection;

    /**
     * Filled from the view with id smartrefresh. The id spelling differs from the field name,
     * which matters when searching the layout.
     */
    @NonNull
    public final SmartRefreshLayout smartRefresh;

    public FragmentTransactionCollectBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewStub commonEmptyPageViewstub, @NonNull ViewStub noNetworkViewstub,
            @NonNull RecyclerView rvCollection, @NonNull SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.commonEmptyPageViewstub = commonEmptyPageViewstub;
        this.noNetworkViewstub = noNetworkViewstub;
        this.rvCollection = rvCollection;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTransactionCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_* attributes are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransactionCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. parent only provides
        // layout params at this step.
        View root = inflater.inflate(R.layout.fragment_transaction_collect, parent, false);
        // Manual attach. attachToParent true with a null parent throws a NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTransactionCollectBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with its id when the view is missing.
        int id;
        // Reached past only through a break, which leaves id set to the lookup that returned null.
        missingId: {
            id = R.id.common_empty_page_viewstub;
            ViewStub commonEmptyPageViewstub = rootView.findViewById(id);
            if (commonEmptyPageViewstub == null) {
                break missingId;
            }

            id = R.id.no_network_viewstub;
            ViewStub noNetworkViewstub = rootView.findViewById(id);
            if (noNetworkViewstub == null) {
                break missingId;
            }

            id = R.id.rv_collection;
            RecyclerView rvCollection = rootView.findViewById(id);
            if (rvCollection == null) {
                break missingId;
            }

            id = R.id.smartrefresh;
            SmartRefreshLayout smartRefresh = rootView.findViewById(id);
            if (smartRefresh == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. Any other root type throws a
            // ClassCastException here.
            return new FragmentTransactionCollectBinding((ConstraintLayout) rootView,
                    commonEmptyPageViewstub, noNetworkViewstub, rvCollection, smartRefresh);
        }
        // Expands the failed id to its full resource name. A missing rv_collection, for example,
        // yields a name ending in id/rv_collection.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
