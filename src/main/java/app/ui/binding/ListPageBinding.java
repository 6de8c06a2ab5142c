/*
 * Binds a page layout of a button, a header, a frame, an image, a view stub, a RecyclerView, a
 * divider and text views under a ConstraintLayout root. inflateWithParent inflates the layout and
 * hands the root to bind. bind looks up eleven children in turn and throws a NullPointerException
 * naming the first ID it cannot find. It then casts the root to ConstraintLayout before
 * constructing the binding. Every field is final and set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ListPageBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final Button button;
    @NonNull public final ConstraintLayout header;
    @NonNull public final View divider;
    @NonNull public final TextView info;
    @NonNull public final TextView detail;
    @NonNull public final TextView actionText;
    @NonNull public final FrameLayout frame;
    @NonNull public final SimpleDraweeView image;
    /**
     * A ViewStub removes itself from its parent when inflated. This field still holds the stub
     * object afterwards, not the view it inflated.
     */
    @NonNull public final ViewStub stub;
    @NonNull public final RecyclerView list;

    /**
     * Parameters run button, header, frame, image, stub, list, divider, then the text views. This
     * order must match the call at the end of bind, and the compiler accepts the TextView
     * arguments in any order.
     */
    public ListPageBinding(@NonNull ConstraintLayout root,
                           @NonNull Button button,
                           @NonNull ConstraintLayout header,
                           @NonNull FrameLayout frame,
                           @NonNull SimpleDraweeView image,
                           @NonNull ViewStub stub,
                           @NonNull RecyclerView list,
                           @NonNull View divider,
                           @NonNull TextView info,
                           @NonNull TextView detail,
                           @NonNull TextView actionText,
                           @NonNull TextView extra) {
        this.root = root;
        this.button = button;
        this.header = header;
        this.frame = frame;
        this.image = image;
        this.stub = stub;
        this.list = list;
        this.divider = divider;
        this.info = info;
        this.detail = detail;
        this.actionText = actionText;
    }

    @NonNull public ConstraintLayout getRoot() { return root; }

    @NonNull
    public static ListPageBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attach) {
        // attachToRoot false makes inflate return the inflated root; the parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(ResourceIdTable.listPage, parent, false);
        // attach true with a null parent throws at addView, so pass false when there is no parent.
        if (attach) parent.addView(root);
        return bind(root);
    }

    /**
     * Lookup order equals the constructor's argument order. Changing the layout means updating
     * both the ID here and the constructor call, because a null result stops the method at that
     * ID.
     */
    @NonNull
    public static ListPageBinding bind(@NonNull View rootView) {
        Button button = rootView.findViewById(ViewIds.pageButton);
        if (button == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.pageButton);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        ConstraintLayout header = rootView.findViewById(ViewIds.pageHeader);
        if (header == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.pageHeader);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        FrameLayout frame = rootView.findViewById(ViewIds.pageFrame);
        if (frame == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.pageFrame);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        SimpleDraweeView image = rootView.findViewById(ViewIds.pageImage);
        if (image == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.pageImage);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // A stub that was already inflated is gone from the tree, so bind must run on a root whose
        // stub has not been inflated yet.
        ViewStub stub = rootView.findViewById(ViewIds.pageStub);
        if (stub == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.pageStub);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        RecyclerView list = rootView.findViewById(ViewIds.pageList);
        if (list == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.pageList);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        View divider = rootView.findViewById(ViewIds.pageDivider);
        if (divider == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.pageDivider);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        TextView info = rootView.findViewById(ViewIds.pageInfo);
        if (info == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.pageInfo);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        TextView detail = rootView.findViewById(ViewIds.pageDetail);
        if (detail == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.pageDetail);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        TextView actionText = rootView.findViewById(ViewIds.pageActionText);
        if (actionText == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.pageActionText);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // Uses the shared ViewIds.text ID, which FrameTextBinding also looks up. The lookup
        // succeeds on the first view under this root that carries that ID.
        TextView extra = rootView.findViewById(ViewIds.text);
        if (extra == null) {
            String missing = rootView.getResources().getResourceName(ViewIds.text);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // Throws ClassCastException, after all lookups succeed, if the root element is not a
        // ConstraintLayout.
        return new ListPageBinding((ConstraintLayout) rootView, button, header, frame, image, stub, list, divider, info, detail, actionText, extra);
    }
}
