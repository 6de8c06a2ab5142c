/*
 * Binds the detail header layout to typed fields. inflate creates the view tree and passes it to
 * bind. bind requires a SimpleDraweeView, a TitleBar and fifteen text views, and throws on the
 * first one that is missing. The constructor then keeps the root, the image and eight of the text
 * views. Most text views are found by detailT IDs that match their number; the image uses the
 * shared imageIcon ID, and t11 uses textSign.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.title.TitleBar;

import app.ids.ViewIds;
import app.ids.ResourceIdTable;

public final class DetailHeaderBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found through ViewIds.imageIcon, the same ID that ExpandableCardBinding and
     * ProfileItemBinding3 use for their icon.
     */
    @NonNull
    public final SimpleDraweeView gameLogo;

    /**
     * None of the text fields is documented here beyond its ID; each one is the view that bind
     * found under the matching detailT ID.
     */
    @NonNull
    public final TextView t10;

    @NonNull
    public final TextView t5;

    @NonNull
    public final TextView t7;

    @NonNull
    public final TextView t9;

    /**
     * Unlike the other tN fields, this one is filled from the view with ViewIds.textSign, not from
     * a detailT ID.
     */
    @NonNull
    public final TextView t11;

    @NonNull
    public final TextView t12;

    @NonNull
    public final TextView t14;

    @NonNull
    public final TextView t16;

    // The title bar and the remaining text views are only checked for presence and are not kept.
    public DetailHeaderBinding(@NonNull ConstraintLayout rootView,
                                @NonNull SimpleDraweeView gameLogo, @NonNull TitleBar titleBar,
                                @NonNull TextView t10, @NonNull TextView t2, @NonNull TextView t3,
                                @NonNull TextView t5, @NonNull TextView t6, @NonNull TextView t7,
                                @NonNull TextView t8, @NonNull TextView t9, @NonNull TextView t11,
                                @NonNull TextView t12, @NonNull TextView t13, @NonNull TextView t14,
                                @NonNull TextView t15, @NonNull TextView t16, @NonNull TextView t17) {
        // Only the assignments below survive construction. The title bar and the t2, t3, t6, t8,
        // t13, t15 and t17 views stay reachable only through the view tree, for example by calling
        // findViewById on rootView.
        this.rootView = rootView;
        this.gameLogo = gameLogo;
        this.t10 = t10;
        this.t5 = t5;
        this.t7 = t7;
        this.t9 = t9;
        this.t11 = t11;
        this.t12 = t12;
        this.t14 = t14;
        this.t16 = t16;
    }

    /**
     * Returns the stored ConstraintLayout, which is the same object that bind received.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent and attachToParent false, the header is built standalone and the caller must
     * add getRoot() to a container.
     */
    @NonNull
    public static DetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The attach flag is kept false here so that the parent only supplies layout parameters.
        // Adding the root is handled explicitly, and it fails if attachToParent is true while
        // parent is null.
        View root = inflater.inflate(ResourceIdTable.layoutDetailHeader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing, the root stays attached to
        // the parent even though the exception leaves no binding.
        return bind(root);
    }

    @NonNull
    public static DetailHeaderBinding bind(@NonNull View rootView) {
        // Each lookup is followed by a null check. Views are searched in the order shown, and the
        // first absent ID ends the method with a NullPointerException that names that ID.
        SimpleDraweeView logo = rootView.findViewById(ViewIds.imageIcon);
        if (logo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.imageIcon));
        }

        // TitleBar is the app library's own view type. Its lookup would also fail if the view
        // under this ID were of another class, because findViewById's generic return is cast to
        // TitleBar.
        TitleBar titleBar = rootView.findViewById(ViewIds.titleBar);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.titleBar));
        }

        // The local name differs from the field, but this view is the one stored as t10.
        TextView t10NewText = rootView.findViewById(ViewIds.detailT10);
        if (t10NewText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.detailT10));
        }

        // Although the local is called title, it fills the t2 parameter, which the constructor
        // does not keep.
        TextView title = rootView.findViewById(ViewIds.detailT2);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.detailT2));
        }

        TextView t3View = rootView.findViewById(ViewIds.detailT3);
        if (t3View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.detailT3));
        }

        TextView t5View = rootView.findViewById(ViewIds.detailT5);
        if (t5View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.detailT5));
        }

        TextView t6View = rootView.findViewById(ViewIds.detailT6);
        if (t6View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.detailT6));
        }

        TextView t7View = rootView.findViewById(ViewIds.detailT7);
        if (t7View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.detailT7));
        }

        TextView t8View = rootView.findViewById(ViewIds.detailT8);
        if (t8View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.detailT8));
        }

        TextView t9View = rootView.findViewById(ViewIds.detailT9);
        if (t9View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.detailT9));
        }

        // Bound through textSign, so the t11 field reads whatever view carries that ID in the
        // header layout.
        TextView t11View = rootView.findViewById(ViewIds.textSign);
        if (t11View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.textSign));
        }

        TextView t12View = rootView.findViewById(ViewIds.detailT12);
        if (t12View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.detailT12));
        }

        TextView t13View = rootView.findViewById(ViewIds.detailT13);
        if (t13View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.detailT13));
        }

        TextView t14View = rootView.findViewById(ViewIds.detailT14);
        if (t14View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.detailT14));
        }

        TextView t15View = rootView.findViewById(ViewIds.detailT15);
        if (t15View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.detailT15));
        }

        TextView t16View = rootView.findViewById(ViewIds.detailT16);
        if (t16View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.detailT16));
        }

        TextView t17View = rootView.findViewById(ViewIds.detailT17);
        if (t17View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds.detailT17));
        }

        // The arguments are positional. Apart from the first three, they are all TextViews, so
        // swapping two of them still compiles but points a field at the wrong view. Their order
        // has to follow the constructor's parameter list exactly, including the unkept views in
        // between. The cast to ConstraintLayout happens last, after every lookup has succeeded.
        return new DetailHeaderBinding((ConstraintLayout) rootView, logo, titleBar, t10NewText, title, t3View,
                t5View, t6View, t7View, t8View, t9View, t11View, t12View, t13View, t14View, t15View,
                t16View, t17View);
    }
}
