/*
 * Binds the recharge popup layout. inflate builds it and passes it to bind, which requires a plain
 * View with ID line and a RecyclerView with ID rv_login_account_list. bind returns a binding that
 * exposes the root and the list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class RechargePopwindowBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Bound from rv_login_account_list. It gets no adapter or layout manager here.
     */
    public final RecyclerView accountList;

    public RechargePopwindowBinding(ConstraintLayout rootView, View line, RecyclerView accountList) {
        this.rootView = rootView;
        this.accountList = accountList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RechargePopwindowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then adds the view to parent only when attachToParent is true. In that
     * case parent must be non-null, because addView is called on it.
     */
    public static RechargePopwindowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.recharge_popwindow, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RechargePopwindowBinding bind(View view) {
        int id = R.id.line;
        // Fetched as a plain View with no cast, so only its presence is checked, not its type.
        View line = view.findViewById(id);
        if (line != null) {
            id = R.id.rv_login_account_list;
            RecyclerView accountList = (RecyclerView) view.findViewById(id);
            if (accountList != null) {
                // The cast to ConstraintLayout happens only once both children are found.
                return new RechargePopwindowBinding((ConstraintLayout) view, line, accountList);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
