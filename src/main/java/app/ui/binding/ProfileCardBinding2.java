/*
 * Inflates or wraps a profile card layout and collects two drawee images and six text views into
 * final fields alongside the root. bind first requires a child content layout, then the avatar,
 * cover and text views, throwing a NullPointerException with the resource name of the first absent
 * id. Only after every lookup succeeds is the root cast to ConstraintLayout and the binding built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * View binding for the {@code ResourceIdTable.profileCard2} layout.
 */
public final class ProfileCardBinding2 {
    /**
     * The view passed to bind, cast to ConstraintLayout; it is not looked up by id.
     */
    public final ConstraintLayout root;
    public final SimpleDraweeView avatar;
    public final SimpleDraweeView cover;
    public final TextView nameText;
    public final TextView levelText;
    public final TextView followText;
    public final TextView bioText;
    /**
     * Filled from ViewIds.summaryText, an id TextCardBinding also reads, there into statusText.
     */
    public final TextView countText;
    public final TextView timeText;

    // The content layout is looked up and checked, but not kept in a field.
    public ProfileCardBinding2(
            ConstraintLayout root,
            ConstraintLayout contentLayout,
            SimpleDraweeView avatar,
            SimpleDraweeView cover,
            TextView nameText,
            TextView levelText,
            TextView followText,
            TextView bioText,
            TextView countText,
            TextView timeText) {
        this.root = root;
        this.avatar = avatar;
        this.cover = cover;
        this.nameText = nameText;
        this.levelText = levelText;
        this.followText = followText;
        this.bioText = bioText;
        this.countText = countText;
        this.timeText = timeText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ProfileCardBinding2 inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without attaching; attachToParent true with a null parent
        // throws a NullPointerException from addView.
        View view = inflater.inflate(ResourceIdTable.profileCard2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Every id listed here must exist under rootView for bind to succeed; when several are absent,
     * the lookup order decides which one the exception names.
     */
    public static ProfileCardBinding2 bind(View rootView) {
        int id;
        id = ViewIds.profileContentLayout;
        // This is the first lookup, so a tree lacking this layout fails here before any other view
        // is checked.
        ConstraintLayout contentLayout = rootView.findViewById(id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.profileAvatar;
        SimpleDraweeView avatar = rootView.findViewById(id);
        if (avatar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.profileCover;
        SimpleDraweeView cover = rootView.findViewById(id);
        if (cover == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.profileNameText;
        TextView nameText = rootView.findViewById(id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.profileLevelText;
        TextView levelText = rootView.findViewById(id);
        if (levelText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.profileFollowText;
        TextView followText = rootView.findViewById(id);
        if (followText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.profileBioText;
        TextView bioText = rootView.findViewById(id);
        if (bioText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The local name, not the id, decides the public field this view lands in.
        id = ViewIds.summaryText;
        TextView countText = rootView.findViewById(id);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = ViewIds.profileTimeText;
        TextView timeText = rootView.findViewById(id);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root cast happens only here, so a wrong root type surfaces as ClassCastException
        // after all nine lookups have passed.
        return new ProfileCardBinding2(
                (ConstraintLayout) rootView,
                contentLayout,
                avatar,
                cover,
                nameText,
                levelText,
                followText,
                bioText,
                countText,
                timeText
        );
    }
}
