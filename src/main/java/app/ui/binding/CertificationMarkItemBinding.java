/*
 * Binds the certification-mark item layout. inflate builds the layout and hands it to bind. bind
 * finds a background container, three drawee views and the name label by ID, and bundles them with
 * the ConstraintLayout root. Every field is final and set once in the constructor, so a binding
 * always refers to the one view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galravex.legendbox.R;

public final class CertificationMarkItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout background;
    /**
     * brightBar, icon and rightShadow are all Fresco SimpleDraweeView instances, so images reach
     * them through Fresco's drawee API rather than as plain ImageView drawables.
     */
    public final SimpleDraweeView brightBar;
    public final SimpleDraweeView icon;
    public final SimpleDraweeView rightShadow;
    /**
     * 认证名称
     */
    public final TextView titleName;

    public CertificationMarkItemBinding(ConstraintLayout rootView, ConstraintLayout clBg, SimpleDraweeView sdvBrightBar,
            SimpleDraweeView sdvIcon,
            SimpleDraweeView sdvRightShadow,
            TextView titleName) {
        this.rootView = rootView;
        this.background = clBg;
        this.brightBar = sdvBrightBar;
        this.icon = sdvIcon;
        this.rightShadow = sdvRightShadow;
        this.titleName = titleName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * This class has no one-argument overload, so callers always pass a parent. When
     * attachToParent is true, that parent must be non-null, because addView runs on it after
     * inflation.
     */
    public static CertificationMarkItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_certification_mark, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in a fixed order; the first null stops the chain, and id still holds that ID for
     * the message.
     */
    public static CertificationMarkItemBinding bind(View view) {
        // Example: if sdv_icon is missing, the cl_bg and sdv_brightBar lookups succeed and id
        // becomes R.id.sdv_icon. That check then fails, and the exception names sdv_icon;
        // sdv_rightShadow and tv_titleName are never looked up.
        int id = R.id.cl_bg;
        ConstraintLayout clBg = (ConstraintLayout) view.findViewById(id);
        if (clBg != null) {
            id = R.id.sdv_brightBar;
            SimpleDraweeView sdvBrightBar = (SimpleDraweeView) view.findViewById(id);
            if (sdvBrightBar != null) {
                id = R.id.sdv_icon;
                SimpleDraweeView sdvIcon = (SimpleDraweeView) view.findViewById(id);
                if (sdvIcon != null) {
                    id = R.id.sdv_rightShadow;
                    SimpleDraweeView sdvRightShadow = (SimpleDraweeView) view.findViewById(id);
                    if (sdvRightShadow != null) {
                        id = R.id.tv_titleName;
                        TextView titleName = (TextView) view.findViewById(id);
                        if (titleName != null) {
                            // The root is cast only after all five children are found, so a
                            // missing child is reported before any ClassCastException from a root
                            // of another type.
                            return new CertificationMarkItemBinding((ConstraintLayout) view,
                                    clBg,
                                    sdvBrightBar,
                                    sdvIcon,
                                    sdvRightShadow,
                                    titleName);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
