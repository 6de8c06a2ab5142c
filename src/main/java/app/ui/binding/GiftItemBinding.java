/*
 * Binds the five child views of the item_gift layout, under a ConstraintLayout root, to final
 * fields: an SVGA animation view, a drawee icon and three text views. inflate creates the tree and
 * calls bind, which looks up each child by ID and throws a NullPointerException naming the first
 * one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.galravex.legendbox.R;

public final class GiftItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SVGAImageView animation;

    @NonNull
    public final SimpleDraweeView giftIcon;

    @NonNull
    public final TextView boxCoin;

    @NonNull
    public final TextView giftName;

    @NonNull
    public final TextView giftNum;

    public GiftItemBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView animation,
            @NonNull SimpleDraweeView giftIcon, @NonNull TextView boxCoin,
            @NonNull TextView giftName, @NonNull TextView giftNum) {
        this.root = rootView;
        this.animation = animation;
        this.giftIcon = giftIcon;
        this.boxCoin = boxCoin;
        this.giftName = giftName;
        this.giftNum = giftNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends layout parameters here; attaching, when requested, follows as a
        // separate addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order iv_anim, iv_gift, tv_box_coin, tv_gift_name, tv_gift_num, and that
     * order decides which ID the error names.
     */
    @NonNull
    public static GiftItemBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the block so its ID can be reported.
        int id;
        // Example: with tv_box_coin and tv_gift_num both absent, the break happens while id is
        // R.id.tv_box_coin, so only that name reaches the message.
        missingId:
        {
            id = R.id.iv_anim;
            SVGAImageView animation = rootView.findViewById(id);
            if (animation == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            SimpleDraweeView giftIcon = rootView.findViewById(id);
            if (giftIcon == null) {
                break missingId;
            }

            id = R.id.tv_box_coin;
            TextView boxCoin = rootView.findViewById(id);
            if (boxCoin == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            TextView giftName = rootView.findViewById(id);
            if (giftName == null) {
                break missingId;
            }

            id = R.id.tv_gift_num;
            TextView giftNum = rootView.findViewById(id);
            if (giftNum == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout at the top of the layout; a different root type
            // throws ClassCastException.
            return new GiftItemBinding((ConstraintLayout) rootView, animation, giftIcon, boxCoin,
                    giftName, giftNum);
        }
        // Reached only through a break, with id set to the absent view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
