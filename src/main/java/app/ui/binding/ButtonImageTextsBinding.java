/*
 * Holds the views of a layout with a collect button, an icon, three text views and a divider view,
 * loaded from ResourceIdTable.resIdButtonImageTexts. inflate creates the view tree and hands its
 * root to bind. bind resolves six child ids from ViewIds in a fixed order and builds the binding
 * only when every one resolves. Any absent view ends binding with a NullPointerException naming
 * it, so a returned binding never holds a null field. There is no one-argument inflate here, so
 * callers always supply the parent and the attach flag.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ButtonImageTextsBinding {
    public final ConstraintLayout rootView;

    public final Button bt_Collect;

    public final ImageView iv_icon;

    /**
     * Resolved from ViewIds.tvCollectContent rather than from a constant named after this field.
     */
    public final TextView tvContent;

    public final TextView tv_ContentTitle;

    public final TextView tv_ContentTitle2;

    /**
     * Resolved from ViewIds.viewDivider and typed as plain View, so any view class at that id
     * satisfies the lookup.
     */
    public final View view;

    public ButtonImageTextsBinding(ConstraintLayout rootView,
                                    Button bt_Collect,
                                    ImageView iv_icon,
                                    TextView tvContent,
                                    TextView tv_ContentTitle,
                                    TextView tv_ContentTitle2,
                                    View view) {
        this.rootView = rootView;
        this.bt_Collect = bt_Collect;
        this.iv_icon = iv_icon;
        this.tvContent = tvContent;
        this.tv_ContentTitle = tv_ContentTitle;
        this.tv_ContentTitle2 = tv_ContentTitle2;
        this.view = view;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ButtonImageTextsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // The attach flag given to LayoutInflater is always false so that it returns the inflated
        // root and not the parent. Attaching, if asked for, is done by hand below.
        View root = inflater.inflate(ResourceIdTable.resIdButtonImageTexts, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ButtonImageTextsBinding bind(View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A null from any lookup breaks out past the return. id keeps the constant just tried, so
        // the code after the block can name it.
        missingId: {
            id = ViewIds.btCollect;
            Button bt_Collect = rootView.findViewById(id);
            if (bt_Collect == null) {
                break missingId;
            }

            id = ViewIds.ivIcon;
            ImageView iv_icon = rootView.findViewById(id);
            if (iv_icon == null) {
                break missingId;
            }

            id = ViewIds.tvCollectContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = ViewIds.tvContentTitle;
            TextView tv_ContentTitle = rootView.findViewById(id);
            if (tv_ContentTitle == null) {
                break missingId;
            }

            id = ViewIds.tvContentTitle2;
            TextView tv_ContentTitle2 = rootView.findViewById(id);
            if (tv_ContentTitle2 == null) {
                break missingId;
            }

            id = ViewIds.viewDivider;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The root is cast only after all six children are found. A root of another class
            // therefore fails with ClassCastException only when no child is missing.
            return new ButtonImageTextsBinding((ConstraintLayout) rootView, bt_Collect, iv_icon,
                    tvContent, tv_ContentTitle, tv_ContentTitle2, view);
        }
        // Example: with both tvContentTitle and viewDivider absent, the break happens at
        // tvContentTitle. The message names that id, and viewDivider is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
