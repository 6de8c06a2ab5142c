/*
 * Gives typed access to the views of the avatar info layout. inflate loads that layout and passes
 * its root to bind, which looks up seven required children by ID and stores them, with the root,
 * in final fields. Callers can also call bind directly on a view inflated elsewhere. Either way, a
 * missing child ends binding with an exception, so an instance built by bind or inflate has every
 * view field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;

public final class AvatarInfoBinding2 {
    /**
     * This is the same object that bind received, cast to ConstraintLayout, so binding fails with
     * ClassCastException if the layout's root is another type. getRoot returns it.
     */
    public final ConstraintLayout root;

    public final SimpleDraweeView avatarView;

    public final TextView nameText;

    public final TextView levelText;

    public final TextView goldText;

    public final TextView vipText;

    public final TextView rankText;

    public final TextView infoText;

    public AvatarInfoBinding2(
            ConstraintLayout root,
            SimpleDraweeView avatarView,
            TextView nameText,
            TextView levelText,
            TextView goldText,
            TextView vipText,
            TextView rankText,
            TextView infoText) {
        this.root = root;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.levelText = levelText;
        this.goldText = goldText;
        this.vipText = vipText;
        this.rankText = rankText;
        this.infoText = infoText;
    }

    /**
     * Looks the children up in a fixed order and stops at the first one that is null. The binding
     * is built only when all seven are found.
     */
    public static AvatarInfoBinding2 bind(View rootView) {
        // id always holds the last ID tried, so after a failed lookup it names the missing view.
        // For example, if the avatar and subtitle views exist but priceLabel does not, the nested
        // ifs fall through with id equal to priceLabel.
        int id = ViewIds.avatarImage;

        SimpleDraweeView avatarView = rootView.findViewById(id);
        if (avatarView != null) {
            id = ViewIds.subtitleLabel;

            TextView nameText = rootView.findViewById(id);
            if (nameText != null) {
                id = ViewIds.priceLabel;

                TextView levelText = rootView.findViewById(id);
                if (levelText != null) {
                    id = ViewIds.statusLabel;

                    TextView goldText = rootView.findViewById(id);
                    if (goldText != null) {
                        id = ViewIds.vipLabel;

                        TextView vipText = rootView.findViewById(id);
                        if (vipText != null) {
                            id = ViewIds.rankLabel;

                            TextView rankText = rootView.findViewById(id);
                            if (rankText != null) {
                                id = ViewIds.infoLabel;

                                TextView infoText = rootView.findViewById(id);
                                if (infoText != null)
                                    return new AvatarInfoBinding2((ConstraintLayout)rootView, avatarView, nameText, levelText, goldText, vipText, rankText, infoText);
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its resource name, in package:type/entry form, so the error
        // message names the view that was absent.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * When attachToParent is true, parent must be non-null because the view is added to it with
     * addView.
     */
    public static AvatarInfoBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false still lets a non-null parent supply layout params, and it returns the
        // layout's own root rather than parent, which is what bind expects. Attaching, if asked
        // for, is done by hand afterwards.
        View view = inflater.inflate(ResourceIdTable.avatarInfo, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
