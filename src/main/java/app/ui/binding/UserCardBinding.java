/*
 * Binds an already inflated user-card view; there is no inflate method here, so callers inflate
 * the layout themselves and pass the root to bind. bind checks iv_cover, iv_photo, iv_qr_code and
 * tv_nickname in that order and throws, naming the first one that is absent. Otherwise it returns
 * typed references on a ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class UserCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView coverImage;

    /**
     * A drawee view under iv_photo; bind fails with ClassCastException if that ID holds a plain
     * ImageView.
     */
    @NonNull
    public final SimpleDraweeView photo;

    @NonNull
    public final ImageView qrCode;

    @NonNull
    public final TextView nickname;

    public UserCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImage,
            @NonNull SimpleDraweeView photo, @NonNull ImageView qrCode, @NonNull TextView nickname) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.photo = photo;
        this.qrCode = qrCode;
        this.nickname = nickname;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a ConstraintLayout; that cast runs only after all four lookups pass.
     */
    @NonNull
    public static UserCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is updated before each lookup, so it always names the view checked most recently.
            id = R.id.iv_cover;
            ImageView coverImage = (ImageView) rootView.findViewById(id);
            if (coverImage != null) {
                id = R.id.iv_photo;
                SimpleDraweeView photo = (SimpleDraweeView) rootView.findViewById(id);
                if (photo != null) {
                    id = R.id.iv_qr_code;
                    ImageView qrCode = (ImageView) rootView.findViewById(id);
                    if (qrCode != null) {
                        id = R.id.tv_nickname;
                        TextView nickname = (TextView) rootView.findViewById(id);
                        if (nickname != null) {
                            return new UserCardBinding((ConstraintLayout) rootView, coverImage, photo, qrCode,
                                    nickname);
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if iv_qr_code is absent, id is R.id.iv_qr_code when the block ends, and
        // that resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
