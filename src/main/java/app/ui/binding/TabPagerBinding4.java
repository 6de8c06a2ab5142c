/*
 * Binds a tabbed pager screen: a tab layout and a ViewPager under a ConstraintLayout root, with a
 * stub and a title bar that must also be present. inflate builds the layout resource, optionally
 * adds it to a parent, and passes the root to bind. bind checks four ids in order and throws a
 * NullPointerException naming the first missing one, so an instance from bind holds non-null tabs
 * and pager.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.NewNormalTabLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class TabPagerBinding4 {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final NewNormalTabLayout tabs;
    @NonNull
    public final ViewPager vpPages;

    /**
     * The stub and title bar are accepted to match bind's argument list; only the root, tabs and
     * pager are stored.
     */
    public TabPagerBinding4(@NonNull ConstraintLayout rootView, @NonNull ViewStub stubTest, @NonNull NewNormalTabLayout tabs, @NonNull TitleBar titleBar, @NonNull ViewPager vpPages) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.vpPages = vpPages;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static TabPagerBinding4 inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the parent only supplies layout params; addView attaches afterwards
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIdTable.tabPagerLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding4 bind(@NonNull View rootView) {
        String missingId;
        // Required identifiers
        int id = ViewIds.loadingStub;
        // Order of checks, which decides the id named on failure: stub, tabs, title bar, pager.
        // The stub is found under ViewIds.loadingStub, so the layout must give it that id.
        ViewStub stub_test = rootView.findViewById(id);
        if (stub_test == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.tabLayout;
        // The tabs view must be a NewNormalTabLayout under this id, or the assignment throws
        // ClassCastException before the null check.
        NewNormalTabLayout tabs = rootView.findViewById(id);
        if (tabs == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.titleBar;
        TitleBar titleBar = rootView.findViewById(id);
        if (titleBar == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.viewPager;
        // The pager is the support-library ViewPager class, so a ViewPager2 under this id would
        // not match this type.
        ViewPager vp_pages = rootView.findViewById(id);
        if (vp_pages == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's top element to be a ConstraintLayout; the stub and title
        // bar go to the constructor only.
        return new TabPagerBinding4((ConstraintLayout) rootView, stub_test, tabs, titleBar, vp_pages);
    }
}
