/*
 * Binds the item_my_task_child layout, exposing a TimeButton, a hint icon, and name, award and
 * time text views on a ConstraintLayout root. inflate creates the row and passes it to bind. bind
 * checks the five IDs in order and builds the binding only when all are present; otherwise it
 * throws, naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.task.view.TimeButton;

public final class MyTaskChildBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as TimeButton, so the view under btn_get must be that type or a subclass, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final TimeButton btnGet;

    /**
     * Looked up under iv_hint; only its presence and ImageView type are checked.
     */
    @NonNull
    public final ImageView hintIcon;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView taskAward;

    @NonNull
    public final TextView taskTime;

    /**
     * Arguments are stored as given, in the same order bind finds them.
     */
    public MyTaskChildBinding(@NonNull ConstraintLayout rootView, @NonNull TimeButton btnGet,
                              @NonNull ImageView hintIcon, @NonNull TextView name, @NonNull TextView taskAward,
                              @NonNull TextView taskTime) {
        this.rootView = rootView;
        this.btnGet = btnGet;
        this.hintIcon = hintIcon;
        this.name = name;
        this.taskAward = taskAward;
        this.taskTime = taskTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyTaskChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; any attaching is done by the addView below.
        View root = inflater.inflate(R.layout.item_my_task_child, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyTaskChildBinding bind(@NonNull View rootView) {
        int id;
        // Success returns from the innermost branch, so leaving this block always means a lookup
        // failed.
        missingId:
        {
            // Order of checks is btn_get, iv_hint, tv_name, tv_task_award, tv_task_time; when
            // several views are missing, the first one in this order is the one reported.
            id = R.id.btn_get;
            TimeButton btnGet = (TimeButton) rootView.findViewById(id);
            if (btnGet != null) {
                id = R.id.iv_hint;
                ImageView hintIcon = (ImageView) rootView.findViewById(id);
                if (hintIcon != null) {
                    id = R.id.tv_name;
                    TextView name = (TextView) rootView.findViewById(id);
                    if (name != null) {
                        id = R.id.tv_task_award;
                        TextView taskAward = (TextView) rootView.findViewById(id);
                        if (taskAward != null) {
                            id = R.id.tv_task_time;
                            TextView taskTime = (TextView) rootView.findViewById(id);
                            if (taskTime != null) {
                                // The root is cast to ConstraintLayout only once all five views
                                // were found.
                                return new MyTaskChildBinding((ConstraintLayout) rootView, btnGet, hintIcon, name,
                                        taskAward, taskTime);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if tv_task_award is absent, id is R.id.tv_task_award when the loop of
        // checks stops, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
