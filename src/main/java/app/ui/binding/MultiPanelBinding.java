/*
 * Binds a multi-section panel layout to typed references. It holds an icon, three ConstraintLayout
 * sections, a RecyclerView and three texts. inflate loads the layout and passes it to bind, which
 * resolves sixteen IDs in a fixed chain before calling the constructor. The constructor receives
 * all sixteen views plus the root and stores nine of them as public final fields. Any missing ID
 * ends bind with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * Class：`MultiPanelBinding`
 * 主要功能：绑定图标、三个子区域、RecyclerView 及若干文本。
 */
public final class MultiPanelBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final ConstraintLayout sectionA;
    public final ConstraintLayout sectionB;
    public final ConstraintLayout sectionC;
    public final RecyclerView recycler;
    /**
     * Bound to the view with ID titleValue, passed as the constructor's titleText argument, not to
     * the titleLabel view.
     */
    public final TextView titleText;
    /**
     * Bound to the subtitleValue view through the constructor's subtitleText parameter.
     */
    public final TextView subtitleText;
    /**
     * Bound to the descriptionValue view through the constructor's descriptionText parameter.
     */
    public final TextView descriptionText;

    /**
     * The parameters follow lookup order: four images, three sections, the list, the shadow, then
     * seven texts. Among the texts the label and value views alternate, and the value views land
     * in titleText, subtitleText and descriptionText.
     */
    public MultiPanelBinding(ConstraintLayout root, ImageView icon, ImageView imageB, ImageView imageC, ImageView imageD, ConstraintLayout sectionA,
                              ConstraintLayout sectionB, ConstraintLayout sectionC, RecyclerView recycler, ShadowLayout bottomShadow, TextView secondary,
                              TextView titleText, TextView desc, TextView subtitleText, TextView badge, TextView descriptionText,
                              TextView extra) {
        this.root = root;
        this.icon = icon;
        this.sectionA = sectionA;
        this.sectionB = sectionB;
        this.sectionC = sectionC;
        this.recycler = recycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    /**
     * Sixteen lookups are chained, each guarded by a null check. id is reassigned before each
     * lookup, so the throw reports the first ID missing. Example: if secondSection is absent, the
     * four image checks and firstSection pass, and the message names secondSection. Each label and
     * value pair must both exist, as must the three extra images, the shadow and extraText.
     */
    public static MultiPanelBinding bind(View view) {
        int id = ViewIds.panelIcon;
        ImageView icon = view.findViewById(id);
        if (icon != null) {
            id = ViewIds.secondImage;
            ImageView imageB = view.findViewById(id);
            if (imageB != null) {
                id = ViewIds.thirdImage;
                ImageView imageC = view.findViewById(id);
                if (imageC != null) {
                    id = ViewIds.fourthImage;
                    ImageView imageD = view.findViewById(id);
                    if (imageD != null) {
                        id = ViewIds.firstSection;
                        ConstraintLayout sectionA = view.findViewById(id);
                        if (sectionA != null) {
                            id = ViewIds.secondSection;
                            ConstraintLayout sectionB = view.findViewById(id);
                            if (sectionB != null) {
                                id = ViewIds.thirdSection;
                                ConstraintLayout sectionC = view.findViewById(id);
                                if (sectionC != null) {
                                    id = ViewIds.panelList;
                                    RecyclerView recycler = view.findViewById(id);
                                    if (recycler != null) {
                                        id = ViewIds.bottomShadow;
                                        // Typed as ShadowLayout, so a view with this ID of any
                                        // other type throws ClassCastException here.
                                        ShadowLayout bottomShadow = view.findViewById(id);
                                        if (bottomShadow != null) {
                                            id = ViewIds.titleLabel;
                                            // The local names do not follow the IDs. secondary
                                            // holds titleLabel, secondaryHint titleValue, desc
                                            // subtitleLabel, descHint subtitleValue, badge
                                            // descriptionLabel and badgeDesc descriptionValue.
                                            TextView secondary = view.findViewById(id);
                                            if (secondary != null) {
                                                id = ViewIds.titleValue;
                                                TextView secondaryHint = view.findViewById(id);
                                                if (secondaryHint != null) {
                                                    id = ViewIds.subtitleLabel;
                                                    TextView desc = view.findViewById(id);
                                                    if (desc != null) {
                                                        id = ViewIds.subtitleValue;
                                                        TextView descHint = view.findViewById(id);
                                                        if (descHint != null) {
                                                            id = ViewIds.descriptionLabel;
                                                            TextView badge = view.findViewById(id);
                                                            if (badge != null) {
                                                                id = ViewIds.descriptionValue;
                                                                TextView badgeDesc = view.findViewById(id);
                                                                if (badgeDesc != null) {
                                                                    id = ViewIds.extraText;
                                                                    TextView extra = view.findViewById(id);
                                                                    if (extra != null) {
                                                                        // Positional: secondaryHint fills titleText,
                                                                        // descHint fills subtitleText and badgeDesc fills
                                                                        // descriptionText. Reordering these arguments
                                                                        // silently swaps which views the fields expose.
                                                                        return new MultiPanelBinding((ConstraintLayout) view, icon, imageB, imageC, imageD, sectionA, sectionB, sectionC, recycler, bottomShadow, secondary, secondaryHint, desc, descHint, badge, badgeDesc, extra);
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
        // Reached from any failed null check; id holds the ID of that check.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static MultiPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches only when asked. attach true requires a non-null parent, or
     * addView throws.
     */
    public static MultiPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(ResourceIdTable.multiPanelLayout, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
