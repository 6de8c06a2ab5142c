/*
 * Looks up the child views of an avatar card layout by id and keeps the ones callers need in final
 * fields, so each child is reached without repeated findViewById calls. inflate builds the view
 * tree from a layout resource and passes it to bind. bind checks six ids in a fixed order and
 * either returns a binding or throws, naming the first id it could not find. Instances do not
 * change once built and share no state.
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

public final class AvatarCardBinding {
    /**
     * Same object as the view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout root;

    public final SimpleDraweeView avatarView;

    public final TextView nameText;

    public final TextView timeText;

    public final TextView contentText;

    /**
     * Receives every view that bind found, including three that get no field here. When called
     * from bind, root and the second layout argument are the same object.
     */
    public AvatarCardBinding(ConstraintLayout root, ConstraintLayout unusedRootLayout,
            SimpleDraweeView avatarView, ImageView unusedImage, TextView nameText,
            ConstraintLayout unusedCard, TextView timeText, TextView contentText) {
        this.root = root;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Lookups run in the order cardImage, cardIcon, cardName, detailArea, cardSubtitle,
     * cardDetail. A null result stops the chain and falls through to the throw. rootView must be a
     * ConstraintLayout, or the final cast throws ClassCastException.
     */
    public static AvatarCardBinding bind(View rootView) {
        int id;
        SimpleDraweeView avatarView;
        ImageView unusedImage;
        TextView nameText;
        TextView timeText;
        TextView contentText;
        id = ViewIds.cardImage;
        avatarView = (SimpleDraweeView) rootView.findViewById(id);
        if (avatarView != null) {
            id = ViewIds.cardIcon;
            unusedImage = (ImageView) rootView.findViewById(id);
            if (unusedImage != null) {
                id = ViewIds.cardName;
                nameText = (TextView) rootView.findViewById(id);
                if (nameText != null) {
                    id = ViewIds.detailArea;
                    ConstraintLayout unusedCard;
                    unusedCard = (ConstraintLayout) rootView.findViewById(id);
                    if (unusedCard != null) {
                        id = ViewIds.cardSubtitle;
                        timeText = (TextView) rootView.findViewById(id);
                        if (timeText != null) {
                            id = ViewIds.cardDetail;
                            contentText = (TextView) rootView.findViewById(id);
                            if (contentText != null) {
                                return new AvatarCardBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, avatarView, unusedImage, nameText, unusedCard, timeText, contentText);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the cardName lookup returns null, id still equals ViewIds.cardName here, and
        // getResourceName turns it into the full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId)); //$non-nls-1$
    }

    public static AvatarCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view;
        // Passing false stops the inflater from attaching the view, while a non-null parent still
        // supplies layout params. Attaching is done below instead, so parent must be non-null
        // whenever attachToParent is true.
        view = inflater.inflate(ResourceIdTable.resIdAvatarCard, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return AvatarCardBinding.bind(view);
    }
}
