/*
 * Binds the rich_text layout, whose root is a ConstraintLayout holding an avatar image, a
 * RecyclerView, a RichTextView, an ImageTextView and two TextViews. inflate builds the tree and
 * passes its root to bind. bind resolves six ids in a fixed order, throwing with the first missing
 * id's name, and only then creates the holder. Views are reached through the final fields and the
 * root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.main.community.richtext.view.RichTextView;
import com.galravex.legendbox.view.ImageTextView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class RichTextBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView imgAvatar;

    @NonNull
    public final RichTextView labContent;

    @NonNull
    public final ImageTextView labTag;

    @NonNull
    public final TextView labTime;

    @NonNull
    public final TextView labUserName;

    /**
     * bind is the caller that guarantees every argument was found; arguments are positional, and
     * labTime and labUserName share a type, so their order matters.
     */
    public RichTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView imgAvatar, @NonNull RecyclerView imgRecycler,
            @NonNull RichTextView labContent, @NonNull ImageTextView labTag,
            @NonNull TextView labTime, @NonNull TextView labUserName) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.labContent = labContent;
        this.labTag = labTag;
        this.labTime = labTime;
        this.labUserName = labUserName;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RichTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so bind receives it rather than the parent; addView then
        // attaches it and needs a non-null parent.
        View root = inflater.inflate(ResourceIdTable.rich_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RichTextBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups go rich_img_avatar, img_recycler, lab_content, lab_tag, lab_time, lab_user_name,
        // and the id of the first null is reported.
        missingId: {
            id = ViewIds.rich_img_avatar;
            SimpleDraweeView imgAvatar = rootView.findViewById(id);
            if (imgAvatar == null) {
                break missingId;
            }

            // The view at ViewIds.img_recycler must exist and be a RecyclerView for bind to
            // succeed.
            id = ViewIds.img_recycler;
            RecyclerView imgRecycler = rootView.findViewById(id);
            if (imgRecycler == null) {
                break missingId;
            }

            id = ViewIds.lab_content;
            // findViewById's generic result is assigned to RichTextView, so a view of another
            // class at lab_content fails with ClassCastException rather than the missing-view
            // exception.
            RichTextView labContent = rootView.findViewById(id);
            if (labContent == null) {
                break missingId;
            }

            id = ViewIds.lab_tag;
            ImageTextView labTag = rootView.findViewById(id);
            if (labTag == null) {
                break missingId;
            }

            id = ViewIds.lab_time;
            TextView labTime = rootView.findViewById(id);
            if (labTime == null) {
                break missingId;
            }

            id = ViewIds.lab_user_name;
            TextView labUserName = rootView.findViewById(id);
            if (labUserName == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only once all six views are found.
            return new RichTextBinding((ConstraintLayout) rootView, imgAvatar, imgRecycler,
                    labContent, labTag, labTime, labUserName);
        }
        // The failing id's resource name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
