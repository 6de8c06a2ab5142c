/*
 * Gives typed access to a DatePicker layout with a plain line view and title, time and content
 * labels under a RelativeLayout root. inflate hands the freshly inflated root to bind, which
 * checks all five children in declaration order before building the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.view.date.DatePicker;

/**
 * 布局视图绑定，通过 {@link ViewIds} 中的 ID 查找子视图。
 */
public final class DatePickerBinding {
    /**
     * The root is a RelativeLayout, and bind casts to it. Changing the layout's root element to
     * another type makes bind throw ClassCastException.
     */
    public final RelativeLayout rootView;

    public final DatePicker datePicker;

    /**
     * Typed as plain View, so any view class under ViewIds.lineView is accepted without a cast
     * failure.
     */
    public final View lineView;

    public final TextView tvTitle;

    public final TextView tvTime;

    public final TextView tvContent;

    public DatePickerBinding(
            RelativeLayout rootView,
            DatePicker datePicker,
            View lineView,
            TextView tvTitle,
            TextView tvTime,
            TextView tvContent) {
        this.rootView = rootView;
        this.datePicker = datePicker;
        this.lineView = lineView;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.tvContent = tvContent;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a parent. The result has no layout params from a container
     * and is not attached anywhere.
     */
    public static DatePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DatePickerBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.resIdDatePicker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DatePickerBinding bind(View rootView) {
        int idx;
        // Lookups run in a fixed order and stop at the first missing view. If several IDs are
        // absent, only the first in this sequence is named in the exception; for example, a
        // missing datePicker hides any later gaps.
        idx = ViewIds.datePicker;
        DatePicker datePicker = rootView.findViewById(ViewIds.datePicker);
        if (datePicker == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.lineView;
        View lineView = rootView.findViewById(ViewIds.lineView);
        if (lineView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.tvTitle;
        TextView tvTitle = rootView.findViewById(ViewIds.tvTitle);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.tvTime;
        TextView tvTime = rootView.findViewById(ViewIds.tvTime);
        if (tvTime == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }
        idx = ViewIds.tvContent;
        TextView tvContent = rootView.findViewById(ViewIds.tvContent);
        if (tvContent == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(idx));
        }

        // All five lookups have passed at this point, so every field of the returned binding is
        // non-null.
        return new DatePickerBinding((RelativeLayout) rootView, datePicker, lineView, tvTitle,
                tvTime, tvContent);
    }
}
