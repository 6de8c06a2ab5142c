/*
 * Gives typed access to a ConstraintLayout root holding an SVGAImageView, a SimpleDraweeView and
 * five TextViews. inflate builds ResourceIdTable.layoutSvgaCard, attaches it only on request, and
 * passes the root to bind. bind resolves all seven children in field order and constructs the
 * holder. The first absent child ends the attempt with a NullPointerException naming its resource.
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
import com.opensource.svgaplayer.SVGAImageView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/** 视图绑定：SVGA 动画、图片和文本 */
public final class SvgaCardBinding2 {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SVGAImageView svgaImage;
    /**
     * Resolved from ViewIds.avatarImage, whereas AvatarBinding2 fills its avatarImage from
     * ViewIds.pictureImage.
     */
    @NonNull
    public final SimpleDraweeView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView timeText;

    /**
     * The five TextViews are positional and share a type, so arguments must follow bind's lookup
     * order or fields get silently swapped.
     */
    public SvgaCardBinding2(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView svgaImage,
            @NonNull SimpleDraweeView avatarImage, @NonNull TextView nameText,
            @NonNull TextView levelText, @NonNull TextView scoreText, @NonNull TextView rankText,
            @NonNull TextView timeText) {
        this.root = rootView;
        this.svgaImage = svgaImage;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.timeText = timeText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SvgaCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets the parent supply layout params only. Attaching is left to addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(ResourceIdTable.layoutSvgaCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SvgaCardBinding2 bind(@NonNull View rootView) {
        // Looks up each required child view; a missing one ends in the exception below.
        int id;
        // A failed lookup breaks past the return with id set to that lookup. Example: if the
        // animation, image and name are found but the level text is absent, the message names
        // ViewIds.levelText.
        missingId: {
            id = ViewIds.svgaImage;
            // The SVGA player's image view is matched by the generic findViewById cast. A view of
            // another class under this ID throws ClassCastException rather than the missing-view
            // error.
            SVGAImageView svgaImage = rootView.findViewById(id);
            if (svgaImage == null) {
                break missingId;
            }

            id = ViewIds.avatarImage;
            SimpleDraweeView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ViewIds.nameText;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = ViewIds.levelText;
            TextView levelText = rootView.findViewById(id);
            if (levelText == null) {
                break missingId;
            }

            id = ViewIds.scoreText;
            TextView scoreText = rootView.findViewById(id);
            if (scoreText == null) {
                break missingId;
            }

            id = ViewIds.rankText;
            TextView rankText = rootView.findViewById(id);
            if (rankText == null) {
                break missingId;
            }

            id = ViewIds.timeText;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            // This is reached only after all seven lookups succeed. The root cast to
            // ConstraintLayout is unchecked, so bind must receive this layout's root.
            return new SvgaCardBinding2((ConstraintLayout) rootView, svgaImage, avatarImage, nameText,
                    levelText, scoreText, rankText, timeText);
        }
        // getResourceName renders the ID as package:type/name and throws
        // Resources.NotFoundException for an unknown ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
