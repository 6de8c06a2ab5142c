/*
 * Binds a ConstraintLayout inflated from ResourceIdTable.layoutProfileCard to fifteen required
 * children: five image views (one a SimpleDraweeView), a LinearLayout row and nine TextViews.
 * inflate creates the tree, and bind checks every child in a fixed order, throwing with the name
 * of the first absent ID. The constructor keeps the root plus thirteen child references. For most
 * TextViews the field name matches the local variable bind used; name1 and titleText are the
 * exceptions.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ProfileCardBinding {
    public final ConstraintLayout rootView;

    public final ImageView avatar;

    /**
     * The SimpleDraweeView found under ViewIds.draweeImage, the same ID constant that
     * AvatarItemBinding2 binds as its avatar.
     */
    public final SimpleDraweeView coverImg;

    /**
     * Filled from the constructor's statsLabel parameter, which receives the profileText5 view.
     */
    public final TextView followText;

    public final ImageView iconA;

    public final ImageView iconB;

    public final TextView levelText;

    /**
     * Holds the TextView found under ViewIds.profileText9. bind's local titleText carries it into
     * the constructor's labelText parameter.
     */
    public final TextView name1;

    public final TextView statsText;

    public final TextView text;

    public final TextView textTop;

    public final TextView timeText;

    /**
     * Holds the TextView found under ViewIds.profileText1. bind's local name1 reaches the
     * followText parameter, which is assigned here.
     */
    public final TextView titleText;

    public final TextView usernameText;

    /**
     * Arguments arrive in bind's lookup order, so a field's contents follow from the parameter it
     * is assigned. For example, levelText takes followLabel, the ninth argument, which is the
     * profileText2 view.
     */
    public ProfileCardBinding(ConstraintLayout rootView, ImageView avatarImage,
            SimpleDraweeView coverImage, ImageView editButton, ImageView lockButton,
            ImageView settingsButton, LinearLayout desLabel, TextView followText,
            TextView followLabel, TextView timeText, TextView fansText,
            TextView statsLabel, TextView fansCount, TextView nameText,
            TextView weightText, TextView labelText) {
        this.rootView = rootView;
        this.avatar = avatarImage;
        this.coverImg = coverImage;
        this.iconA = editButton;
        this.iconB = lockButton;
        this.levelText = followLabel;
        // statsText is assigned from the timeText parameter, which bind fills with the
        // profileText3 view. The timeText field below comes from weightText, the profileText8
        // view.
        this.statsText = timeText;
        this.textTop = fansText;
        this.followText = statsLabel;
        this.text = fansCount;
        this.usernameText = nameText;
        this.timeText = weightText;
        this.name1 = labelText;
        this.titleText = followText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProfileCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int res = ResourceIdTable.layoutProfileCard;
        // Parent is used here only to derive the root's layout params. addView below attaches the
        // root when asked, and throws if parent is null at that point.
        View root = inflater.inflate(res, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileCardBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookup order is profileImage1, draweeImage, profileImage2 to profileImage4,
            // profileRow, then profileText1 to profileText9. When several views are missing, the
            // earliest in this order is reported, because id holds it when the nested checks stop.
            id = ViewIds.profileImage1;
            ImageView avatar = rootView.findViewById(id);
            if (avatar != null) {
                id = ViewIds.draweeImage;
                SimpleDraweeView coverImg = rootView.findViewById(id);
                if (coverImg != null) {
                    id = ViewIds.profileImage2;
                    ImageView iconA = rootView.findViewById(id);
                    if (iconA != null) {
                        id = ViewIds.profileImage3;
                        ImageView iconB = rootView.findViewById(id);
                        if (iconB != null) {
                            id = ViewIds.profileImage4;
                            ImageView statsUnlockButton = rootView.findViewById(id);
                            if (statsUnlockButton != null) {
                                id = ViewIds.profileRow;
                                LinearLayout name0 = rootView.findViewById(id);
                                if (name0 != null) {
                                    id = ViewIds.profileText1;
                                    TextView name1 = rootView.findViewById(id);
                                    if (name1 != null) {
                                        id = ViewIds.profileText2;
                                        TextView levelText = rootView.findViewById(id);
                                        if (levelText != null) {
                                            id = ViewIds.profileText3;
                                            TextView statsText = rootView.findViewById(id);
                                            if (statsText != null) {
                                                id = ViewIds.profileText4;
                                                TextView textTop = rootView.findViewById(id);
                                                if (textTop != null) {
                                                    id = ViewIds.profileText5;
                                                    TextView followText = rootView.findViewById(id);
                                                    if (followText != null) {
                                                        id = ViewIds.profileText6;
                                                        TextView text = rootView.findViewById(id);
                                                        if (text != null) {
                                                            id = ViewIds.profileText7;
                                                            TextView usernameText = rootView.findViewById(id);
                                                            if (usernameText != null) {
                                                                id = ViewIds.profileText8;
                                                                TextView timeText = rootView.findViewById(id);
                                                                if (timeText != null) {
                                                                    id = ViewIds.profileText9;
                                                                    TextView titleText = rootView.findViewById(id);
                                                                    if (titleText != null) {
                                                                        // The root cast requires the layout's root element
                                                                        // to be a ConstraintLayout; otherwise
                                                                        // ClassCastException is thrown before any binding
                                                                        // exists.
                                                                        return new ProfileCardBinding((ConstraintLayout) rootView, avatar, coverImg, iconA, iconB, statsUnlockButton, name0, name1, levelText, statsText, textTop, followText, text, usernameText, timeText, titleText);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null, because a successful bind returns from
        // inside the block first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
