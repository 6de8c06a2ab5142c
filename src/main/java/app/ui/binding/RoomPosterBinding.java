/*
 * Binds an already built view tree, a ConstraintLayout root with a cover, a photo, a QR code image
 * and four text views, to final fields. bind is the factory here: it finds nine children by ID in
 * a fixed order, stops at the first absent one and throws a NullPointerException naming it. Seven
 * of the nine are kept in fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.CornerImageView;
import com.galravex.legendbox.view.round.RoundImageView;

public final class RoomPosterBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CornerImageView cover;

    @NonNull
    public final RoundImageView photo;

    @NonNull
    public final ImageView qrCode;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView roomNo;

    @NonNull
    public final TextView title;

    public RoomPosterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
            @NonNull CornerImageView cover, @NonNull ImageView mask,
            @NonNull RoundImageView photo, @NonNull ImageView qrCode,
            @NonNull TextView content, @NonNull TextView nickname, @NonNull TextView roomNo,
            @NonNull TextView title) {
        this.root = rootView;
        this.cover = cover;
        this.photo = photo;
        this.qrCode = qrCode;
        this.content = content;
        this.nickname = nickname;
        this.roomNo = roomNo;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The caller supplies a view that is already inflated; the tree under rootView must hold all
     * nine IDs.
     */
    @NonNull
    public static RoomPosterBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the block so its ID can be reported.
        int id;
        missingId:
        {
            // iv_bg and iv_mask, like every ID here, must be present for bind to succeed, even
            // though neither view is kept after construction.
            id = R.id.iv_bg;
            ImageView background = rootView.findViewById(id);
            if (background == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            CornerImageView cover = rootView.findViewById(id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.iv_mask;
            ImageView mask = rootView.findViewById(id);
            if (mask == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            RoundImageView photo = rootView.findViewById(id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            ImageView qrCode = rootView.findViewById(id);
            if (qrCode == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView nickname = rootView.findViewById(id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.tv_room_no;
            TextView roomNo = rootView.findViewById(id);
            if (roomNo == null) {
                break missingId;
            }

            // Last in the order, so tv_title is named only when every earlier view was found.
            id = R.id.tv_title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; another root type throws ClassCastException
            // here.
            return new RoomPosterBinding((ConstraintLayout) rootView, background, cover, mask,
                    photo, qrCode, content, nickname, roomNo, title);
        }
        // id holds the ID of the absent view at the moment of the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
