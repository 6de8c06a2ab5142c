/*
 * Binds the framed text layout, whose root is a FrameLayout. inflate builds
 * ResourceIdTable.layoutFrameText and hands its root to bind. bind resolves seven ViewIds entries
 * in a fixed order, stopping with a NullPointerException that names the first absent view. Five of
 * those views are stored in final fields, and getRoot returns the bound FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class FrameTextBinding2 {

    public final FrameLayout root;

    public final TextView textTitle;

    public final TextView textSubtitle;

    public final View lineTop;

    public final View lineBottom;

    public final TextView textFooter;

    /**
     * Takes all seven views bind found; only the assignments below make them available on the
     * binding.
     */
    public FrameTextBinding2(FrameLayout root, TextView textTitle, TextView textSubtitle,
            View lineTop, View lineBottom, TextView textFooter, TextView title,
            TextView desc) {
        this.root = root;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.lineTop = lineTop;
        this.lineBottom = lineBottom;
        this.textFooter = textFooter;
    }

    @NonNull
    public static FrameTextBinding2 bind(@NonNull View view) {
        int id;
        // id always holds the id last tried, so on exit it names the first lookup that returned
        // null. For example, if the first five resolve but textCaption is null, the exception
        // names textCaption.
        missingId:
        {
            id = ViewIds.textTitle;
            TextView textTitle = view.findViewById(id);
            if (textTitle != null) {
                id = ViewIds.textSubtitle;
                TextView textSubtitle = view.findViewById(id);
                if (textSubtitle != null) {
                    id = ViewIds.lineTop;
                    View lineTop = view.findViewById(id);
                    if (lineTop != null) {
                        id = ViewIds.lineBottom;
                        View lineBottom = view.findViewById(id);
                        if (lineBottom != null) {
                            id = ViewIds.textFooter;
                            TextView textFooter = view.findViewById(id);
                            if (textFooter != null) {
                                // textCaption and textDescription must both exist for bind to
                                // succeed, even though neither becomes a field.
                                id = ViewIds.textCaption;
                                TextView title = view.findViewById(id);
                                if (title != null) {
                                    id = ViewIds.textDescription;
                                    TextView desc = view.findViewById(id);
                                    if (desc != null) {
                                        // The bound view must be a FrameLayout, otherwise this
                                        // cast throws ClassCastException after all lookups passed.
                                        return new FrameTextBinding2(
                                                (FrameLayout) view, textTitle, textSubtitle, lineTop, lineBottom, textFooter, title, desc);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName maps the failing id to its package:type/entry name for the message.
        String missingName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    public static FrameTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes have nothing to resolve against and
        // the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameTextBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than the parent;
        // attaching is done separately below.
        View root = inflater.inflate(ResourceIdTable.layoutFrameText, parent, false);
        // With attachToParent true a non-null parent is required; a null parent makes addView
        // throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
