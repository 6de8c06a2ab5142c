/*
 * Binds a layout pairing an avatar image with an SVGAImageView animation view and a reload text.
 * bind requires all three children and throws a NullPointerException that names the first missing
 * id. The constructor keeps the avatar and the SVGA view as fields alongside the cast root.
 * inflate inflates the layout detached, attaches it if asked, and reuses bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaImageBinding {
    public final ConstraintLayout root;

    @NonNull public final SimpleDraweeView avatar;

    @NonNull public final SVGAImageView svgaView;

    public SvgaImageBinding(
            @NonNull ConstraintLayout root,
            @NonNull SimpleDraweeView avatar,
            @NonNull SVGAImageView svgaView, @NonNull TextView reloadText) {
        this.root = root;
        this.avatar = avatar;
        this.svgaView = svgaView;
    }

    @NonNull
    public static SvgaImageBinding bind(@NonNull View view) {
        int avatarId = ViewIds.avatar;
        int svgaId = ViewIds.svgaView;
        int reloadId = ViewIds.reloadText;
        SimpleDraweeView avatar = view.findViewById(avatarId);
        if (avatar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(avatarId));
        }
        SVGAImageView svgaView = view.findViewById(svgaId);
        if (svgaView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(svgaId));
        }
        // The reload text must also exist under this id, and be a TextView, for bind to succeed.
        TextView reloadText = view.findViewById(reloadId);
        if (reloadText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(reloadId));
        }
        return new SvgaImageBinding((ConstraintLayout) view, avatar, svgaView, reloadText);
    }

    /**
     * The parent only supplies layout params during inflation. A true attachToParent calls addView
     * on it, so the parent must not be null in that case.
     */
    @NonNull
    public static SvgaImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.svgaImageLayout, parent, false);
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
