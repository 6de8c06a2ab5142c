/*
 * Gives typed access to the views of the coordinator page layout, which holds an app bar, a title
 * bar, two view stubs, a pull-to-refresh list and many text and image-text views. inflate builds
 * the tree from ResourceIdTable.coordinatorPage and passes its root to bind. bind looks up
 * twenty-seven child views by ID in a fixed order, stops at the first absent one and names it in
 * the thrown exception. When all are found, the constructor exposes the views as public final
 * fields alongside the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galravex.legendbox.main.authentication.view.CertificationMarkView;
import com.galravex.legendbox.main.community.richtext.view.RichTextView;
import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.ImageTextView;
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

// Coordinator page with app bar, title bar, refresh list and text views.
public final class CoordinatorPageBinding {
    /**
     * Every field is final and public, and each references a view inside the tree rooted at
     * rootLayout, so a binding belongs to that one tree and cannot be pointed at another.
     */
    public final View bottomDivider;
    public final LinearLayout actionRow;
    public final ConstraintLayout rootLayout;
    public final View topDivider;
    /**
     * A ViewStub removes itself from its parent when inflated, so firstStub and secondStub serve a
     * single inflate call each.
     */
    public final ViewStub firstStub;
    public final ViewStub secondStub;
    public final ImageView coverImage;
    public final ExpandRecyclerView recyclerView;
    public final ImageTextView leftImageText;
    public final TextView tagText;
    public final RichTextView titleText;
    public final SimpleDraweeView avatarImage;
    public final ImageTextView rightImageText;
    public final TextView countText;
    public final TextView timeText;
    public final TextView nameText;
    public final TextView descriptionText;
    public final ImageTextView bottomImageText;
    public final TextView subtitleText;
    public final CertificationMarkView certificationMark;
    public final TextView priceText;
    public final TextView extraText;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Receives every view bind found, in lookup order, and stores references without any null
     * check. Several adjacent parameters share a type, such as the run of TextView parameters, so
     * a swapped argument would compile silently; keep this order in step with the call in bind.
     */
    public CoordinatorPageBinding(
            final ConstraintLayout rootLayout,
            final AppBarLayout appBar,
            final ConstraintLayout contentLayout,
            final CoordinatorLayout coordinatorLayout,
            final ViewStub firstStub,
            final ImageView coverImage,
            final SimpleDraweeView avatarImage,
            final View topDivider,
            final View bottomDivider,
            final LinearLayout actionRow,
            final CertificationMarkView certificationMark,
            final ViewStub secondStub,
            final SmartRefreshLayout refreshLayout,
            final ExpandRecyclerView recyclerView,
            final TitleBar titleBar,
            final ImageTextView leftImageText,
            final TextView spareText,
            final TextView tagText,
            final RichTextView titleText,
            final TextView subtitleText,
            final TextView priceText,
            final ImageTextView rightImageText,
            final TextView countText,
            final TextView timeText,
            final TextView nameText,
            final TextView descriptionText,
            final ImageTextView bottomImageText,
            final TextView extraText) {
        this.rootLayout = rootLayout;
        this.firstStub = firstStub;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.actionRow = actionRow;
        this.certificationMark = certificationMark;
        this.secondStub = secondStub;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.leftImageText = leftImageText;
        this.tagText = tagText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.rightImageText = rightImageText;
        this.countText = countText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.bottomImageText = bottomImageText;
        this.extraText = extraText;
    }

    // Binds the views under the given root; throws if a required view is missing.
    public static CoordinatorPageBinding bind(final View rootView) {
        // Tracks the ID being looked up; after a break it still holds the missing view's ID, which
        // the error lines resolve to a name. Example: if the cover image is absent, the first four
        // lookups succeed and id is ViewIds.coverImage when the break reaches the throw.
        int id;
        // Each failed check breaks out of this labelled block; only when all twenty-seven lookups
        // succeed does the return inside it run.
        missingView:
        {
            id = ViewIds.appBar;
            final AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
            if (appBar == null) {
                break missingView;
            }
            id = ViewIds.contentLayout;
            final ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingView;
            }
            id = ViewIds.coordinatorLayout;
            final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(id);
            if (coordinatorLayout == null) {
                break missingView;
            }
            id = ViewIds.firstStub;
            final ViewStub firstStub = (ViewStub) rootView.findViewById(id);
            if (firstStub == null) {
                break missingView;
            }
            id = ViewIds.coverImage;
            final ImageView coverImage = (ImageView) rootView.findViewById(id);
            if (coverImage == null) {
                break missingView;
            }
            id = ViewIds.avatarImage;
            final SimpleDraweeView avatarImage = (SimpleDraweeView) rootView.findViewById(id);
            if (avatarImage == null) {
                break missingView;
            }
            id = ViewIds.topDivider;
            // Dividers are kept as plain View, so any widget type with this ID satisfies the check
            // and no cast can fail here.
            final View topDivider = rootView.findViewById(id);
            if (topDivider == null) {
                break missingView;
            }
            id = ViewIds.bottomDivider;
            final View bottomDivider = rootView.findViewById(id);
            if (bottomDivider == null) {
                break missingView;
            }
            id = ViewIds.actionRow;
            final LinearLayout actionRow = (LinearLayout) rootView.findViewById(id);
            if (actionRow == null) {
                break missingView;
            }
            id = ViewIds.certificationMark;
            final CertificationMarkView certificationMark = (CertificationMarkView) rootView.findViewById(id);
            if (certificationMark == null) {
                break missingView;
            }
            id = ViewIds.secondStub;
            final ViewStub secondStub = (ViewStub) rootView.findViewById(id);
            if (secondStub == null) {
                break missingView;
            }
            id = ViewIds.refreshLayout;
            final SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingView;
            }
            id = ViewIds.recyclerView;
            final ExpandRecyclerView recyclerView = (ExpandRecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingView;
            }
            id = ViewIds.titleView;
            final TitleBar titleBar = (TitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingView;
            }
            id = ViewIds.leftImageText;
            final ImageTextView leftImageText = (ImageTextView) rootView.findViewById(id);
            if (leftImageText == null) {
                break missingView;
            }
            id = ViewIds.spareText;
            final TextView spareText = (TextView) rootView.findViewById(id);
            if (spareText == null) {
                break missingView;
            }
            id = ViewIds.tagText;
            final TextView tagText = (TextView) rootView.findViewById(id);
            if (tagText == null) {
                break missingView;
            }
            id = ViewIds.titleText;
            final RichTextView titleText = (RichTextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingView;
            }
            id = ViewIds.subtitleText;
            final TextView subtitleText = (TextView) rootView.findViewById(id);
            if (subtitleText == null) {
                break missingView;
            }
            id = ViewIds.priceText;
            final TextView priceText = (TextView) rootView.findViewById(id);
            if (priceText == null) {
                break missingView;
            }
            // This ID is cast to ImageTextView, so the view carrying it in this layout must be
            // that type, or the cast throws ClassCastException instead of the missing-view error.
            id = ViewIds.actionText;
            final ImageTextView rightImageText = (ImageTextView) rootView.findViewById(id);
            if (rightImageText == null) {
                break missingView;
            }
            id = ViewIds.countText;
            final TextView countText = (TextView) rootView.findViewById(id);
            if (countText == null) {
                break missingView;
            }
            id = ViewIds.timeText;
            final TextView timeText = (TextView) rootView.findViewById(id);
            if (timeText == null) {
                break missingView;
            }
            id = ViewIds.nameText;
            final TextView nameText = (TextView) rootView.findViewById(id);
            if (nameText == null) {
                break missingView;
            }
            id = ViewIds.descriptionText;
            final TextView descriptionText = (TextView) rootView.findViewById(id);
            if (descriptionText == null) {
                break missingView;
            }
            id = ViewIds.bottomImageText;
            final ImageTextView bottomImageText = (ImageTextView) rootView.findViewById(id);
            if (bottomImageText == null) {
                break missingView;
            }
            id = ViewIds.infoText;
            final TextView extraText = (TextView) rootView.findViewById(id);
            if (extraText == null) {
                break missingView;
            }
            // The root cast happens only after every child is found, so a missing child is
            // reported first; a root that is not a ConstraintLayout then fails with
            // ClassCastException.
            return new CoordinatorPageBinding(
                    (ConstraintLayout) rootView,
                    appBar,
                    contentLayout,
                    coordinatorLayout,
                    firstStub,
                    coverImage,
                    avatarImage,
                    topDivider,
                    bottomDivider,
                    actionRow,
                    certificationMark,
                    secondStub,
                    refreshLayout,
                    recyclerView,
                    titleBar,
                    leftImageText,
                    spareText,
                    tagText,
                    titleText,
                    subtitleText,
                    priceText,
                    rightImageText,
                    countText,
                    timeText,
                    nameText,
                    descriptionText,
                    bottomImageText,
                    extraText);
        }
        // Reached only through a break; getResourceName yields the package:type/entry form, and
        // callers see a NullPointerException carrying that name for any missing view.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Inflate the layout into a new root.
    public static CoordinatorPageBinding inflate(final LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, and
        // because attach is false addView is never reached.
        return inflate(inflater, null, false);
    }

    // Inflate the layout and optionally attach it.
    public static CoordinatorPageBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attach) {
        // Inflating with attachToRoot false still lets parent generate layout params from the
        // root's layout_ attributes; the explicit addView attaches only when asked, and attach
        // true with a null parent throws there.
        final View root = inflater.inflate(ResourceIdTable.coordinatorPage, parent, false);
        if (attach) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }

    // Return the bound root view.
    public ConstraintLayout getRoot() {
        // Returns the root stored at bind time; it is the same object that inflate attached, if it
        // did.
        return rootLayout;
    }

}
