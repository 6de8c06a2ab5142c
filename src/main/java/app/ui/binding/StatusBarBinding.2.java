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

import app.ids.ResourceIdTable;
import app.ids.ViewIds;
import com.galravex.legendbox.view.StatusBarHeightView;

/**
 * 作用：带状态栏高度占位的布局的ViewBinding类
 */
public final class StatusBarBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final TextView titleText;

    /**
     * The argument order differs from the field order (backIcon comes before actionButton here).
     * Positional calls must follow this signature.
     */
    public StatusBarBinding(@NonNull ConstraintLayout rootView,
                           @NonNull ImageView backIcon,
                           @NonNull Button actionButton,
                           @NonNull ImageView headerImage,
                           @NonNull ImageView headerIcon,
                           @NonNull LinearLayout headerLayout,
                           @NonNull StatusBarHeightView statusBarHeight,
                           @NonNull TextView titleText,
                           @NonNull TextView subtitleText,
                           @NonNull TextView headerText,
                           @NonNull View dividerTop,
                           @NonNull View dividerBottom) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.backIcon = backIcon;
        this.subtitleText = subtitleText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusBarBinding bind(@NonNull View view) {
        // The id of the current lookup stays in this variable, so the thrown message names the
        // first view that is missing.
        int id;
        // 依次查找必需的子视图，任一缺失则跳出并按其ID抛出异常
        missingId: {
            id = ViewIds.backIcon;
            ImageView backIcon = view.findViewById(id);
            if (backIcon == null) {
                break missingId;
            }
            id = ViewIds.actionButton;
            Button actionButton = view.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = ViewIds.headerImage;
            ImageView headerImage = view.findViewById(id);
            if (headerImage == null) {
                break missingId;
            }
            id = ViewIds.headerIcon;
            ImageView headerIcon = view.findViewById(id);
            if (headerIcon == null) {
                break missingId;
            }
            id = ViewIds.headerLayout;
            LinearLayout headerLayout = view.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }
            // The view with this id must be a StatusBarHeightView; any other class throws
            // ClassCastException on assignment.
            id = ViewIds.statusBarHeight;
            StatusBarHeightView statusBarHeight = view.findViewById(id);
            if (statusBarHeight == null) {
                break missingId;
            }
            // titleText is found under ViewIds.titleBar. Whatever view carries that id must be a
            // TextView, or this assignment fails.
            id = ViewIds.titleBar;
            TextView titleText = view.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = ViewIds.subtitleText;
            TextView subtitleText = view.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = ViewIds.headerText;
            TextView headerText = view.findViewById(id);
            if (headerText == null) {
                break missingId;
            }
            id = ViewIds.dividerTop;
            View dividerTop = view.findViewById(id);
            if (dividerTop == null) {
                break missingId;
            }
            id = ViewIds.dividerBottom;
            View dividerBottom = view.findViewById(id);
            if (dividerBottom == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws.
            return new StatusBarBinding((ConstraintLayout) view, backIcon,
                                        actionButton, headerImage,
                                        headerIcon, headerLayout,
                                        statusBarHeight,
                                        titleText, subtitleText,
                                        headerText, dividerTop,
                                        dividerBottom);
        }
        // Only reached through a break. The resource name comes from the id that was left in id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static StatusBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusBarBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // false here plus the addView below means the returned view is always the layout root,
        // never the parent.
        View view = inflater.inflate(ResourceIdTable.statusBarLayout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }
}
