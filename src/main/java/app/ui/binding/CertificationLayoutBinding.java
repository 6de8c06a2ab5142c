/*
 * Turns the certification layout into a holder of typed view references. inflate builds the view
 * tree from the layout resource, adds it to a parent only when asked, and hands the root to bind.
 * bind looks up nine child views by id in a fixed order. The first lookup that returns null ends
 * the search with a NullPointerException naming that id's resource, so an instance exists only
 * when every listed view was found. Five of the found views, plus the root, end up in public final
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.main.user.home.view.CertificationProtocolView;
import com.galravex.legendbox.title.TitleBar;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class CertificationLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final CertificationProtocolView protocolView;

    // The title bar and the last three texts are only required to exist; they are not kept.
    public CertificationLayoutBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button button,
        @NonNull TextView titleText,
        @NonNull TextView contentText,
        @NonNull CertificationProtocolView protocolView,
        @NonNull TitleBar titleBar,
        @NonNull TextView footerText,
        @NonNull TextView actionText,
        @NonNull TextView noticeText) {
        this.rootView = rootView;
        this.button = button;
        this.titleText = titleText;
        this.contentText = contentText;
        this.protocolView = protocolView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere; the caller must add getRoot() itself.
     */
    @NonNull
    public static CertificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CertificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated root rather than the parent, which
        // bind needs; a non-null parent still supplies the root's layout params, and addView below
        // does the attaching.
        View root = inflater.inflate(ResourceIdTable.certificationLayout, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CertificationLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block past the return, leaving id set to the
        // id that failed. Example: if the button and title text are found but contentTextId yields
        // null, the error names the content text and no later id is tried.
        missingId: {
            id = ViewIds.buttonId;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = ViewIds.titleTextId;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.contentTextId;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = ViewIds.protocolViewId;
            CertificationProtocolView protocolView = rootView.findViewById(id);
            if (protocolView == null) {
                break missingId;
            }

            id = ViewIds.titleBarId;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.footerTextId;
            TextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }

            id = ViewIds.actionTextId;
            TextView actionText = rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }

            id = ViewIds.noticeTextId;
            TextView noticeText = rootView.findViewById(id);
            if (noticeText == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new CertificationLayoutBinding((ConstraintLayout) rootView, button,
                titleText, contentText, protocolView, titleBar, footerText, actionText, noticeText);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
