/*
 * Binds the payment screen layout, rooted in a FrameLayout, to a holder exposing the back
 * ImageView, ivPayAli, ivPayWxchat, the title and three tvPay TextViews. bind checks nine IDs in
 * order and also requires rl_title and textView3, though the constructor keeps neither. Both
 * inflate overloads hand a detached tree to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class PayBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * The field is named after the layout ID back, while the constructor parameter is ivBack. It
     * holds the view found under R.id.back.
     */
    public final ImageView back;
    public final ImageView ivPayAli;
    /**
     * Filled from the parameter ivPayWxChat, which differs from the field only in letter case;
     * both refer to the iv_pay_wxchat view.
     */
    public final ImageView ivPayWxchat;
    public final TextView title;
    public final TextView tvPayGameInfo;
    public final TextView tvPayMoney;
    public final TextView tvPayMsg;

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parameter order matches bind's lookup order. rlTitle and textView3 are taken but not
     * assigned, so the holder cannot reach them.
     */
    public PayBinding(FrameLayout rootView, ImageView ivBack, ImageView ivPayAli, ImageView ivPayWxChat, RelativeLayout rlTitle, TextView textView3, TextView title, TextView tvPayGameInfo, TextView tvPayMoney, TextView tvPayMsg) {
        this.rootView = rootView;
        this.back = ivBack;
        this.ivPayAli = ivPayAli;
        this.ivPayWxchat = ivPayWxChat;
        this.title = title;
        this.tvPayGameInfo = tvPayGameInfo;
        this.tvPayMoney = tvPayMoney;
        this.tvPayMsg = tvPayMsg;
    }

    public static PayBinding inflate(LayoutInflater inflater) {
        // Passing a null parent means no parent layout params are applied and the root is left
        // unattached.
        return inflate(inflater, null, false);
    }

    public static PayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // activity_pay is inflated with attach false. The manual addView afterwards puts the root
        // at the end of the parent's children and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each branch assigns the next ID before looking it up, so on failure id names the first
     * absent view. For example, a layout with no rl_title passes three checks and reports
     * rl_title.
     */
    public static PayBinding bind(View rootView) {
        int id = R.id.back;
        ImageView ivBack = (ImageView) rootView.findViewById(id);
        if (ivBack != null) {
            id = R.id.iv_pay_ali;
            ImageView ivPayAli = (ImageView) rootView.findViewById(id);
            if (ivPayAli != null) {
                id = R.id.iv_pay_wxchat;
                ImageView ivPayWxchat = (ImageView) rootView.findViewById(id);
                if (ivPayWxchat != null) {
                    id = R.id.rl_title;
                    // rl_title must be a RelativeLayout. Any other widget type under this ID
                    // throws ClassCastException here.
                    RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
                    if (rlTitle != null) {
                        id = R.id.textView3;
                        TextView textView3 = (TextView) rootView.findViewById(id);
                        if (textView3 != null) {
                            id = R.id.title;
                            TextView title = (TextView) rootView.findViewById(id);
                            if (title != null) {
                                id = R.id.tv_pay_game_info;
                                TextView tvPayGameInfo = (TextView) rootView.findViewById(id);
                                if (tvPayGameInfo != null) {
                                    id = R.id.tv_pay_money;
                                    TextView tvPayMoney = (TextView) rootView.findViewById(id);
                                    if (tvPayMoney != null) {
                                        id = R.id.tv_pay_msg;
                                        TextView tvPayMsg = (TextView) rootView.findViewById(id);
                                        if (tvPayMsg != null) {
                                            // The FrameLayout cast is last and throws
                                            // ClassCastException if the root element of
                                            // activity_pay is another type.
                                            return new PayBinding((FrameLayout) rootView, ivBack, ivPayAli, ivPayWxchat, rlTitle, textView3, title, tvPayGameInfo, tvPayMoney, tvPayMsg);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // At this point id names the ID whose lookup returned null, given in package:type/entry
        // form by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
