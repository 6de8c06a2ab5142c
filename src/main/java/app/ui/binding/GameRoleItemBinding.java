/*
 * Binds the game-role item layout and gives access to its level and role labels. The
 * ConstraintLayout root also serves as the container field. inflate builds the layout and hands it
 * to bind, which requires both labels to be present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class GameRoleItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Always the same object as rootView, because bind passes the root for both constructor
     * parameters.
     */
    public final ConstraintLayout container;
    /**
     * 等级
     */
    public final TextView levelText;
    /**
     * 角色名称
     */
    public final TextView roleText;

    public GameRoleItemBinding(ConstraintLayout rootView,
            ConstraintLayout container,
            TextView levelText,
            TextView roleText) {
        this.rootView = rootView;
        this.container = container;
        this.levelText = levelText;
        this.roleText = roleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * There is no one-argument overload here. When attachToParent is true, parent must be non-null, since
     * the view is added to it after inflation.
     */
    public static GameRoleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.game_role_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static GameRoleItemBinding bind(View view) {
        // The root is cast before any lookup. A root of another type therefore fails with
        // ClassCastException before a missing label could be reported.
        ConstraintLayout constraintlayout = (ConstraintLayout) view;
        int id = R.id.tv_level;
        TextView levelText = (TextView) view.findViewById(id);
        if (levelText != null) {
            id = R.id.tv_role;
            TextView roleText = (TextView) view.findViewById(id);
            if (roleText != null) {
                // Example: if tv_level is present and tv_role is missing, id holds R.id.tv_role
                // when the check fails, and the exception names tv_role.
                return new GameRoleItemBinding(constraintlayout, constraintlayout, levelText, roleText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
