/*
 * Binds a ConstraintLayout-rooted layout to an icon, a title TextView, an EditText, a
 * SimpleDraweeView and text views. inflate builds the tree from ResourceIdTable.itemDetailLayout
 * and passes it to bind. bind resolves six children in a fixed order and either returns a binding
 * or throws a NullPointerException naming the first id not found. The one-argument inflate gives a
 * detached root with no parent layout params.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ItemDetailBinding2 {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SimpleDraweeView draweeImage;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    public ItemDetailBinding2(@NonNull ConstraintLayout root, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull EditText inputField, @NonNull SimpleDraweeView draweeImage, @NonNull TextView flagText, @NonNull TextView amountText) {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.inputField = inputField;
        this.draweeImage = draweeImage;
        this.subtitleText = amountText;
    }

    @NonNull
    public static ItemDetailBinding2 bind(@NonNull View rootView) {
        // Holds the id being looked up, so the exception after the block names exactly the view
        // that was null.
        int id;
        // A missing view breaks out with its id set.
        missingId: {
            id = ViewIds.headerIcon;
            ImageView iconImage = (ImageView) rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }
            id = ViewIds.inputTitle;
            // An EditText found here would pass the TextView cast, since EditText extends
            // TextView; the reverse cast at inputField throws ClassCastException if a plain
            // TextView sits there.
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = ViewIds.inputField;
            EditText inputField = (EditText) rootView.findViewById(id);
            if (inputField == null) {
                break missingId;
            }
            id = ViewIds.previewImage;
            SimpleDraweeView draweeImage = (SimpleDraweeView) rootView.findViewById(id);
            if (draweeImage == null) {
                break missingId;
            }
            // flagText must be present for bind to succeed, since a null breaks out like every
            // other lookup.
            id = ViewIds.flagText;
            TextView flagText = (TextView) rootView.findViewById(id);
            if (flagText == null) {
                break missingId;
            }
            // ViewIds.contentText is also looked up by other bindings in this package; each search
            // covers only rootView and its descendants, so layouts sharing the id do not
            // interfere.
            id = ViewIds.contentText;
            TextView amountText = (TextView) rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ItemDetailBinding2((ConstraintLayout) rootView, iconImage, titleText, inputField, draweeImage, flagText, amountText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root is returned unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int id = ResourceIdTable.itemDetailLayout;
        // With false, inflate returns the layout root, not parent; addView below then attaches it
        // when asked, which needs a non-null parent.
        View root = inflater.inflate(id, parent, false);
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
