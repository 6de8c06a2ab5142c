/*
 * Binds a ConstraintLayout layout showing an image and several text views, loaded from
 * ResourceIdTable.resIdContentImageTexts. inflate builds the tree and passes its root to bind.
 * bind resolves six children through ViewIds and constructs the binding. The first absent child
 * aborts with a NullPointerException carrying its resource name. The root is exposed twice, as
 * rootView and as contentLayout, and both refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ContentImageTextsBinding {
    public final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, since bind passes the cast root for both constructor
     * arguments.
     */
    public final ConstraintLayout contentLayout;

    public final ImageView iv_content;

    public final TextView tvExpenseSum;

    public final TextView tvRoleName;

    public final TextView tvSignDateYung;

    public final TextView tvSignName;

    public ContentImageTextsBinding(ConstraintLayout rootView,
                                     ConstraintLayout contentLayout,
                                     ImageView iv_content,
                                     TextView tvExpenseSum,
                                     TextView tvRoleName,
                                     TextView tvSignDateYung,
                                     TextView tvSignName,
                                     TextView tvTitle5) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.iv_content = iv_content;
        this.tvExpenseSum = tvExpenseSum;
        this.tvRoleName = tvRoleName;
        this.tvSignDateYung = tvSignDateYung;
        this.tvSignName = tvSignName;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ContentImageTextsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // The attach flag given to LayoutInflater is false so that the returned view is the layout
        // root that bind expects. The parent argument only supplies layout params.
        View root = inflater.inflate(ResourceIdTable.resIdContentImageTexts, parent, false);
        // The parent must be non-null when attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentImageTextsBinding bind(View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // This cast comes before any lookup. A root that is not a ConstraintLayout therefore
            // fails with ClassCastException even when a child is also missing, and the
            // missing-view message is never reached.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = ViewIds.ivContent;
            ImageView iv_content = rootView.findViewById(id);
            if (iv_content == null) {
                break missingId;
            }

            id = ViewIds.tvExpenseSum;
            TextView tvExpenseSum = rootView.findViewById(id);
            if (tvExpenseSum == null) {
                break missingId;
            }

            id = ViewIds.tvRoleName;
            TextView tvRoleName = rootView.findViewById(id);
            if (tvRoleName == null) {
                break missingId;
            }

            id = ViewIds.tvSignDateYung;
            TextView tvSignDateYung = rootView.findViewById(id);
            if (tvSignDateYung == null) {
                break missingId;
            }

            id = ViewIds.tvSignName;
            TextView tvSignName = rootView.findViewById(id);
            if (tvSignName == null) {
                break missingId;
            }

            // Lookup order decides which id gets reported when several are absent. Example: with
            // both tvSignName and tvTitle5 missing, the break happens at tvSignName and the
            // message names it.
            id = ViewIds.tvTitle5;
            TextView tvTitle5 = rootView.findViewById(id);
            if (tvTitle5 == null) {
                break missingId;
            }

            // contentLayout fills both the rootView and contentLayout positions, so the two fields
            // are one instance.
            return new ContentImageTextsBinding(contentLayout, contentLayout,
                    iv_content, tvExpenseSum, tvRoleName, tvSignDateYung, tvSignName, tvTitle5);
        }
        // The id in this message is the one assigned just before the failed lookup. Example: a
        // missing tvRoleName yields its "package:type/entry" name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
