/*
 * Holds three TextViews from a LinearLayout row. inflate builds the layout, optionally adds it to
 * a parent and calls bind, which looks up the texts in order and throws a NullPointerException
 * naming the first one not found.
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

public final class ThreeTextBinding2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView threeText1;

    @NonNull
    public final TextView threeText2;

    @NonNull
    public final TextView threeText3;

    public ThreeTextBinding2(@NonNull LinearLayout rootView,
        @NonNull TextView threeText1, @NonNull TextView threeText2,
        @NonNull TextView threeText3) {
        this.rootView = rootView;
        this.threeText1 = threeText1;
        this.threeText2 = threeText2;
        this.threeText3 = threeText3;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThreeTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no container layout params and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreeTextBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated LinearLayout as the value passed to bind; addView attaches it
        // and needs a non-null parent.
        View root = inflater.inflate(ResourceIdTable.threeTextLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThreeTextBinding2 bind(@NonNull View rootView) {
        int id;
        // Example: with threeText1 found and threeText2 missing, id holds threeText2Id at the
        // break and the third text is not looked up.
        missingId: {
            id = ViewIds.threeText1Id;
            TextView threeText1 = rootView.findViewById(id);
            if (threeText1 == null) {
                break missingId;
            }

            id = ViewIds.threeText2Id;
            TextView threeText2 = rootView.findViewById(id);
            if (threeText2 == null) {
                break missingId;
            }

            id = ViewIds.threeText3Id;
            TextView threeText3 = rootView.findViewById(id);
            if (threeText3 == null) {
                break missingId;
            }

            // The three texts share one type and are matched by position; the root cast throws
            // ClassCastException unless it is a LinearLayout.
            return new ThreeTextBinding2((LinearLayout) rootView, threeText1,
                threeText2, threeText3);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
