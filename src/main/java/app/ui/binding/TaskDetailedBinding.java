/*
 * Binds the item_task_detailed layout, rooted in a ConstraintLayout, to a holder of three text
 * views. inflate creates the tree and defers to bind. bind looks up tv_addNumber, tv_taskContent
 * and tv_taskTime in that order and throws a NullPointerException naming the first one absent.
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

import com.galravex.legendbox.R;

public final class TaskDetailedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAddNumber;

    @NonNull
    public final TextView tvTaskContent;

    @NonNull
    public final TextView tvTaskTime;

    /**
     * The three TextView arguments are positional and share a type, so their order must match the
     * call in bind or the fields swap silently.
     */
    public TaskDetailedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAddNumber,
            @NonNull TextView tvTaskContent, @NonNull TextView tvTaskTime) {
        this.rootView = rootView;
        this.tvAddNumber = tvAddNumber;
        this.tvTaskContent = tvTaskContent;
        this.tvTaskTime = tvTaskTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskDetailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached to get parent's layout params, then attached by hand; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_task_detailed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskDetailedBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view is reported by its resource name.
        int id;
        // Ids here mix underscores and camel case, and each lookup must use the exact resource
        // name, e.g. tv_taskTime rather than tv_task_time.
        missingId:
        {
            id = R.id.tv_addNumber;
            TextView tvAddNumber = rootView.findViewById(id);
            if (tvAddNumber == null) {
                break missingId;
            }

            id = R.id.tv_taskContent;
            TextView tvTaskContent = rootView.findViewById(id);
            if (tvTaskContent == null) {
                break missingId;
            }

            id = R.id.tv_taskTime;
            TextView tvTaskTime = rootView.findViewById(id);
            if (tvTaskTime == null) {
                break missingId;
            }

            return new TaskDetailedBinding((ConstraintLayout) rootView, tvAddNumber, tvTaskContent,
                    tvTaskTime);
        }
        // id holds the failing check's id, so a layout missing only tv_taskTime yields a message
        // ending in id/tv_taskTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
