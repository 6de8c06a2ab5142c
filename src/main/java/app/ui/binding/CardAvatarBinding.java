/*
 * Holds typed references to the children of the card avatar layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or hands an already inflated root straight to bind. bind
 * resolves each required child by id in a fixed order and builds an instance only when every
 * lookup succeeds; the first missing child aborts with a NullPointerException naming that id.
 * Every field is final and set once in the constructor, so an instance never changes after bind
 * returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 作用：卡片头像布局的ViewBinding类
 */
public final class CardAvatarBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; getRoot returns this same object, and it
     * is what a caller must add to a hierarchy itself when inflate ran with attachToParent false.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView coverImage;
    
    @NonNull
    public final ImageView badgeImage;

    /**
     * A SimpleDraweeView found under ViewIds.cardAvatarView, not under an id named after the
     * field.
     */
    @NonNull
    public final SimpleDraweeView avatarView;

    @NonNull
    public final ImageView verifiedIcon;

    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView scoreText;

    /**
     * Arguments are positional and their order differs from the field declarations, for example
     * nameText comes before levelText here while levelText is declared first; bind passes them in
     * this parameter order, so any reordering must be mirrored there.
     */
    public CardAvatarBinding(@NonNull ConstraintLayout rootView,
                           @NonNull ImageView coverImage,
                           @NonNull ImageView badgeImage,
                           @NonNull SimpleDraweeView avatarView,
                           @NonNull ImageView verifiedIcon,
                           @NonNull View dividerView,
                           @NonNull LinearLayout leftPanel,
                           @NonNull LinearLayout rightPanel,
                           @NonNull TextView nameLabel,
                           @NonNull TextView nameText,
                           @NonNull TextView levelLabel,
                           @NonNull TextView levelText,
                           @NonNull TextView scoreText,
                           @NonNull TextView rankText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.avatarView = avatarView;
        this.verifiedIcon = verifiedIcon;
        this.dividerView = dividerView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.levelText = levelText;
        this.nameText = nameText;
        this.rankText = rankText;
        this.scoreText = scoreText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardAvatarBinding bind(@NonNull View view) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that just failed, which the throw below turns into a resource name.
        int id;
        // 依次查找必需的子视图，任一缺失则跳出并按其ID抛出异常
        missingId: {
            id = ViewIds.coverImage;
            // The generic findViewById casts to the declared type at assignment, so a view with
            // this id but another class throws ClassCastException rather than taking the
            // missing-view path.
            ImageView coverImage = view.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }
            id = ViewIds.badgeImage;
            ImageView badgeImage = view.findViewById(id);
            if (badgeImage == null) {
                break missingId;
            }
            id = ViewIds.cardAvatarView;
            SimpleDraweeView avatarView = view.findViewById(id);
            if (avatarView == null) {
                break missingId;
            }
            id = ViewIds.verifiedIcon;
            ImageView verifiedIcon = view.findViewById(id);
            if (verifiedIcon == null) {
                break missingId;
            }
            id = ViewIds.dividerView;
            View dividerView = view.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }
            id = ViewIds.leftPanel;
            LinearLayout leftPanel = view.findViewById(id);
            if (leftPanel == null) {
                break missingId;
            }
            id = ViewIds.rightPanel;
            LinearLayout rightPanel = view.findViewById(id);
            if (rightPanel == null) {
                break missingId;
            }
            id = ViewIds.cardNameLabel;
            TextView nameLabel = view.findViewById(id);
            if (nameLabel == null) {
                break missingId;
            }
            id = ViewIds.cardNameText;
            TextView nameText = view.findViewById(id);
            if (nameText == null) {
                break missingId;
            }
            id = ViewIds.cardLevelLabel;
            TextView levelLabel = view.findViewById(id);
            if (levelLabel == null) {
                break missingId;
            }
            id = ViewIds.cardLevelText;
            TextView levelText = view.findViewById(id);
            if (levelText == null) {
                break missingId;
            }
            id = ViewIds.cardScoreText;
            TextView scoreText = view.findViewById(id);
            if (scoreText == null) {
                break missingId;
            }
            id = ViewIds.cardRankText;
            TextView rankText = view.findViewById(id);
            if (rankText == null) {
                break missingId;
            }
            // Reached only when all thirteen lookups returned non-null; the cast throws
            // ClassCastException if the bound root is not a ConstraintLayout.
            return new CardAvatarBinding((ConstraintLayout) view, coverImage, badgeImage, avatarView,
                                        verifiedIcon, dividerView, leftPanel,
                                        rightPanel, nameLabel, nameText, levelLabel,
                                        levelText, scoreText, rankText);
        }
        // For instance, if the first six lookups succeed and rightPanel is absent, id equals
        // ViewIds.rightPanel here and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CardAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params derived from a parent and must be
        // attached by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardAvatarBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        View view = inflater.inflate(ResourceIdTable.cardAvatarLayout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this call throws
            // NullPointerException; the view is attached before bind checks its children, so a
            // bind failure leaves it in parent.
            parent.addView(view);
        }
        return bind(view);
    }
}
