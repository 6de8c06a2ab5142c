/*
 * Wraps the dialog_check_user_code layout. inflate() builds the view tree from that resource and
 * hands its root to bind(). bind() finds eight children by id, and the constructor keeps six of
 * them as public final fields beside the ConstraintLayout root. Every path to an instance made
 * here goes through bind(), so such an instance exists only when all eight ids resolve; otherwise
 * bind() stops with a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

/**
 * All fields are final and set once, so an instance stays tied to the one tree it was bound to;
 * binding another tree needs a new instance.
 */
public final class CheckUserCodeDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Button btnPay;

    public final EditText editText;

    public final ImageView ivClose;

    public final TextView tvGetCode;

    public final TextView tvSendCodeHint;

    public final TextView tvTitle;

    // Views passed in but not kept as fields are only checked for presence in bind().
    public CheckUserCodeDialogBinding(ConstraintLayout rootView, Button btnPay, EditText editText, ImageView ivClose, View line1, TextView textView13, TextView tvGetCode, TextView tvSendCodeHint, TextView tvTitle) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.editText = editText;
        this.ivClose = ivClose;
        this.tvGetCode = tvGetCode;
        this.tvSendCodeHint = tvSendCodeHint;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout type
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CheckUserCodeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckUserCodeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the layout's own root
        // rather than the parent, which bind() needs; a non-null parent still supplies the root's
        // layout params.
        View view = inflater.inflate(R.layout.dialog_check_user_code, parent, false);
        // With attachToParent true, parent must be non-null because it is dereferenced here.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    // Looks up every child view; the first missing one aborts with its resource name.
    public static CheckUserCodeDialogBinding bind(View rootView) {
        // id is set before each lookup, so after a miss it still holds that view's id. Lookups run
        // in alphabetical order of id name; if tv_get_code and tv_title are both absent, the
        // message names tv_get_code.
        int id = R.id.btn_pay;
        // A view found under this id but of another class fails here with ClassCastException, not
        // with the NullPointerException below.
        Button btnPay = (Button)rootView.findViewById(id);
        if (btnPay != null) {
            id = R.id.editText;
            EditText editText = (EditText)rootView.findViewById(id);
            if (editText != null) {
                id = R.id.iv_close;
                ImageView ivClose = (ImageView)rootView.findViewById(id);
                if (ivClose != null) {
                    id = R.id.line1;
                    View line1 = rootView.findViewById(id);
                    if (line1 != null) {
                        id = R.id.textView13;
                        TextView textView13 = (TextView)rootView.findViewById(id);
                        if (textView13 != null) {
                            id = R.id.tv_get_code;
                            TextView tvGetCode = (TextView)rootView.findViewById(id);
                            if (tvGetCode != null) {
                                id = R.id.tv_send_code_hint;
                                TextView tvSendCodeHint = (TextView)rootView.findViewById(id);
                                if (tvSendCodeHint != null) {
                                    id = R.id.tv_title;
                                    TextView tvTitle = (TextView)rootView.findViewById(id);
                                    if (tvTitle != null)
                                        return new CheckUserCodeDialogBinding((ConstraintLayout)rootView, btnPay, editText, ivClose, line1, textView13, tvGetCode, tvSendCodeHint, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id that failed.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
