/*
 * Binds a page layout rooted at a ConstraintLayout with an included image header, two time text
 * views and a pager. inflate(inflater) delegates with no parent. The three-argument form inflates
 * the page resource and hands the root to bind. bind finds the header's root view, binds it
 * through ImageHeaderBinding, then finds the remaining views, throwing with the resource name of
 * the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.view.BanScrollViewpager;

public final class ViewPagerPageBinding {

    public final ConstraintLayout root;

    public final ImageHeaderBinding imageHeader;

    public final TextView timePeriodText;

    public final TextView timeText;

    public final BanScrollViewpager contentPager;

    public ViewPagerPageBinding(ConstraintLayout root, ImageHeaderBinding imageHeader, TextView timePeriodText,
                                TextView timeText, BanScrollViewpager contentPager) {
        this.root = root;
        this.imageHeader = imageHeader;
        this.timePeriodText = timePeriodText;
        this.timeText = timeText;
        this.contentPager = contentPager;
    }

    // The included header is bound through its own binding; every child is required.
    public static ViewPagerPageBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.imageHeader;
            // Only the header's own root is checked here; its children are left to
            // ImageHeaderBinding.bind.
            View imageHeader = rootView.findViewById(id);
            if (imageHeader == null) {
                break missingId;
            }
            // The header binding is built before the other lookups. Any exception from
            // ImageHeaderBinding.bind therefore propagates first, so a header problem is reported
            // ahead of a missing time text or pager.
            ImageHeaderBinding binding = ImageHeaderBinding.bind(imageHeader);

            id = ViewIds.timePeriodText;
            TextView tvTimePeriod = rootView.findViewById(id);
            if (tvTimePeriod == null) {
                break missingId;
            }

            id = ViewIds.timeText;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = ViewIds.contentPager;
            BanScrollViewpager vpContent = rootView.findViewById(id);
            if (vpContent == null) {
                break missingId;
            }

            return new ViewPagerPageBinding((ConstraintLayout) rootView, binding, tvTimePeriod, tvTime, vpContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewPagerPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPagerPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false flag returns the page root for bind. parent only lends layout parameters and
        // must be non-null if attachToParent is true.
        android.view.View root = inflater.inflate(ResourceIdTable.viewPagerPageLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
