/*
 * Binds the recommend item layout. inflate builds it and passes it to bind, which finds the icon
 * and the name label by ID and pairs them with the ConstraintLayout root. The fields then give
 * adapter or screen code direct access to both views.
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

public final class RecommendItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * 推荐图标
     */
    public final SimpleDraweeView icon;
    /**
     * 推荐名称
     */
    public final TextView name;

    /**
     * The icon and name parameters have different types, so passing them in the wrong order would
     * not compile.
     */
    public RecommendItemBinding(ConstraintLayout rootView, SimpleDraweeView recommendIcon, TextView recommendName) {
        this.rootView = rootView;
        this.icon = recommendIcon;
        this.name = recommendName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached with the parent given, so the parent's layout params apply; the view is
     * attached only if attachToParent is true.
     */
    public static RecommendItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_recommend, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up recommend_icon before recommend_name. If the icon is present and the name is
     * missing, id holds R.id.recommend_name when the check fails, and the exception names it.
     */
    public static RecommendItemBinding bind(View view) {
        int id = R.id.recommend_icon;
        SimpleDraweeView recommendicon = (SimpleDraweeView) view.findViewById(id);
        if (recommendicon != null) {
            id = R.id.recommend_name;
            TextView recommendname = (TextView) view.findViewById(id);
            if (recommendname != null) {
                // The root is cast last, only after both children are found.
                return new RecommendItemBinding((ConstraintLayout) view,
                        recommendicon,
                        recommendname);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
