/*
 * Binds a page layout of fifteen child views plus the root. The children are a header, two view
 * stubs, an edit field, two LabelFlowLayout2 views, an icon, two linear panels, two RecyclerViews
 * and four text views. inflate is a shortcut for inflateWithParent with no parent and no attach;
 * inflateWithParent inflates the layout and hands its root to bind. bind searches each ID under
 * the root in turn, throws a NullPointerException naming the first one it cannot find, and finally
 * casts the root to ConstraintLayout. This class never inflates the stubs or fills the lists; it
 * only keeps final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.view.LabelFlowLayout2;

public final class FormPageBinding {
    @NonNull public final ConstraintLayout root;
    /**
     * A ViewStub is a placeholder until inflated. Once inflated it removes itself from the
     * hierarchy, and this field keeps pointing at the detached stub.
     */
    @NonNull public final ViewStub emptyStub;
    @NonNull public final ConstraintLayout header;
    @NonNull public final ImageView icon;
    @NonNull public final LabelFlowLayout2 tagsFlow;
    @NonNull public final TextView subtitle;
    @NonNull public final TextView hint;
    @NonNull public final LinearLayout panel;
    @NonNull public final EditText input;
    @NonNull public final TextView footer;
    @NonNull public final LabelFlowLayout2 filterFlow;
    @NonNull public final RecyclerView list;
    @NonNull public final ViewStub loadingStub;
    @NonNull public final RecyclerView gridList;
    @NonNull public final LinearLayout bottomPanel;
    @NonNull public final TextView titleText;

    /**
     * Arguments follow this parameter order, which differs from the field declarations. Swapping
     * the two ViewStubs, the two LabelFlowLayout2 views or the two RecyclerViews would compile yet
     * bind the wrong views.
     */
    public FormPageBinding(@NonNull ConstraintLayout root,
                           @NonNull ConstraintLayout header,
                           @NonNull ViewStub loadingStub,
                           @NonNull EditText input,
                           @NonNull LabelFlowLayout2 tagsFlow,
                           @NonNull LabelFlowLayout2 filterFlow,
                           @NonNull ImageView icon,
                           @NonNull LinearLayout panel,
                           @NonNull LinearLayout bottomPanel,
                           @NonNull ViewStub emptyStub,
                           @NonNull RecyclerView list,
                           @NonNull RecyclerView gridList,
                           @NonNull TextView titleText,
                           @NonNull TextView subtitle,
                           @NonNull TextView hint,
                           @NonNull TextView footer) {
        this.root = root;
        this.header = header;
        this.loadingStub = loadingStub;
        this.input = input;
        this.tagsFlow = tagsFlow;
        this.filterFlow = filterFlow;
        this.icon = icon;
        this.panel = panel;
        this.bottomPanel = bottomPanel;
        this.emptyStub = emptyStub;
        this.list = list;
        this.gridList = gridList;
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.hint = hint;
        this.footer = footer;
    }

    @NonNull public ConstraintLayout getRoot() { return root; }

    /**
     * Same as inflateWithParent with a null parent and attach false. The layout_ attributes on the
     * root element are then not turned into layout params, and the root is returned detached.
     */
    @NonNull
    public static FormPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static FormPageBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attach) {
        // attachToRoot false keeps the return value as the inflated root; the parent, if any, only
        // supplies layout params.
        View root = inflater.inflate(ResourceIdTable.formPage, parent, false);
        // attach true with a null parent throws at addView; inflate avoids this by always passing
        // false.
        if (attach) parent.addView(root);
        return bind(root);
    }

    /**
     * Lookups run in constructor-argument order, and the first null result throws before any later
     * ID is searched. Every view must exist in the layout at bind time.
     */
    @NonNull
    public static FormPageBinding bind(@NonNull View rootView) {
        ConstraintLayout header = rootView.findViewById(ViewIds.formHeader);
        if (header == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.formHeader);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // A ViewStub that has already been inflated is no longer in the tree. Binding a root after
        // inflating this stub or emptyStub below therefore fails with a NullPointerException.
        ViewStub loadingStub = rootView.findViewById(ViewIds.loadingStub);
        if (loadingStub == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.loadingStub);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        EditText input = rootView.findViewById(ViewIds.formInput);
        if (input == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.formInput);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // Both LabelFlowLayout2 views share a type and differ only by ID. If the tagsFlow and
        // filterFlow IDs were swapped, no type check would catch it.
        LabelFlowLayout2 tagsFlow = rootView.findViewById(ViewIds.tagsFlow);
        if (tagsFlow == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.tagsFlow);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        LabelFlowLayout2 filterFlow = rootView.findViewById(ViewIds.filterFlow);
        if (filterFlow == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.filterFlow);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        ImageView icon = rootView.findViewById(ViewIds.formIcon);
        if (icon == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.formIcon);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        LinearLayout panel = rootView.findViewById(ViewIds.formPanel);
        if (panel == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.formPanel);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        LinearLayout bottomPanel = rootView.findViewById(ViewIds.formBottomPanel);
        if (bottomPanel == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.formBottomPanel);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        ViewStub emptyStub = rootView.findViewById(ViewIds.emptyStub);
        if (emptyStub == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.emptyStub);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // As with the flow layouts, only the ID separates list from gridList; both lookups yield a
        // RecyclerView.
        RecyclerView list = rootView.findViewById(ViewIds.formList);
        if (list == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.formList);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        RecyclerView gridList = rootView.findViewById(ViewIds.formGridList);
        if (gridList == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.formGridList);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        TextView titleText = rootView.findViewById(ViewIds.formTitle);
        if (titleText == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.formTitle);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        TextView subtitle = rootView.findViewById(ViewIds.formSubtitle);
        if (subtitle == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.formSubtitle);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        TextView hint = rootView.findViewById(ViewIds.formHint);
        if (hint == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.formHint);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        TextView footer = rootView.findViewById(ViewIds.formFooter);
        if (footer == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.formFooter);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // The cast comes last, so a non-ConstraintLayout root is reported with ClassCastException
        // only after all fifteen children were found.
        return new FormPageBinding((ConstraintLayout) rootView, header, loadingStub, input, tagsFlow, filterFlow, icon, panel, bottomPanel, emptyStub, list, gridList, titleText, subtitle, hint, footer);
    }
}
