/*
 * Binds a scrolling screen with a title bar, a top image, an expandable list, a ViewStub, and
 * title and description texts. inflate creates ResourceIdTable.layoutTitledExpandList and passes
 * its root to bind. bind finds nine required children in turn, casting the root to
 * ConstraintLayout once the first child, the content layout, has been found. The root is stored
 * twice, as root and as rootLayout. When a child is missing, bind throws a NullPointerException
 * naming the resource of the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class TitledExpandListBinding {
    public final ExpandRecyclerView expandList;
    public final ImageView imageView;
    public final ConstraintLayout root;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final ViewStub stub;
    public final TextView titleText;
    public final TextView descriptionText;

    /**
     * bind passes the cast root for both root and rootLayout, so they are the same object.
     * description receives the view found under ViewIds.subtitleText, while descriptionText
     * receives the one under ViewIds.descriptionText.
     */
    public TitledExpandListBinding(ConstraintLayout root, ConstraintLayout contentLayout, ConstraintLayout rootLayout,
            ImageView imageView, ViewStub stub, ExpandRecyclerView expandList, NestedScrollView scrollView,
            TitleBar titleBar, TextView titleText, TextView description, TextView descriptionText) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.stub = stub;
        this.expandList = expandList;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static TitledExpandListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Detached inflation returns the layout root rather than parent. parent must be non-null when
     * attachToParent is true.
     */
    public static TitledExpandListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdTable.layoutTitledExpandList, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * contentLayout is looked up before the root cast, so a missing content layout is reported
     * even when the root has the wrong type. After that, a root that is not a ConstraintLayout
     * fails with ClassCastException before the remaining lookups.
     */
    public static TitledExpandListBinding bind(View rootView) {
        int id = ViewIds.contentLayout;
        ConstraintLayout contentLayout = rootView.findViewById(id);
        if (contentLayout != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = ViewIds.topImage;
            ImageView imageView = rootView.findViewById(id);
            if (imageView != null) {
                id = ViewIds.errorStub;
                // The stub is looked up under ViewIds.errorStub and is found only while it is
                // still an uninflated ViewStub in the tree.
                ViewStub stub = rootView.findViewById(id);
                if (stub != null) {
                    id = ViewIds.expandList;
                    ExpandRecyclerView expandList = rootView.findViewById(id);
                    if (expandList != null) {
                        id = ViewIds.scrollView;
                        NestedScrollView scrollView = rootView.findViewById(id);
                        if (scrollView != null) {
                            id = ViewIds.titleBar;
                            TitleBar titleBar = rootView.findViewById(id);
                            if (titleBar != null) {
                                id = ViewIds.titleText;
                                TextView titleText = rootView.findViewById(id);
                                if (titleText != null) {
                                    // The subtitle lookup fills the local named description; the
                                    // view under ViewIds.descriptionText is found next, as
                                    // descriptionText.
                                    id = ViewIds.subtitleText;
                                    TextView description = rootView.findViewById(id);
                                    if (description != null) {
                                        id = ViewIds.descriptionText;
                                        TextView descriptionText = rootView.findViewById(id);
                                        if (descriptionText != null) {
                                            return new TitledExpandListBinding(rootLayout, contentLayout, rootLayout,
                                                    imageView,
                                                    stub,
                                                    expandList,
                                                    scrollView,
                                                    titleBar,
                                                    titleText,
                                                    description,
                                                    descriptionText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with every view present except the description text, id here is
        // ViewIds.descriptionText, and the message ends with that entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
