/*
 * Binds the user_more_item layout, rooted in a LinearLayout, to a holder exposing the root, the
 * cover image and the name text. bind requires iv_user_cover and tv_more_name and takes the root
 * itself as userLl. It throws a NullPointerException for the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class UserMoreItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivUserCover;

    @NonNull
    public final TextView tvMoreName;

    public UserMoreItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserCover,
            @NonNull LinearLayout userLl, @NonNull TextView tvMoreName) {
        this.rootView = rootView;
        this.ivUserCover = ivUserCover;
        this.tvMoreName = tvMoreName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserMoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached to get layout params, then added to parent by hand, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.user_more_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserMoreItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.iv_user_cover;
            ImageView ivUserCover = rootView.findViewById(id);
            if (ivUserCover == null) {
                break missingId;
            }

            // The root is cast here, after the cover lookup, so a missing iv_user_cover is
            // reported first. A root that is not a LinearLayout then throws a ClassCastException
            // before tv_more_name is checked.
            final LinearLayout userLl = (LinearLayout) rootView;
            id = R.id.tv_more_name;
            TextView tvMoreName = rootView.findViewById(id);
            if (tvMoreName == null) {
                break missingId;
            }

            // userLl and rootView are the same view, the root passed in by the caller.
            return new UserMoreItemBinding((LinearLayout) rootView, ivUserCover, userLl,
                    tvMoreName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
