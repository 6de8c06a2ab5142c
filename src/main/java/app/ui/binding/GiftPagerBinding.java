/*
 * Binds the item_viewpager_gift layout, a ConstraintLayout root holding one RecyclerView, to final
 * fields. inflate creates the tree and passes it to bind, which finds the list by ID and throws a
 * NullPointerException naming rv_gift if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class GiftPagerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView giftList;

    public GiftPagerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView giftList) {
        this.root = rootView;
        this.giftList = giftList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GiftPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false; the parent, when given, only provides layout parameters, and
        // attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.item_viewpager_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftPagerBinding bind(@NonNull View rootView) {
        // With one required child there is no labeled block; the ID is checked and reported
        // inline.
        int id = R.id.rv_gift;
        RecyclerView giftList = rootView.findViewById(id);
        if (giftList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
        return new GiftPagerBinding((ConstraintLayout) rootView, giftList);
    }
}
