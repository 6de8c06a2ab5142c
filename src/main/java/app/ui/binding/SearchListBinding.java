/*
 * Binds a search screen built on a ConstraintLayout root. The root holds a search input, a clear
 * image, an expandable list, a letter index, two panels, two ViewStubs, a RecyclerView, a title
 * bar and three text views. bind resolves each view by id in order and fails with a
 * NullPointerException naming the first one that is absent. The constructor then stores every view
 * except the title bar. Both inflate forms inflate the layout without attaching, optionally add it
 * to the parent, and pass it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.view.LetterIndexView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class SearchListBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Filled from the view found under ViewIds.searchInput.
     */
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final ExpandableListView listView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LetterIndexView letterIndexView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout linearLayout2;
    /**
     * Holds the stub found under ViewIds.stubEmpty, and stubEnd likewise holds ViewIds.stubError.
     * Inflating a stub removes it from the hierarchy, so these references stay on the stubs.
     */
    @NonNull
    public final ViewStub stubStart;
    @NonNull
    public final ViewStub stubEnd;
    /**
     * Found under ViewIds.listView, which here names a RecyclerView, separate from the
     * ExpandableListView held in listView.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Found under ViewIds.rowTitle, the same id constant that ThreeTextRowBinding uses for its
     * title.
     */
    @NonNull
    public final android.widget.TextView textView;
    /**
     * Holds the view under ViewIds.listHint, and textView3 holds ViewIds.listCount.
     */
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;

    /**
     * titleBar must be passed but is not stored, so the returned binding gives no access to it.
     */
    public SearchListBinding(@NonNull ConstraintLayout root,
                             @NonNull android.widget.EditText editText,
                             @NonNull ExpandableListView listView,
                             @NonNull ImageView imageView,
                             @NonNull LetterIndexView letterIndexView,
                             @NonNull LinearLayout linearLayout,
                             @NonNull LinearLayout linearLayout2,
                             @NonNull ViewStub stubStart,
                             @NonNull ViewStub stubEnd,
                             @NonNull RecyclerView recyclerView,
                             @NonNull com.galravex.legendbox.title.TitleBar titleBar,
                             @NonNull android.widget.TextView textView,
                             @NonNull android.widget.TextView textView2,
                             @NonNull android.widget.TextView textView3) {
        this.root = root;
        this.editText = editText;
        this.listView = listView;
        this.imageView = imageView;
        this.letterIndexView = letterIndexView;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.stubStart = stubStart;
        this.stubEnd = stubEnd;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // attachToRoot is false and parent is supplied only for layout params. attachToParent true
        // needs a non-null parent for addView.
        android.view.View root = inflater.inflate(ResourceIdTable.searchList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchListBinding bind(@NonNull View rootView) {
        int viewId;

    viewId = ViewIds.searchInput;
    android.widget.EditText editText2 = rootView.findViewById(viewId);
        if (editText2 == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.expandableList;
    ExpandableListView listView = rootView.findViewById(viewId);
        if (listView == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.clearImage;
    ImageView imageView = rootView.findViewById(viewId);
        if (imageView == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.letterIndex;
    LetterIndexView letterIndexView = rootView.findViewById(viewId);
        if (letterIndexView == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.leftPanel;
    LinearLayout linearLayout = rootView.findViewById(viewId);
        if (linearLayout == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.rightPanel;
    LinearLayout linearLayout2 = rootView.findViewById(viewId);
        if (linearLayout2 == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.stubEmpty;
    ViewStub stubStart = rootView.findViewById(viewId);
        if (stubStart == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.stubError;
    ViewStub stubEnd = rootView.findViewById(viewId);
        if (stubEnd == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.listView;
    RecyclerView recyclerView = rootView.findViewById(viewId);
        if (recyclerView == null) {
            throw missingId(rootView, viewId);
        }

    // The title bar must be present for bind to succeed, even though the constructor discards it.
    viewId = ViewIds.titleBar;
    com.galravex.legendbox.title.TitleBar titleBar = rootView.findViewById(viewId);
        if (titleBar == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.rowTitle;
    android.widget.TextView textView = rootView.findViewById(viewId);
        if (textView == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.listHint;
    android.widget.TextView textView2 = rootView.findViewById(viewId);
        if (textView2 == null) {
            throw missingId(rootView, viewId);
        }

    viewId = ViewIds.listCount;
    android.widget.TextView textView3 = rootView.findViewById(viewId);
        if (textView3 == null) {
            throw missingId(rootView, viewId);
        }

        // Arguments are positional. The three TextViews, two LinearLayouts and two ViewStubs each
        // share a type, so their order must match the constructor's or views land in the wrong
        // fields.
        return new SearchListBinding((ConstraintLayout) rootView,
                editText2,
                listView,
                imageView,
                letterIndexView,
                linearLayout,
                linearLayout2,
                stubStart,
                stubEnd,
                recyclerView,
                titleBar,
                textView,
                textView2,
                textView3);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View root, int id) {
        // Resolves the id to its resource name so the message shows the name instead of an
        // integer.
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
