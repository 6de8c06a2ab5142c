/*
 * Binds a card layout whose root is a ShadowLayout holding an image and four texts. inflate loads
 * the layout and calls bind. bind resolves five IDs in a chain and casts the root to ShadowLayout
 * before building the binding. A missing ID stops the chain with a NullPointerException naming
 * that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lihang.ShadowLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * Class：`ShadowCardBinding`
 * 主要功能：以 ShadowLayout 为根，持有一张图片和四个文本。
 */
public final class ShadowCardBinding {
    /**
     * Typed as ShadowLayout rather than ConstraintLayout, so getRoot returns that type.
     */
    public final ShadowLayout root;
    public final ImageView cardImage;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final TextView detailText;
    public final TextView footerText;

    public ShadowCardBinding(ShadowLayout root, ImageView cardImage, TextView primaryLabel, TextView secondaryLabel, TextView detailText, TextView footerText) {
        this.root = root;
        this.cardImage = cardImage;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    /**
     * id is reassigned before each lookup and the chain halts at the first null. Example: if
     * detailText is absent, three checks pass and the exception names detailText. A root that is
     * not a ShadowLayout throws ClassCastException at the final cast.
     */
    public static ShadowCardBinding bind(View view) {
        int id = ViewIds.cardImage;
        ImageView image = view.findViewById(id);
        if (image != null) {
            id = ViewIds.primaryLabel;
            TextView primary = view.findViewById(id);
            if (primary != null) {
                // secondaryLabel is read from the headline ID, shared with AvatarInfoBinding and
                // TimeButtonBinding.
                id = ViewIds.headline;
                TextView secondary = view.findViewById(id);
                if (secondary != null) {
                    id = ViewIds.detailText;
                    TextView detail = view.findViewById(id);
                    if (detail != null) {
                        // Uses the footerText ID, which LinearInfoBinding reads for its rightText.
                        id = ViewIds.footerText;
                        TextView footer = view.findViewById(id);
                        if (footer != null) {
                            return new ShadowCardBinding((ShadowLayout) view, image, primary, secondary, detail, footer);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Inflates detached and calls addView only when attach is true; a null parent with attach true
     * fails there.
     */
    public static ShadowCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(ResourceIdTable.shadowCardLayout, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ShadowLayout getRoot() {
        return root;
    }
}
