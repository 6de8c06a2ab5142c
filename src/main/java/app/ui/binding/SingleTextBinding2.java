/*
 * Binds a panel whose ConstraintLayout root holds one required text view. inflate with only an
 * inflater delegates with no parent and no attaching. The three-argument form inflates the panel
 * resource and passes its root to bind, which throws with the resource name if the text is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class SingleTextBinding2 {

    public final ConstraintLayout root;

    public final TextView text;

    public SingleTextBinding2(ConstraintLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    // Looks up the required text; a missing one is reported by its resource name.
    public static SingleTextBinding2 bind(View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.singleText;
            // The lookup happens before the root cast, so a missing text is reported before a
            // wrong root type would be.
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }
            return new SingleTextBinding2((ConstraintLayout) rootView, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SingleTextBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SingleTextBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it.
        android.view.View root = inflater.inflate(ResourceIdTable.singleTextPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
