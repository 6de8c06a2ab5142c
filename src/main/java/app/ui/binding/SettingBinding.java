/*
 * Binds the setting_activity layout to final fields: a LinearLayout root with rows for about,
 * account, clear cache and new messages, plus text views for the cache size and logout. Both
 * inflate overloads build the tree and pass it to bind, which finds seven children by ID in a
 * fixed order and throws a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class SettingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ConstraintLayout aboutBoxLayout;

    @NonNull
    public final ConstraintLayout accountLayout;

    @NonNull
    public final ConstraintLayout clearCacheLayout;

    @NonNull
    public final ConstraintLayout newMessageLayout;

    @NonNull
    public final TextView cacheSize;

    @NonNull
    public final TextView logoutText;

    /**
     * line is accepted but kept in no field; the rest are stored unchecked, relying on bind's null
     * checks.
     */
    public SettingBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout aboutBoxLayout, @NonNull ConstraintLayout accountLayout,
            @NonNull ConstraintLayout clearCacheLayout,
            @NonNull ConstraintLayout newMessageLayout, @NonNull View line,
            @NonNull TextView cacheSize, @NonNull TextView logoutText) {
        this.root = rootView;
        this.aboutBoxLayout = aboutBoxLayout;
        this.accountLayout = accountLayout;
        this.clearCacheLayout = clearCacheLayout;
        this.newMessageLayout = newMessageLayout;
        this.cacheSize = cacheSize;
        this.logoutText = logoutText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here keeps the inflater from attaching; the parent, when given, only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.setting_activity, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the block so its ID can be reported.
        int id;
        // A break ends the search early, so views after the first absent one are not looked up and
        // only that ID appears in the message.
        missingId:
        {
            id = R.id.cl_about_box_layout;
            ConstraintLayout aboutBoxLayout = rootView.findViewById(id);
            if (aboutBoxLayout == null) {
                break missingId;
            }

            id = R.id.cl_account_layout;
            ConstraintLayout accountLayout = rootView.findViewById(id);
            if (accountLayout == null) {
                break missingId;
            }

            id = R.id.cl_clear_cache_layout;
            ConstraintLayout clearCacheLayout = rootView.findViewById(id);
            if (clearCacheLayout == null) {
                break missingId;
            }

            id = R.id.cl_new_message_layout;
            ConstraintLayout newMessageLayout = rootView.findViewById(id);
            if (newMessageLayout == null) {
                break missingId;
            }

            // line1 must exist for bind to succeed even though no field keeps it; removing it from
            // setting_activity makes bind throw.
            id = R.id.line1;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_cache_size;
            TextView cacheSize = rootView.findViewById(id);
            if (cacheSize == null) {
                break missingId;
            }

            id = R.id.tv_logout;
            TextView logoutText = rootView.findViewById(id);
            if (logoutText == null) {
                break missingId;
            }

            // Unlike the other bindings in this package, which use FrameLayout or ConstraintLayout
            // roots, the root is cast to LinearLayout; a layout whose top view is another type
            // throws ClassCastException here.
            return new SettingBinding((LinearLayout) rootView, aboutBoxLayout, accountLayout,
                    clearCacheLayout, newMessageLayout, line, cacheSize, logoutText);
        }
        // id is the ID set just before the failed lookup, e.g. R.id.tv_cache_size if only that
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
