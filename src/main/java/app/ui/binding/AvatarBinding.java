/*
 * Wraps the avatar layout so callers get typed handles to its views. inflate builds the layout
 * from ResourceIdTable.layoutAvatar and passes its root to bind. bind looks up each child by its
 * ViewIds id in a fixed order and throws at the first one that is absent. Each field is final and
 * is set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class AvatarBinding {

    /**
     * Found with findViewById on the bound view under ViewIds.layoutAvatar, so it is the match for
     * that id, not necessarily the view passed to bind.
     */
    public final ConstraintLayout root;

    public final SimpleDraweeView imageAvatar;

    public final SimpleDraweeView imageBadge;

    public final SimpleDraweeView imageBanner;

    public final TextView textName;

    public AvatarBinding(ConstraintLayout rootView, ConstraintLayout root,
            SimpleDraweeView imageAvatar, SimpleDraweeView imageBadge,
            SimpleDraweeView imageBanner, TextView textName) {
        this.root = root;
        this.imageAvatar = imageAvatar;
        this.imageBadge = imageBadge;
        this.imageBanner = imageBanner;
        this.textName = textName;
    }

    @NonNull
    public static AvatarBinding bind(@NonNull View view) {
        int id;
        // id always holds the id last tried, so after the block exits it names the first view that
        // was not found. For example, if imageAvatar resolves but imageBadge is null, the
        // exception names imageBadge's resource.
        missingId:
        {
            id = ViewIds.layoutAvatar;
            ConstraintLayout root = view.findViewById(id);
            if (root != null) {
                id = ViewIds.imageAvatar;
                SimpleDraweeView imageAvatar = view.findViewById(id);
                if (imageAvatar != null) {
                    id = ViewIds.imageBadge;
                    SimpleDraweeView imageBadge = view.findViewById(id);
                    if (imageBadge != null) {
                        id = ViewIds.imageBanner;
                        SimpleDraweeView imageBanner = view.findViewById(id);
                        if (imageBanner != null) {
                            id = ViewIds.textName;
                            TextView textName = view.findViewById(id);
                            if (textName != null) {
                                // The cast requires the bound view itself to be a
                                // ConstraintLayout; any other type throws ClassCastException here,
                                // even after every lookup succeeded.
                                return new AvatarBinding(
                                        (ConstraintLayout) view, root, imageAvatar, imageBadge, imageBanner, textName);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. Attaching is done by
        // hand below, so bind always gets the inflated root and not the parent.
        View root = inflater.inflate(ResourceIdTable.layoutAvatar, parent, false);
        // A true attachToParent needs a non-null parent; with null, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
