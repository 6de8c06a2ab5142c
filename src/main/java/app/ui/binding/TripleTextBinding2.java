/*
 * Binds a ConstraintLayout-rooted layout that holds three text views. inflate and inflateAndAttach
 * inflate ResourceIdTable.tripleTextLayout and pass the root to bind. bind checks the three ids in
 * order and throws with the resource name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class TripleTextBinding2 {
    public final ConstraintLayout rootView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public TripleTextBinding2(ConstraintLayout rootView, TextView firstText, TextView secondText, TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static TripleTextBinding2 inflate(LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, so viewGroup only supplies layout params; the view is added
     * afterwards only when attachToParent is true, and a null viewGroup with attachToParent true
     * throws at addView.
     */
    public static TripleTextBinding2 inflateAndAttach(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(ResourceIdTable.tripleTextLayout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * The root must be a ConstraintLayout, which is cast only after all three texts are found.
     */
    public static TripleTextBinding2 bind(View view) {
        int id = ViewIds.firstText;
        TextView firstText = (TextView) view.findViewById(id);
        if (firstText != null) {
            id = ViewIds.secondText;
            TextView secondText = (TextView) view.findViewById(id);
            if (secondText != null) {
                id = ViewIds.thirdText;
                TextView thirdText = (TextView) view.findViewById(id);
                if (thirdText != null) {
                    return new TripleTextBinding2((ConstraintLayout) view, firstText, secondText, thirdText);
                }
            }
        }
        // id holds the lookup that failed; with firstText present and secondText absent, the
        // message names ViewIds.secondText.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
