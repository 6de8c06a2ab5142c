/*
 * Holds typed references to the views of the avatar-edit layout so callers reach them without
 * repeated lookups. inflate creates the layout and passes its root to bind, which finds eight
 * required children by id in a fixed order and builds the binding only when all exist. If any
 * child is missing, bind throws a NullPointerException naming it, so a partly filled binding is
 * never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;

public final class AvatarEditBinding {

    public final ConstraintLayout rootView;

    public final SimpleDraweeView avatar;
    public final TextView infoText;
    public final TextView labelText;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final EditText inputField;

    /**
     * Arguments arrive in bind's lookup order, not field order, and are assigned by name. Swapping
     * two arguments of the same type, such as the TextViews, would compile and silently wire the
     * wrong views.
     */
    public AvatarEditBinding(ConstraintLayout rootView, TextView labelText, EditText inputField, ImageView iconLeft, ImageView iconRight, SimpleDraweeView avatar, TextView infoText, TextView textView, TextView textView2) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.infoText = infoText;
        this.labelText = labelText;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.inputField = inputField;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static AvatarEditBinding inflate(LayoutInflater inflater) {
        // A null parent gives the root no layout params from a container, and passing false keeps
        // the three-argument overload from calling addView on null.
        return inflate(inflater, null, false);
    }

    public static AvatarEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced false so inflate returns the layout's own root for bind; with
        // true it would return the parent instead. A non-null parent still supplies the root's
        // layout params.
        View root = inflater.inflate(ResourceIdTable.avatarEditLayout, parent, false);
        // Passing true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AvatarEditBinding bind(View rootView) {
        // id always holds the id of the latest lookup, so the throw below names the first view not
        // found. For example, if labelText is found but editInput is not, id equals
        // ViewIds.editInput when control falls through the nesting.
        int id;
        id = ViewIds.labelText;
        TextView labelText = rootView.findViewById(id);
        if (labelText != null) {
          id = ViewIds.editInput;
          EditText inputField = rootView.findViewById(id);
          if (inputField != null) {
            id = ViewIds.leftIcon;
            ImageView iconLeft = rootView.findViewById(id);
            if (iconLeft != null) {
              id = ViewIds.rightIcon;
              ImageView iconRight = rootView.findViewById(id);
              if (iconRight != null) {
                id = ViewIds.avatarImage;
                SimpleDraweeView avatar = rootView.findViewById(id);
                if (avatar != null) {
                  id = ViewIds.infoText;
                  TextView infoText = rootView.findViewById(id);
                  if (infoText != null) {
                    id = ViewIds.hintText;
                    TextView textView = rootView.findViewById(id);
                    if (textView != null) {
                      id = ViewIds.noteText;
                      TextView textView2 = rootView.findViewById(id);
                      if (textView2 != null) {
                        // The cast requires the layout root to be a ConstraintLayout; any other
                        // root type throws ClassCastException here.
                        return new AvatarEditBinding((ConstraintLayout) rootView, labelText, inputField, iconLeft, iconRight, avatar, infoText, textView, textView2);
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Reached only when a lookup returned null; getResourceName turns the last id tried into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
