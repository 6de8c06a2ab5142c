/*
 * Binds the notification-message item layout. inflate builds it and passes it to bind, which finds
 * the dot, the picture and the two labels by ID. The ConstraintLayout root is stored twice, as
 * rootView and as container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class NotificationMessageItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Always the same object as rootView, because bind passes the cast root for both parameters.
     */
    public final ConstraintLayout container;
    /**
     * bind only finds this ImageView and leaves its visibility and image unchanged.
     */
    public final ImageView dot;
    /**
     * 配图
     */
    public final SimpleDraweeView photo;
    /**
     * 消息内容
     */
    public final TextView content;
    /**
     * 消息标题
     */
    public final TextView title;

    public NotificationMessageItemBinding(ConstraintLayout rootView, ConstraintLayout container, ImageView dot,
            SimpleDraweeView photo, TextView content, TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.dot = dot;
        this.photo = photo;
        this.content = content;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only the three-argument form exists; passing attachToParent true with a null parent throws at
     * addView.
     */
    public static NotificationMessageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.notification_message_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static NotificationMessageItemBinding bind(View view) {
        // The root is cast before any child lookup. A root of another type therefore throws
        // ClassCastException before a missing child could be reported.
        ConstraintLayout constraintlayout = (ConstraintLayout) view;
        int id = R.id.iv_dot;
        ImageView dot = (ImageView) view.findViewById(id);
        if (dot != null) {
            id = R.id.iv_photo;
            SimpleDraweeView photo = (SimpleDraweeView) view.findViewById(id);
            if (photo != null) {
                id = R.id.tv_content;
                TextView content = (TextView) view.findViewById(id);
                if (content != null) {
                    id = R.id.tv_title;
                    TextView title = (TextView) view.findViewById(id);
                    if (title != null) {
                        // Example: if iv_photo is missing, the iv_dot check passes, id becomes
                        // R.id.iv_photo, and the exception names iv_photo. tv_content and tv_title
                        // are never looked up.
                        return new NotificationMessageItemBinding(constraintlayout,
                                constraintlayout,
                                dot,
                                photo,
                                content,
                                title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
