/*
 * Holds typed references to the views of one inflated avatar item: a ConstraintLayout root with an
 * avatar image and name, date and body text views. inflate builds the view tree and passes it to
 * bind. bind looks up each child by id and returns a binding only when all four exist; otherwise
 * it throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;

public final class AvatarItemBinding3 {
    public final TextView bodyText;
    public final SimpleDraweeView avatar;
    public final TextView dateText;
    public final TextView nameText;
    public final ConstraintLayout root;

    public AvatarItemBinding3(ConstraintLayout root, SimpleDraweeView avatar, TextView nameText, TextView dateText, TextView bodyText) {
        this.root = root;
        this.avatar = avatar;
        this.nameText = nameText;
        this.dateText = dateText;
        this.bodyText = bodyText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout parameters, then adds
     * the view itself when asked. When attachToParent is true, parent must be non-null or addView
     * throws.
     */
    public static AvatarItemBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(ResourceIdTable.avatarItem, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static AvatarItemBinding3 bind(View rootView) {
        int id;
        id = ViewIds.avatar;
        SimpleDraweeView avatar = rootView.findViewById(id);
        if (avatar != null) {
            id = ViewIds.nameText;
            TextView nameText = rootView.findViewById(id);
            if (nameText != null) {
                id = ViewIds.dateText;
                TextView dateText = rootView.findViewById(id);
                if (dateText != null) {
                    id = ViewIds.bodyText;
                    TextView bodyText = rootView.findViewById(id);
                    if (bodyText != null) {
                        return new AvatarItemBinding3((ConstraintLayout) rootView, avatar, nameText, dateText, bodyText);
                    }
                }
            }
        }
        // Reached when a lookup returns null. id still holds that lookup's id, so a missing date
        // text puts the date text's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
