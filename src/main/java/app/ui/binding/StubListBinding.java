/*
 * Binds the two ViewStub placeholders and the RecyclerView of a list layout, and also requires a
 * title bar view to be present. bind looks the four children up in order under a root cast to
 * ConstraintLayout. Both inflate overloads create the root from the stub list resource and
 * delegate to bind.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class StubListBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final ViewStub firstStub;

    public final ViewStub secondStub;

    public final RecyclerView recyclerView;

    /**
     * Parameter order must match the call in bind; the two stubs share a type, so swapping them
     * would compile silently.
     */
    public StubListBinding(
            androidx.constraintlayout.widget.ConstraintLayout root,
            ViewStub firstStub,
            ViewStub secondStub, 
            RecyclerView recyclerView, com.galravex.legendbox.title.TitleBar titleBar) {
        this.root = root;
        this.firstStub = firstStub;
        this.secondStub = secondStub;
        this.recyclerView = recyclerView;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    public static StubListBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, the layout attributes of the root element are not applied by the
        // inflater.
        return inflate(inflater, null, false);
    }

    public static StubListBinding inflate(
            android.view.LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        android.view.View root = inflater.inflate(ResourceIdTable.stubListLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StubListBinding bind(android.view.View rootView) {
        // Checks each required child in order; the first missing one is reported by its resource name.
        int id;
        
        id = ViewIds.firstStub;
        // Once inflated, a ViewStub removes itself from its parent. This lookup therefore needs a
        // tree in which the stubs have not yet been inflated.
        android.view.ViewStub firstStub = rootView.findViewById(id);
        if (firstStub != null) {id = ViewIds.secondStub;
        android.view.ViewStub secondStub = rootView.findViewById(id);
        if (secondStub != null) {id = ViewIds.stubListRecycler;
        RecyclerView recyclerView = rootView.findViewById(id);
        // The title bar is checked last. A layout with everything else but no title bar reports
        // ViewIds.titleBar.
        if (recyclerView != null) {id = ViewIds.titleBar;
        com.galravex.legendbox.title.TitleBar titleBar = rootView.findViewById(id);
        if (titleBar != null) {
          return new StubListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, firstStub, secondStub, recyclerView, titleBar);
        }
        }
        }
        }
        
        // id holds the constant of the first failed lookup, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
