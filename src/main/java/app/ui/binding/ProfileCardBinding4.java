/*
 * Binds a profile card item: an avatar, a badge image, and text views for name, level, title,
 * time, content, an extra text and a count. bind casts the root once and uses it as both root and
 * bodyLayout. It then resolves nine ids in a fixed order and builds the binding only if all are
 * found; otherwise it reports the first missing one.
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

import com.facebook.drawee.view.SimpleDraweeView;

public final class ProfileCardBinding4 {
    /**
     * When bind creates the binding, root and bodyLayout refer to the same ConstraintLayout, so
     * changes through either one affect that single view.
     */
    public final ConstraintLayout root;
    public final TextView cardTitle;
    public final SimpleDraweeView cardAvatar;
    public final TextView cardCount;
    public final TextView cardName;
    public final TextView cardContent;
    public final TextView cardLevel;
    public final TextView cardTime;
    public final ConstraintLayout bodyLayout;

    /**
     * Parameter order differs from the field declaration order. It matches bind's lookups, so a
     * new view must be added to both in the same position.
     */
    public ProfileCardBinding4(ConstraintLayout root, ConstraintLayout bodyLayout, SimpleDraweeView cardAvatar, ImageView badgeImage, TextView cardName, TextView cardLevel, TextView cardTitle, TextView cardTime, TextView cardContent, TextView cardExtraText, TextView cardCount) {
        this.root = root;
        this.bodyLayout = bodyLayout;
        this.cardAvatar = cardAvatar;
        this.cardName = cardName;
        this.cardLevel = cardLevel;
        this.cardTitle = cardTitle;
        this.cardTime = cardTime;
        this.cardContent = cardContent;
        this.cardCount = cardCount;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent goes to the inflater only for layout parameters. Attaching happens here through
     * addView and requires a non-null parent when attachToParent is true.
     */
    public static ProfileCardBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(ResourceIdTable.profileCard, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static ProfileCardBinding4 bind(View rootView) {
        // The cast runs before any lookup, so a wrong root type throws ClassCastException even
        // when every child exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id;
        id = ViewIds.cardAvatar;
        SimpleDraweeView cardAvatar = rootView.findViewById(id);
        if (cardAvatar != null) {
            id = ViewIds.badgeImage;
            ImageView badgeImage = rootView.findViewById(id);
            if (badgeImage != null) {
                id = ViewIds.cardName;
                TextView cardName = rootView.findViewById(id);
                if (cardName != null) {
                    id = ViewIds.cardLevel;
                    TextView cardLevel = rootView.findViewById(id);
                    if (cardLevel != null) {
                        id = ViewIds.cardTitle;
                        TextView cardTitle = rootView.findViewById(id);
                        if (cardTitle != null) {
                            id = ViewIds.cardTime;
                            TextView cardTime = rootView.findViewById(id);
                            if (cardTime != null) {
                                id = ViewIds.cardContent;
                                TextView cardContent = rootView.findViewById(id);
                                if (cardContent != null) {
                                    // The extra text and the count are the last two checks. If
                                    // only the count is absent, eight lookups succeed and id holds
                                    // ViewIds.cardCount at the throw.
                                    id = ViewIds.cardExtraText;
                                    TextView cardExtraText = rootView.findViewById(id);
                                    if (cardExtraText != null) {
                                        id = ViewIds.cardCount;
                                        TextView cardCount = rootView.findViewById(id);
                                        if (cardCount != null) {
                                            return new ProfileCardBinding4(constraintLayout, constraintLayout, cardAvatar, badgeImage, cardName, cardLevel, cardTitle, cardTime, cardContent, cardExtraText, cardCount);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
