/*
 * Binds the item_exchange_list layout. inflate creates the row, and bind resolves its icon and
 * four text views by id, returning a binding whose fields all point into that one view tree.
 * Lookups run in a fixed order, and the first absent id aborts binding with a NullPointerException
 * that names it.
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

public final class ExchangeItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final SimpleDraweeView sdvExchangeIcon;

    public final TextView tvExchangeState;

    public final TextView tvExchangeTime;

    public final TextView tvExchangeTitle;

    public final TextView tvIntegralNum;

    /**
     * When built through bind, rootView and container are the same cast root object. The fields
     * keep rootView and the five child views.
     */
    public ExchangeItemBinding(ConstraintLayout rootView, ConstraintLayout container,
                               SimpleDraweeView sdvExchangeIcon,
                               TextView tvExchangeState, TextView tvExchangeTime, TextView tvExchangeTitle,
                               TextView tvIntegralNum) {
        this.rootView = rootView;
        this.sdvExchangeIcon = sdvExchangeIcon;
        this.tvExchangeState = tvExchangeState;
        this.tvExchangeTime = tvExchangeTime;
        this.tvExchangeTitle = tvExchangeTitle;
        this.tvIntegralNum = tvIntegralNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        int root = R.layout.item_exchange_list;
        // attachToRoot false keeps view as the layout root for bind. parent, if non-null, only
        // supplies layout params.
        View view = inflater.inflate(root, parent, false);
        // Attaching is manual, so true here with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root is cast to ConstraintLayout before any lookup. A layout with another root type
     * therefore fails with ClassCastException even when every child id exists.
     */
    @NonNull
    public static ExchangeItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        ConstraintLayout container = (ConstraintLayout) rootView;
        int id;
        // A break from any check skips the return and lands on the throw. sdv_exchangeIcon is
        // checked first, so it is the id reported when several views are missing.
        missingId:
        {
            id = R.id.sdv_exchangeIcon;
            SimpleDraweeView sdvExchangeIcon = rootView.findViewById(id);
            if (sdvExchangeIcon == null) {
                break missingId;
            }

            id = R.id.tv_exchangeState;
            TextView tvExchangeState = rootView.findViewById(id);
            if (tvExchangeState == null) {
                break missingId;
            }

            id = R.id.tv_exchangeTime;
            TextView tvExchangeTime = rootView.findViewById(id);
            if (tvExchangeTime == null) {
                break missingId;
            }

            id = R.id.tv_exchangeTitle;
            TextView tvExchangeTitle = rootView.findViewById(id);
            if (tvExchangeTitle == null) {
                break missingId;
            }

            id = R.id.tv_integralNum;
            TextView tvIntegralNum = rootView.findViewById(id);
            if (tvIntegralNum == null) {
                break missingId;
            }

            return new ExchangeItemBinding(container, container, sdvExchangeIcon, tvExchangeState,
                    tvExchangeTime, tvExchangeTitle, tvIntegralNum);
        }
        // getResourceName turns the int id held at the break into its package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
