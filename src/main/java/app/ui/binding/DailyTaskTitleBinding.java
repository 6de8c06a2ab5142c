/*
 * Binds the item_daily_task_title layout to a holder that exposes its ConstraintLayout root and
 * the ExpandTextView found under tv_title. inflate builds the tree and passes it to bind, which
 * does the one lookup and either returns the holder or throws a NullPointerException naming the
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.ExpandTextView;

public final class DailyTaskTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ExpandTextView tvTitle;

    public DailyTaskTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExpandTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DailyTaskTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply layout params. The root is
        // attached by hand afterwards, and a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.item_daily_task_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DailyTaskTitleBinding bind(@NonNull View rootView) {
        ExpandTextView tvTitle = rootView.findViewById(R.id.tv_title);
        if (tvTitle == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new DailyTaskTitleBinding((ConstraintLayout) rootView, tvTitle);
    }
}
