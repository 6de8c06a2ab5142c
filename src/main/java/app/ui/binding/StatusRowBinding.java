/*
 * Binds the status_row layout: a ConstraintLayout root with an ImageView, a plain View and four
 * TextViews. inflate builds the tree and hands its root to bind. bind resolves six ids in order
 * and throws naming the first missing one; otherwise it builds the holder. Several field names
 * differ from the ids they come from, so the mapping in bind decides which view each field holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class StatusRowBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View lineA;

    @NonNull
    public final TextView platformNo;

    @NonNull
    public final TextView platformNum;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNo;

    /**
     * Arguments are positional and four are TextViews, so order must match bind's call, which
     * follows lookup order.
     */
    public StatusRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull View lineA, @NonNull TextView platformNo, @NonNull TextView platformNum,
            @NonNull TextView tvContent, @NonNull TextView tvNo) {
        this.rootView = rootView;
        this.icon = icon;
        this.lineA = lineA;
        this.platformNo = platformNo;
        this.platformNum = platformNum;
        this.tvContent = tvContent;
        this.tvNo = tvNo;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout root reaches bind; attaching via addView requires a
        // non-null parent.
        View root = inflater.inflate(ResourceIdTable.status_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusRowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Checks status_icon, line_a, lab_content, platform_num, lab_user_name and tv_no in that
        // order.
        missingId: {
            id = ViewIds.status_icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.line_a;
            View lineA = rootView.findViewById(id);
            if (lineA == null) {
                break missingId;
            }

            // platformNo is read from ViewIds.lab_content, the same id RichTextBinding resolves as
            // a RichTextView, but here it is only required to be a TextView.
            id = ViewIds.lab_content;
            TextView platformNo = rootView.findViewById(id);
            if (platformNo == null) {
                break missingId;
            }

            id = ViewIds.platform_num;
            TextView platformNum = rootView.findViewById(id);
            if (platformNum == null) {
                break missingId;
            }

            // tvContent comes from ViewIds.lab_user_name, which RichTextBinding stores as
            // labUserName.
            id = ViewIds.lab_user_name;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = ViewIds.tv_no;
            TextView tvNo = rootView.findViewById(id);
            if (tvNo == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all six children are found.
            return new StatusRowBinding((ConstraintLayout) rootView, icon, lineA, platformNo,
                    platformNum, tvContent, tvNo);
        }
        // The message carries the resource name of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
