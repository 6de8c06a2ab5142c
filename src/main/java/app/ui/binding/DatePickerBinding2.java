/*
 * Gives typed access to the views of the ResourceIdTable.datePicker2 layout. inflate builds the
 * tree and passes its root to bind, which can also take a tree inflated elsewhere; bind finds nine
 * child views by ID and hands them, with the root, to the constructor. If any lookup returns null,
 * bind throws a NullPointerException naming that resource, so an instance from bind or inflate has
 * every field non-null. The object holds only these references.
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

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.title.TitleBar2;
import com.galravex.legendbox.view.date.DatePicker;

public final class DatePickerBinding2 {
    /**
     * Unlike the other fields, the root is not looked up by ID: it is the view given to bind, cast
     * to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final DatePicker datePicker;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView yearText;

    @NonNull
    public final LinearLayout rangeRow;

    @NonNull
    public final TitleBar2 titleBar;

    @NonNull
    public final TextView monthText;

    @NonNull
    public final View endLine;

    @NonNull
    public final View startLine;

    public DatePickerBinding2(@NonNull ConstraintLayout root, @NonNull DatePicker datePicker,
            @NonNull View startLine, @NonNull View endLine,
            @NonNull LinearLayout rangeRow, @NonNull TitleBar2 titleBar,
            @NonNull TextView yearText, @NonNull TextView monthText, @NonNull TextView dayText,
            @NonNull TextView confirmText) {
        this.root = root;
        this.datePicker = datePicker;
        this.startLine = startLine;
        this.endLine = endLine;
        this.rangeRow = rangeRow;
        this.titleBar = titleBar;
        this.yearText = yearText;
        this.monthText = monthText;
        this.dayText = dayText;
        this.confirmText = confirmText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DatePickerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatePickerBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; a non-null parent only supplies the root's
        // LayoutParams, and the single attach happens through addView below.
        View root = inflater.inflate(ResourceIdTable.datePicker2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatePickerBinding2 bind(@NonNull View rootView) {
        // Looks up every required view in turn; the first missing one is reported by its ID.
        int id;
        // Each step sets id before its findViewById call, so after a break id still holds the
        // failing ID; if yearText is absent, id equals ViewIds.yearText at the throw and the three
        // later lookups never run.
        missingId: {
            id = ViewIds.datePicker;
            DatePicker datePicker = rootView.findViewById(id);
            if (datePicker == null) {
                break missingId;
            }

            id = ViewIds.startLine;
            View startLine = rootView.findViewById(id);
            if (startLine == null) {
                break missingId;
            }

            id = ViewIds.endLine;
            View endLine = rootView.findViewById(id);
            if (endLine == null) {
                break missingId;
            }

            id = ViewIds.rangeRow;
            LinearLayout rangeRow = rootView.findViewById(id);
            if (rangeRow == null) {
                break missingId;
            }

            id = ViewIds.titleBar;
            TitleBar2 titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.yearText;
            TextView yearText = rootView.findViewById(id);
            if (yearText == null) {
                break missingId;
            }

            id = ViewIds.monthText;
            TextView monthText = rootView.findViewById(id);
            if (monthText == null) {
                break missingId;
            }

            id = ViewIds.dayText;
            TextView dayText = rootView.findViewById(id);
            if (dayText == null) {
                break missingId;
            }

            id = ViewIds.confirmText;
            TextView confirmText = rootView.findViewById(id);
            if (confirmText == null) {
                break missingId;
            }

            return new DatePickerBinding2((ConstraintLayout) rootView, datePicker, startLine,
                    endLine, rangeRow, titleBar, yearText, monthText, dayText, confirmText);
        }
        // getResourceName turns the numeric ID into its full package:type/name form for the
        // message, and itself throws Resources.NotFoundException if the ID is not a known
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
