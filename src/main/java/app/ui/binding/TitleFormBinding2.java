/*
 * Binds the title-form layout from ResourceIdTable.titleForm. bind looks up nine child views,
 * including an EditText and a TitleBar, in a fixed order and throws with the first missing one's
 * resource name. Each of the nine must be present for binding to succeed, while the instance
 * exposes the root and five of them as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.title.TitleBar;

public final class TitleFormBinding2 {
    public final ConstraintLayout root;

    public final TextView actionView;

    public final TextView suffixView;

    public final TextView labelView;

    public final EditText inputView;

    public final TextView unitView;

    /**
     * The suffixView field is filled from the priceView argument, which bind supplies with the
     * view found under ViewIds.suffixView. The other kept fields match their ids: formLabel,
     * inputView, unitView and formAction.
     */
    public TitleFormBinding2(ConstraintLayout root, TextView descView, TextView hintView,
            TextView labelView, EditText inputView, TextView unitView, TitleBar titleBar,
            TextView priceView, TextView metaView, TextView actionView) {
        this.root = root;
        this.labelView = labelView;
        this.inputView = inputView;
        this.unitView = unitView;
        this.suffixView = priceView;
        this.actionView = actionView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static TitleFormBinding2 bind(View rootView) {
        int id;
        // The lookup order is desc, hint, label, input, unit, title bar, suffix, meta, action. id
        // is updated before each lookup, so it names whichever view ends the chain.
        missingId: {
            id = ViewIds.descView;
            TextView desc = rootView.findViewById(id);
            if (desc != null) {
                id = ViewIds.hintView;
                TextView hint = rootView.findViewById(id);
                if (hint != null) {
                    id = ViewIds.formLabel;
                    TextView labelView = rootView.findViewById(id);
                    if (labelView != null) {
                        id = ViewIds.inputView;
                        EditText inputView = rootView.findViewById(id);
                        if (inputView != null) {
                            id = ViewIds.unitView;
                            TextView unitView = rootView.findViewById(id);
                            if (unitView != null) {
                                id = ViewIds.titleBar;
                                // The TitleBar lookup is typed, so a view under this id that is
                                // not a TitleBar fails with ClassCastException here rather than
                                // producing a null.
                                TitleBar titleBar = rootView.findViewById(id);
                                if (titleBar != null) {
                                    id = ViewIds.suffixView;
                                    TextView priceView = rootView.findViewById(id);
                                    if (priceView != null) {
                                        id = ViewIds.metaView;
                                        TextView meta = rootView.findViewById(id);
                                        if (meta != null) {
                                            id = ViewIds.formAction;
                                            TextView actionView = rootView.findViewById(id);
                                            if (actionView != null) {
                                                // The root cast to ConstraintLayout happens only
                                                // after all nine views are found.
                                                return new TitleFormBinding2((ConstraintLayout) rootView, desc,
                                                        hint, labelView, inputView, unitView, titleBar, priceView,
                                                        meta, actionView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break missingId;
            }
        }
        // The message names the missing view by resource name, resolved from the last id tried.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    public static TitleFormBinding2 inflate(LayoutInflater inflater) {
        // Passing a null parent and false means no parent LayoutParams and no attach.
        return inflate(inflater, null, false);
    }

    public static TitleFormBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so bind receives the layout's own root; the attach below is optional.
        View root = inflater.inflate(ResourceIdTable.titleForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
