/*
 * Turns an inflated expandable-list layout into typed references. It holds a toggle image, an
 * ExpandRecyclerView and three texts under a ConstraintLayout root. Either inflate overload loads
 * the layout and delegates to bind, which resolves six IDs in sequence before building the
 * binding. A missing ID stops the chain and raises a NullPointerException whose message names that
 * ID's resource. A returned binding therefore always comes from a fully matched layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * Class：`ExpandListBinding`
 * 主要功能：绑定图片按钮、三个文本及 ExpandRecyclerView。
 */
public final class ExpandListBinding {
    public final ConstraintLayout root;
    public final ImageView toggle;
    public final ExpandRecyclerView listView;
    public final TextView titleText;
    public final TextView contentText;
    public final TextView emptyText;

    public ExpandListBinding(ConstraintLayout root, ImageView toggle, RelativeLayout header, ExpandRecyclerView listView, TextView titleText, TextView contentText, TextView emptyText) {
        this.root = root;
        this.toggle = toggle;
        this.listView = listView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.emptyText = emptyText;
    }

    /**
     * The six lookups run in field order. id is updated before each one, so the exception message
     * names exactly the first ID not found. Example: with expandList missing, toggle and header
     * pass and the message reports expandList. headerLayout must be present even though no field
     * exposes it.
     */
    public static ExpandListBinding bind(View view) {
        int id = ViewIds.toggleImage;
        ImageView toggle = view.findViewById(id);
        if (toggle != null) {
            id = ViewIds.headerLayout;
            RelativeLayout header = view.findViewById(id);
            if (header != null) {
                id = ViewIds.expandList;
                ExpandRecyclerView listView = view.findViewById(id);
                if (listView != null) {
                    id = ViewIds.expandTitle;
                    TextView title = view.findViewById(id);
                    if (title != null) {
                        id = ViewIds.contentText;
                        TextView content = view.findViewById(id);
                        if (content != null) {
                            id = ViewIds.emptyText;
                            TextView empty = view.findViewById(id);
                            if (empty != null) {
                                // Argument order must match the constructor's parameter order:
                                // header sits third, between toggle and listView.
                                return new ExpandListBinding((ConstraintLayout) view, toggle, header, listView, title, content, empty);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Passes a null parent and attach false, so the root gets no parent layout params and is left
     * unattached.
     */
    public static ExpandListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then calls addView only when attach is true; a null parent with
     * attach true fails at addView.
     */
    public static ExpandListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(ResourceIdTable.expandListLayout, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
