/*
 * Holds four text views found in an inflated stats layout whose root is a ConstraintLayout.
 * inflate creates the layout from its resource and passes its root to bind. bind looks up the
 * texts in order and throws for the first one missing, naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class StatsTextBinding {

    public final ConstraintLayout root;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public StatsTextBinding(ConstraintLayout root, TextView firstText, TextView secondText, TextView thirdText,
                            TextView fourthText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    // Looks up every required child; the first missing one is reported by its resource name.
    public static StatsTextBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so a break out of the labeled block
        // reaches the message code with exactly the id that returned null. For example, a missing
        // third text reports ViewIds.text.
        int id;
        missingId:
        {
            id = ViewIds.statsFirstText;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = ViewIds.statsSecondText;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            // The third text uses the shared id text, which RichTextItemBinding binds as its
            // fourth text.
            id = ViewIds.text;
            TextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }

            id = ViewIds.statsFourthText;
            TextView fourthText = rootView.findViewById(id);
            if (fourthText == null) {
                break missingId;
            }

            return new StatsTextBinding((ConstraintLayout) rootView, firstText, secondText, thirdText, fourthText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static StatsTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false flag returns the stats root itself; parent must be non-null if attachToParent
        // is true.
        android.view.View root = inflater.inflate(ResourceIdTable.statsTextLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
