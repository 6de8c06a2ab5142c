/*
 * Binds the activity_phone_un_bundle_sure layout to typed references for a back button, an unbind
 * button and two phone number texts. inflate builds the view tree and hands it to bind. bind
 * requires nine children to exist and stops at the first one missing, throwing an exception that
 * names its id. Only four of those children, plus the root, become fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.login.view.ProtocolView;

public final class PhoneUnbindSureBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView ivBack;

    public final Button btnUnbundle;

    public final TextView tvCurrentPhone;

    public final TextView tvRelePhone;

    /**
     * back, currentPhone and relePhone are stored as ivBack, tvCurrentPhone and tvRelePhone; line,
     * ll, lls, protocol and title are received but not stored.
     */
    public PhoneUnbindSureBinding(ConstraintLayout rootView, ImageView back,
            Button btnUnbundle, TextView currentPhone, View line,
            LinearLayout ll, LinearLayout lls, ProtocolView protocol,
            TextView relePhone, TextView title) {
        this.root = rootView;
        this.ivBack = back;
        this.btnUnbundle = btnUnbundle;
        this.tvCurrentPhone = currentPhone;
        this.tvRelePhone = relePhone;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PhoneUnbindSureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PhoneUnbindSureBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching the view; the addView below needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_phone_un_bundle_sure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PhoneUnbindSureBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btn_unbundle;
            Button btnUnbundle = rootView.findViewById(id);
            if (btnUnbundle == null) {
                break missingId;
            }

            id = R.id.current_phone;
            TextView currentPhone = rootView.findViewById(id);
            if (currentPhone == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.lls;
            LinearLayout lls = rootView.findViewById(id);
            if (lls == null) {
                break missingId;
            }

            id = R.id.protocol;
            ProtocolView protocol = rootView.findViewById(id);
            if (protocol == null) {
                break missingId;
            }

            id = R.id.rele_phone;
            TextView relePhone = rootView.findViewById(id);
            if (relePhone == null) {
                break missingId;
            }

            // In this layout, the view with id title must be a TextView; the generic findViewById
            // casts at assignment, so a different view class with this id throws a
            // ClassCastException here instead of being reported as missing.
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after all nine lookups succeed, so a non-ConstraintLayout root
            // fails here rather than earlier.
            return new PhoneUnbindSureBinding((ConstraintLayout) rootView, back, btnUnbundle, currentPhone, line, ll,
                    lls, protocol, relePhone, title);
        }
        // Example: if protocol is absent, id holds R.id.protocol when the break lands here, and
        // rele_phone and title are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
