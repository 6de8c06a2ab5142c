/*
 * Binds a row layout rooted at a LinearLayout with three text views, all exposed as fields.
 * inflate creates the view without attaching, optionally adds it to a parent, and passes it to
 * bind. bind requires each id and throws a NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ThreeTextRowBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Holds the view found under ViewIds.rowValue. bind calls it value and the constructor calls
     * it caption.
     */
    @NonNull
    public final TextView caption;

    public ThreeTextRowBinding(@NonNull LinearLayout root, @NonNull TextView titleText,
                               @NonNull TextView subtitleText, @NonNull TextView caption) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.caption = caption;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ThreeTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreeTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // parent is used only for layout params here. attachToParent true with a null parent fails
        // at addView.
        android.view.View view = inflater.inflate(ResourceIdTable.threeTextRow, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ThreeTextRowBinding bind(@NonNull View view) {
        int id;

    // SearchListBinding also looks up ViewIds.rowTitle, for its first text view.
    id = ViewIds.rowTitle;
    TextView titleText = view.findViewById(id);
        if (titleText == null) {
            throw missingId(view, id);
        }

    id = ViewIds.rowSubtitle;
    TextView subtitleText = view.findViewById(id);
        if (subtitleText == null) {
            throw missingId(view, id);
        }

    id = ViewIds.rowValue;
    TextView value = view.findViewById(id);
        if (value == null) {
            throw missingId(view, id);
        }

        // The three TextViews share a type, so their order must match the constructor: title,
        // subtitle, then the row value.
        return new ThreeTextRowBinding((LinearLayout) view, titleText, subtitleText, value);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
