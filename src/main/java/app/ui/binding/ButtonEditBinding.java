/*
 * Wraps the inflated buttonEdit layout and keeps direct references to its child views, so callers
 * reach them without repeated lookups. inflate builds the view tree from
 * ResourceIdTable.buttonEdit and hands it to bind. bind finds each required child by id in a fixed
 * order and either returns a filled binding or throws. The root must be a ConstraintLayout,
 * because bind casts the inflated view to that type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ButtonEditBinding {
    public final ConstraintLayout root;

    public final Button button;

    public final EditText editText;

    public final ImageView firstImage;

    public final View view;

    public final ImageView secondImage;

    public ButtonEditBinding(ConstraintLayout root, Button button, EditText editText,
                             ImageView firstImage, View view,
                             TextView textView, ImageView secondImage,
                             TextView textView2) {
        this.root = root;
        this.button = button;
        this.editText = editText;
        this.firstImage = firstImage;
        this.view = view;
        this.secondImage = secondImage;
    }

    public static ButtonEditBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the view is inflated without parent layout params and
        // is not attached. addView never sees the null parent because attachToParent is false.
        return inflate(layoutInflater, null, false);
    }

    public static ButtonEditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                            boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added below only when asked.
        // Passing viewGroup still lets the inflater derive layout params from it. If
        // attachToParent is true and viewGroup is null, addView throws NullPointerException.
        View view = layoutInflater.inflate(ResourceIdTable.buttonEdit, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // bind runs after the view was attached, so a failed lookup throws while the view is
        // already inside viewGroup.
        return bind(view);
    }

    /**
     * Child lookups come first and the root cast comes last. A root that is not a ConstraintLayout
     * therefore throws ClassCastException only after every child was found.
     */
    public static ButtonEditBinding bind(View view) {
        View innerView;
        int id = ViewIds.editButton;
        // findViewById searches the view and its descendants. A child of the wrong type fails its
        // cast with ClassCastException instead of producing the message below.
        Button button = (Button) view.findViewById(id);
        if (button != null) {
            id = ViewIds.editInput;
            EditText editText = (EditText) view.findViewById(id);
            if (editText != null) {
                id = ViewIds.editFirstImage;
                ImageView firstImage = (ImageView) view.findViewById(id);
                // id is assigned inside the condition, so that assignment runs only if firstImage
                // was found. When firstImage is missing, && short-circuits and id still names
                // editFirstImage.
                if (firstImage != null && (innerView = view.findViewById((id = ViewIds.editView))) != null) {
                    id = ViewIds.editLabel;
                    TextView textView2 = (TextView) view.findViewById(id);
                    if (textView2 != null) {
                        id = ViewIds.editSecondImage;
                        ImageView secondImage = (ImageView) view.findViewById(id);
                        if (secondImage != null) {
                            id = ViewIds.title;
                            TextView textView3 = (TextView) view.findViewById(id);
                            if (textView3 != null) {
                                return new ButtonEditBinding(
                                        (ConstraintLayout) view, button, editText, firstImage,
                                        innerView, textView2, secondImage, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; id holds the id of that lookup.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
