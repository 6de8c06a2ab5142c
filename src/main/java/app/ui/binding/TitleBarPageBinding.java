/*
 * Binds a page built around a ConstraintLayout root with a back button, a banner image, a
 * ViewStub, a NestedScrollView, a TitleBar and several text views. inflate creates the
 * titleBarPage layout, adds it to a parent if asked, and hands the root to bind. bind resolves all
 * twelve child ids in order and throws a NullPointerException naming the first one not found. Only
 * after every lookup succeeds is the constructor called, so a binding made by bind holds no null
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.title.TitleBar;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * Exposes the root and the child views as final public fields; the root is the view handed to
 * bind, not a looked-up child.
 */
public final class TitleBarPageBinding {
    public final ConstraintLayout root;
    public final Button backButton;
    public final SimpleDraweeView bannerView;
    /**
     * Holds the ViewStub as found at bind time; once a ViewStub is inflated, it removes itself
     * from its parent and is replaced by the inflated view, so this reference then no longer
     * points at a view in the tree.
     */
    public final ViewStub emptyStub;
    /**
     * An AndroidX NestedScrollView, distinct from the platform ScrollView that
     * CertificationPageBinding uses as its root.
     */
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView contentText;
    public final TextView footerText;
    public final TextView actionText;

    /**
     * Parameter order must match the call at the end of bind; the last five parameters are all
     * TextViews, so a swapped pair would compile and bind text to the wrong field.
     */
    public TitleBarPageBinding(
            ConstraintLayout root,
            Button backButton,
            ConstraintLayout spareLayout,
            SimpleDraweeView bannerView,
            LinearLayout spareLinearLayout,
            ViewStub emptyStub,
            NestedScrollView scrollView,
            TitleBar spareTitleBar,
            TextView titleText,
            TextView subtitleText,
            TextView contentText,
            TextView footerText,
            TextView actionText
    ) {
        this.root = root;
        this.backButton = backButton;
        this.bannerView = bannerView;
        this.emptyStub = emptyStub;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentText = contentText;
        this.footerText = footerText;
        this.actionText = actionText;
    }

    /**
     * Besides the named views, the spareLayout, spareLinearLayout and spareTitleBar ids are
     * required, each with its own class (ConstraintLayout, LinearLayout and TitleBar), so a
     * mismatch throws ClassCastException at the typed assignment.
     */
    public static TitleBarPageBinding bind(View view) {
        int resId = ViewIds.backButton;
        Button backButton = view.findViewById(resId);
        if (backButton == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.spareLayout;
        ConstraintLayout spareLayout = view.findViewById(resId);
        if (spareLayout == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.bannerView;
        SimpleDraweeView bannerView = view.findViewById(resId);
        if (bannerView == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.spareLinearLayout;
        LinearLayout spareLinearLayout = view.findViewById(resId);
        if (spareLinearLayout == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.emptyStub;
        ViewStub emptyStub = view.findViewById(resId);
        if (emptyStub == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.scrollView;
        NestedScrollView scrollView = view.findViewById(resId);
        if (scrollView == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.spareTitleBar;
        TitleBar spareTitleBar = view.findViewById(resId);
        if (spareTitleBar == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.titleText;
        TextView titleText = view.findViewById(resId);
        if (titleText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.subtitleText;
        TextView subtitleText = view.findViewById(resId);
        if (subtitleText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.contentText;
        TextView contentText = view.findViewById(resId);
        if (contentText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // footerText is resolved from the bottomText id, not a footer-named one.
        resId = ViewIds.bottomText;
        TextView footerText = view.findViewById(resId);
        if (footerText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        resId = ViewIds.actionText;
        TextView actionText = view.findViewById(resId);
        if (actionText == null) {
            String resourceName = view.getResources().getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to ConstraintLayout; a root of a different class throws
        // ClassCastException, after every lookup has already passed.
        return new TitleBarPageBinding(
                (ConstraintLayout) view,
                backButton,
                spareLayout,
                bannerView,
                spareLinearLayout,
                emptyStub,
                scrollView,
                spareTitleBar,
                titleText,
                subtitleText,
                contentText,
                footerText,
                actionText
        );
    }

    /**
     * Inflates with no parent and no attachment; the root's layout_ attributes are then not
     * resolved against any parent.
     */
    public static TitleBarPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because addView is skipped in that
     * case alone.
     */
    public static TitleBarPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdTable.titleBarPage, parent, false);
        if (attachToParent) {
            // Attachment comes before bind, so if bind throws, the view stays added to parent.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the same object as the root field.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
