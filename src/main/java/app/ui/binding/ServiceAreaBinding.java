/*
 * Binds the game_area_services_layout screen, exposing its search field, back image and service
 * RecyclerView. The one-argument inflate delegates with no parent. The three-argument inflate
 * inflates and optionally attaches. bind resolves the three ids in order and throws with the name
 * of the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class ServiceAreaBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView rvServiceList;

    public final EditText searchEditView;

    public final ImageView back;

    public ServiceAreaBinding(
            ConstraintLayout rootView,
            EditText searchEditView,
            ImageView back,
            RecyclerView rvServiceList) {
        this.rootView = rootView;
        this.rvServiceList = rvServiceList;
        this.searchEditView = searchEditView;
        this.back = back;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout root gets no parent-generated layout params. Passing
        // false avoids the addView call, which would fail on null.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceAreaBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the layout root for bind. Attaching happens below only when
        // asked, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.game_area_services_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceAreaBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // A failed check breaks past the return to the throw. edit_search is checked first, so it
        // is reported when several ids are missing.
        missingId:
        {
            id = R.id.edit_search;
            EditText searchEditView = rootView.findViewById(id);
            if (searchEditView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.rv_service_list;
            RecyclerView rvServiceList = rootView.findViewById(id);
            if (rvServiceList == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, which differs from the field declaration
            // order. The cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ServiceAreaBinding((ConstraintLayout) rootView, searchEditView, back, rvServiceList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
