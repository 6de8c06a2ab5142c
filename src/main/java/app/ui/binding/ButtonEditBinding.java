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

/**
 * Typed view references for the ResourceIdTable.buttonEdit layout. All seven child lookups must
 * succeed before an instance is built.
 */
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
        return inflate(layoutInflater, null, false);
    }

    public static ButtonEditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                            boolean attachToParent) {
        View view = layoutInflater.inflate(ResourceIdTable.buttonEdit, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * The lookup order decides which id the exception reports: the first absent view wins.
     */
    public static ButtonEditBinding bind(View view) {
        View innerView;
        int i = ViewIds.editButton;
        Button button = (Button) view.findViewById(i);
        if (button != null) {
            i = ViewIds.editInput;
            EditText editText = (EditText) view.findViewById(i);
            if (editText != null) {
                i = ViewIds.editFirstImage;
                ImageView firstImage = (ImageView) view.findViewById(i);
                // i is assigned inside the condition, so that assignment runs only if firstImage
                // was found. When firstImage is missing, && short-circuits and i still names
                // editFirstImage.
                if (firstImage != null && (innerView = view.findViewById((i = ViewIds.editView))) != null) {
                    i = ViewIds.editLabel;
                    TextView textView2 = (TextView) view.findViewById(i);
                    if (textView2 != null) {
                        i = ViewIds.editSecondImage;
                        ImageView secondImage = (ImageView) view.findViewById(i);
                        if (secondImage != null) {
                            // In this layout the title id is cast to TextView, so the view under
                            // that id must be a TextView or a subclass.
                            i = ViewIds.title;
                            TextView textView3 = (TextView) view.findViewById(i);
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
        // Only reached when a lookup returned null; i holds the id of that lookup.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
