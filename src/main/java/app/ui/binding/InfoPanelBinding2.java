/*
 * Binds an info panel layout with an avatar image, an action image and five text views for name,
 * level, time, content and count. bind resolves all seven children by id and fails on the first
 * missing one. The constructor keeps the avatar and the five texts as fields next to the root.
 * inflate inflates the panel and sends its root through the same bind path.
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

import com.facebook.drawee.view.SimpleDraweeView;

public final class InfoPanelBinding2 {
    public final ConstraintLayout root;

    @NonNull public final SimpleDraweeView avatar;

    @NonNull public final TextView nameText;

    @NonNull public final TextView levelText;

    @NonNull public final TextView timeText;

    @NonNull public final TextView contentText;

    @NonNull public final TextView countText;

    /**
     * Five parameters are TextView, so this order must match the call in bind. A swapped pair
     * would still compile and attach the wrong text to a field.
     */
    public InfoPanelBinding2(
            @NonNull ConstraintLayout root,
            @NonNull SimpleDraweeView avatar,
            @NonNull ImageView actionImage,
            @NonNull TextView nameText,
            @NonNull TextView levelText,
            @NonNull TextView timeText,
            @NonNull TextView contentText,
            @NonNull TextView countText) {
        this.root = root;
        this.avatar = avatar;
        this.nameText = nameText;
        this.levelText = levelText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.countText = countText;
    }

    @NonNull
    public static InfoPanelBinding2 bind(@NonNull View view) {
        int avatarId = ViewIds.avatar;
        // The action image is checked like the other children, so a layout lacking it fails to
        // bind.
        int actionImageId = ViewIds.actionImage;
        int nameId = ViewIds.nameText;
        int levelId = ViewIds.levelText;
        // The time text is looked up with the infoText id, the same id AvatarRowBinding uses for
        // its name text. Each lookup searches only this panel's subtree, so the reuse is
        // independent per layout.
        int timeId = ViewIds.infoText;
        int contentId = ViewIds.contentText;
        int countId = ViewIds.countText;
        SimpleDraweeView avatar = view.findViewById(avatarId);
        if (avatar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(avatarId));
        }
        ImageView actionImage = view.findViewById(actionImageId);
        if (actionImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(actionImageId));
        }
        TextView nameText = view.findViewById(nameId);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(nameId));
        }
        TextView levelText = view.findViewById(levelId);
        if (levelText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(levelId));
        }
        TextView timeText = view.findViewById(timeId);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(timeId));
        }
        TextView contentText = view.findViewById(contentId);
        if (contentText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(contentId));
        }
        TextView countText = view.findViewById(countId);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(countId));
        }
        // Arguments follow the constructor's parameter order, with actionImage second, right after
        // avatar.
        return new InfoPanelBinding2((ConstraintLayout) view, avatar, actionImage, nameText,
                levelText, timeText, contentText, countText);
    }

    /**
     * Inflates detached and attaches manually, so bind always receives the panel root rather than
     * the parent that inflate returns when it attaches itself.
     */
    @NonNull
    public static InfoPanelBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.infoPanelLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
