/*
 * Binds the item_game_popup_window layout, giving typed access to a game icon drawee view and a
 * game name text view on a ConstraintLayout root. Callers use inflate, which always routes through
 * bind, or call bind on an existing root. bind requires three IDs and throws, naming the first one
 * that is absent.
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
import com.galravex.legendbox.R;

/**
 * @Desc 游戏弹出窗口条目
 */
public final class GamePopupWindowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView gameName;

    @NonNull
    public final SimpleDraweeView gameIcon;


    /**
     * Parameters come icon first, then name, while the fields are declared name first; callers
     * must follow the parameter order.
     */
    public GamePopupWindowBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView gameIcon,
                                  @NonNull TextView gameName, @NonNull View viewGameLine) {
        this.rootView = rootView;
        this.gameName = gameName;
        this.gameIcon = gameIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GamePopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the row is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GamePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Always inflated detached; attaching is done explicitly just below.
        View root = inflater.inflate(R.layout.item_game_popup_window, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GamePopupWindowBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the ID currently being looked up, so after a failed lookup it names the
        // missing view.
        missingId:
        {
            id = R.id.iv_game_icon;
            SimpleDraweeView gameIcon = (SimpleDraweeView) rootView.findViewById(id);
            if (gameIcon != null) {
                id = R.id.tv_game_name;
                TextView gameName = (TextView) rootView.findViewById(id);
                if (gameName != null) {
                    // view_game_line must be present for bind to succeed; any view type is
                    // accepted, since it is looked up as a plain View.
                    id = R.id.view_game_line;
                    View viewGameLine = rootView.findViewById(id);
                    if (viewGameLine != null) {
                        return new GamePopupWindowBinding((ConstraintLayout) rootView, gameIcon, gameName, viewGameLine);
                    }
                }
            }
            break missingId;
        }
        // For example, with iv_game_icon present but tv_game_name missing, id is R.id.tv_game_name
        // and the exception message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
