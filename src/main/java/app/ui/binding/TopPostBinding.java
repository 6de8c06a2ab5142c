/*
 * Binds the item_top_post layout, giving callers the tag container and the content and time text
 * views of one row. inflate passes the unattached root to bind, which looks up the three ids in
 * order and throws naming the first one missing.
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

public final class TopPostBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout llTagContainer;

    public final TextView tvPostContent;

    public final TextView tvTime;

    public TopPostBinding(ConstraintLayout rootView,
                          LinearLayout llTagContainer, TextView tvPostContent, TextView tvTime) {
        this.rootView = rootView;
        this.llTagContainer = llTagContainer;
        this.tvPostContent = tvPostContent;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopPostBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as the layout's own view so bind can cast it. With
        // attachToParent true, the manual addView needs a non-null parent.
        View root = inflater.inflate(R.layout.item_top_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopPostBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Each break skips the return and reaches the throw. For example, if only tv_time is
        // missing, the first two lookups pass and id holds R.id.tv_time when the break fires.
        missingId:
        {
            id = R.id.ll_tag_container;
            LinearLayout llTagContainer = rootView.findViewById(id);
            if (llTagContainer == null) {
                break missingId;
            }

            id = R.id.tv_post_content;
            TextView tvPostContent = rootView.findViewById(id);
            if (tvPostContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise,
            // after all three lookups have passed.
            return new TopPostBinding((ConstraintLayout) rootView, llTagContainer, tvPostContent,
                    tvTime);
        }
        // getResourceName turns the held id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
