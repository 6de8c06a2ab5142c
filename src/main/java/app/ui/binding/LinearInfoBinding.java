/*
 * Binds a small layout made of a LinearLayout container and two texts under a ConstraintLayout
 * root. inflate loads the layout and passes it to bind. bind resolves three IDs in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * Class：`LinearInfoBinding`
 * 主要功能：持有一个 LinearLayout 容器和两个文本。
 */
public final class LinearInfoBinding {
    public final ConstraintLayout root;
    public final LinearLayout container;
    public final TextView leftText;
    public final TextView rightText;

    public LinearInfoBinding(ConstraintLayout root, LinearLayout container, TextView leftText, TextView rightText) {
        this.root = root;
        this.container = container;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public static LinearInfoBinding bind(View view) {
        int id = ViewIds.infoContainer;
        LinearLayout container = view.findViewById(id);
        if (container != null) {
            id = ViewIds.leftText;
            TextView left = view.findViewById(id);
            if (left != null) {
                // rightText is read from the footerText ID, the same ID ShadowCardBinding reads.
                id = ViewIds.footerText;
                TextView right = view.findViewById(id);
                if (right != null) {
                    return new LinearInfoBinding((ConstraintLayout) view, container, left, right);
                }
            }
        }
        // id still holds the last ID tried, which is the one whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Inflates detached, attaches only on request; attach true with a null parent throws at
     * addView.
     */
    public static LinearInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(ResourceIdTable.linearInfoLayout, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
