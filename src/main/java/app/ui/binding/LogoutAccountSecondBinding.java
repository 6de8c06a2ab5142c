/*
 * Binds the second screen of the account logout flow. Its layout carries a next button, three
 * image and text pairs named ispassed, a hint LinearLayout with six hint texts, and a TitleBar.
 * Both inflate overloads create a detached root and pass it to bind, which walks fifteen ids in a
 * fixed order and fails on the first absent one. The declared fields keep the button, the three
 * image and text pairs and tvHint2.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

public final class LogoutAccountSecondBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ImageView ivIspassed;

    @NonNull
    public final ImageView ivIspassed1;

    @NonNull
    public final ImageView ivIspassed2;

    @NonNull
    public final TextView tvHint2;

    @NonNull
    public final TextView tvIspassed;

    @NonNull
    public final TextView tvIspassed1;

    @NonNull
    public final TextView tvIspassed2;

    /**
     * Arguments are positional and follow bind's lookup order. Any change to the list of looked-up
     * views has to be mirrored in this parameter list and in the call at the end of bind.
     */
    public LogoutAccountSecondBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
            @NonNull ImageView ivIspassed, @NonNull ImageView ivIspassed1,
            @NonNull ImageView ivIspassed2, @NonNull LinearLayout llHint, @NonNull TitleBar title,
            @NonNull TextView tvHint1, @NonNull TextView tvHint2, @NonNull TextView tvHint3,
            @NonNull TextView tvHint4, @NonNull TextView tvHint5, @NonNull TextView tvHint6,
            @NonNull TextView tvIspassed, @NonNull TextView tvIspassed1,
            @NonNull TextView tvIspassed2) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.ivIspassed = ivIspassed;
        this.ivIspassed1 = ivIspassed1;
        this.ivIspassed2 = ivIspassed2;
        this.tvHint2 = tvHint2;
        this.tvIspassed = tvIspassed;
        this.tvIspassed1 = tvIspassed1;
        this.tvIspassed2 = tvIspassed2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LogoutAccountSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach. The root is left detached, with no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LogoutAccountSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses the parent, when one is given, only to build layout params. addView
        // below is the only place the root gets attached.
        View root = inflater.inflate(R.layout.activity_logout_account_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LogoutAccountSecondBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and is reported below.
        int id;
        // The labeled block lets every failed lookup jump to the same reporting code. Control
        // reaches the code after the block only through a break, because a full pass returns from
        // inside it.
        missingId:
        {
            id = R.id.btn_next;
            Button btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.iv_ispassed;
            ImageView ivIspassed = rootView.findViewById(id);
            if (ivIspassed == null) {
                break missingId;
            }

            id = R.id.iv_ispassed1;
            ImageView ivIspassed1 = rootView.findViewById(id);
            if (ivIspassed1 == null) {
                break missingId;
            }

            id = R.id.iv_ispassed2;
            ImageView ivIspassed2 = rootView.findViewById(id);
            if (ivIspassed2 == null) {
                break missingId;
            }

            // ll_hint and title are required ids too. Removing either from the layout makes bind
            // throw with that id's name.
            id = R.id.ll_hint;
            LinearLayout llHint = rootView.findViewById(id);
            if (llHint == null) {
                break missingId;
            }

            id = R.id.title;
            TitleBar title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The six hint lookups run in numeric order, so with tv_hint3 and tv_hint5 both
            // missing, the exception names tv_hint3.
            id = R.id.tv_hint1;
            TextView tvHint1 = rootView.findViewById(id);
            if (tvHint1 == null) {
                break missingId;
            }

            id = R.id.tv_hint2;
            TextView tvHint2 = rootView.findViewById(id);
            if (tvHint2 == null) {
                break missingId;
            }

            id = R.id.tv_hint3;
            TextView tvHint3 = rootView.findViewById(id);
            if (tvHint3 == null) {
                break missingId;
            }

            id = R.id.tv_hint4;
            TextView tvHint4 = rootView.findViewById(id);
            if (tvHint4 == null) {
                break missingId;
            }

            id = R.id.tv_hint5;
            TextView tvHint5 = rootView.findViewById(id);
            if (tvHint5 == null) {
                break missingId;
            }

            id = R.id.tv_hint6;
            TextView tvHint6 = rootView.findViewById(id);
            if (tvHint6 == null) {
                break missingId;
            }

            id = R.id.tv_ispassed;
            TextView tvIspassed = rootView.findViewById(id);
            if (tvIspassed == null) {
                break missingId;
            }

            id = R.id.tv_ispassed1;
            TextView tvIspassed1 = rootView.findViewById(id);
            if (tvIspassed1 == null) {
                break missingId;
            }

            id = R.id.tv_ispassed2;
            TextView tvIspassed2 = rootView.findViewById(id);
            if (tvIspassed2 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all fifteen lookups succeed. A
            // different root type surfaces as a ClassCastException rather than the missing-view
            // message.
            return new LogoutAccountSecondBinding((ConstraintLayout) rootView, btnNext, ivIspassed,
                    ivIspassed1, ivIspassed2, llHint, title, tvHint1, tvHint2, tvHint3, tvHint4,
                    tvHint5, tvHint6, tvIspassed, tvIspassed1, tvIspassed2);
        }
        // id still holds the value from the failed step. For example, it is R.id.iv_ispassed1 if
        // that lookup returned null, and getResourceName renders it as package:id/iv_ispassed1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
