/*
 * Collects the views of a profile layout: header and body containers, an avatar image, a
 * SimpleDraweeView background and seven text views. inflate and inflateAndAttach both inflate
 * ResourceIdTable.profileLayout and pass the root to bind, and bind also accepts a view inflated
 * elsewhere. bind resolves eighteen child ids strictly in order and builds the binding only when
 * every one resolves. The first null lookup ends the chain, and the method throws with that id's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ProfileBinding2 {
    public final ConstraintLayout rootView;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ImageView avatarImage;
    public final SimpleDraweeView backgroundImage;
    public final TextView nameText;
    public final TextView levelText;
    public final TextView scoreText;
    public final TextView rankText;
    public final TextView guildText;
    public final TextView vipText;
    public final TextView serverText;

    /**
     * Parameters follow the lookup order in bind, with the root first. Many neighbouring
     * parameters share a type (six ConstraintLayouts, seven TextViews), so a caller who swaps two
     * of them still compiles and gets wrong field contents.
     */
    public ProfileBinding2(ConstraintLayout rootView, ConstraintLayout headerLayout, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout bodyLayout, ImageView avatarImage, SimpleDraweeView backgroundImage, RelativeLayout relativeLayout, TextView nameText, TextView levelText, TextView scoreText, TextView rankText, TextView guildText, TextView textView6, TextView vipText, TextView serverText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.avatarImage = avatarImage;
        this.backgroundImage = backgroundImage;
        this.nameText = nameText;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.guildText = guildText;
        this.vipText = vipText;
        this.serverText = serverText;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent, the root's layout attributes from the resource are not applied as layout
     * params; the returned view is not attached anywhere.
     */
    public static ProfileBinding2 inflate(LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * Inflates unattached so viewGroup only supplies layout params. The view is added afterwards
     * only when attachToParent is true, and attachToParent true with a null viewGroup throws at addView.
     */
    public static ProfileBinding2 inflateAndAttach(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(ResourceIdTable.profileLayout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * The root must be a ConstraintLayout, but that is checked only by the cast after all lookups
     * succeed. A wrong root type therefore throws ClassCastException, not the missing-view
     * exception.
     */
    public static ProfileBinding2 bind(View view) {
        // id is reassigned before every lookup, so at the throw it names the first failure. For
        // example, if the first six layouts resolve and bodyLayout does not, the message names
        // ViewIds.bodyLayout.
        int id = ViewIds.headerLayout;
        ConstraintLayout headerLayout = (ConstraintLayout) view.findViewById(id);
        if (headerLayout != null) {
            // bind requires all five section layouts to be present, so removing any of them from
            // the resource makes bind throw, even though callers never read them through this
            // binding.
            id = ViewIds.firstSectionLayout;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(id);
            if (constraintLayout2 != null) {
                id = ViewIds.secondSectionLayout;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) view.findViewById(id);
                if (constraintLayout3 != null) {
                    id = ViewIds.thirdSectionLayout;
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) view.findViewById(id);
                    if (constraintLayout4 != null) {
                        id = ViewIds.fourthSectionLayout;
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) view.findViewById(id);
                        if (constraintLayout5 != null) {
                            id = ViewIds.fifthSectionLayout;
                            ConstraintLayout constraintLayout6 = (ConstraintLayout) view.findViewById(id);
                            if (constraintLayout6 != null) {
                                id = ViewIds.bodyLayout;
                                ConstraintLayout bodyLayout = (ConstraintLayout) view.findViewById(id);
                                if (bodyLayout != null) {
                                    id = ViewIds.actionIcon;
                                    // avatarImage is resolved from ViewIds.actionIcon, the same id
                                    // SearchBarListBinding reads into clearButton. Each binding
                                    // searches only within its own root, so the two do not
                                    // collide.
                                    ImageView avatarImage = (ImageView) view.findViewById(id);
                                    if (avatarImage != null) {
                                        id = ViewIds.backgroundImage;
                                        // The view at this id must be a Fresco SimpleDraweeView; a
                                        // plain ImageView there would make the cast throw
                                        // ClassCastException.
                                        SimpleDraweeView backgroundImage = (SimpleDraweeView) view.findViewById(id);
                                        if (backgroundImage != null) {
                                            id = ViewIds.infoLayout;
                                            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(id);
                                            if (relativeLayout != null) {
                                                id = ViewIds.nameText;
                                                TextView nameText = (TextView) view.findViewById(id);
                                                if (nameText != null) {
                                                    id = ViewIds.levelText;
                                                    TextView levelText = (TextView) view.findViewById(id);
                                                    if (levelText != null) {
                                                        id = ViewIds.scoreText;
                                                        TextView scoreText = (TextView) view.findViewById(id);
                                                        if (scoreText != null) {
                                                            id = ViewIds.rankText;
                                                            TextView rankText = (TextView) view.findViewById(id);
                                                            if (rankText != null) {
                                                                id = ViewIds.guildText;
                                                                TextView guildText = (TextView) view.findViewById(id);
                                                                if (guildText != null) {
                                                                    id = ViewIds.extraText;
                                                                    // The view at ViewIds.extraText is required like the
                                                                    // others, and bind fails if it is absent.
                                                                    TextView textView6 = (TextView) view.findViewById(id);
                                                                    if (textView6 != null) {
                                                                        id = ViewIds.vipText;
                                                                        TextView vipText = (TextView) view.findViewById(id);
                                                                        if (vipText != null) {
                                                                            // serverText comes from ViewIds.bottomText, the id
                                                                            // CheckItemBinding2 reads into dateText.
                                                                            id = ViewIds.bottomText;
                                                                            TextView serverText = (TextView) view.findViewById(id);
                                                                            if (serverText != null) {
                                                                                // Reached only when all eighteen lookups are
                                                                                // non-null; the root is cast only at this point,
                                                                                // after the children have been checked.
                                                                                return new ProfileBinding2((ConstraintLayout) view, headerLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, bodyLayout, avatarImage, backgroundImage, relativeLayout, nameText, levelText, scoreText, rankText, guildText, textView6, vipText, serverText);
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
            }
        }
        // For example, with every view up to rankText present and guildText absent, id is
        // ViewIds.guildText and the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
