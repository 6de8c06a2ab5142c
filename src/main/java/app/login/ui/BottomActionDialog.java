/*
 * Shows a full-width dialog pinned to the bottom of the screen with four buttons, and turns each
 * click into one call on an optional ActionListener. onCreate sets the layout and window
 * placement, then wires the buttons to onClick, which picks the listener method by view id and
 * closes the dialog afterwards.
 */
package app.login.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.ids.ResourceIdTable;
import app.ids.ResourceIdTriple;
import app.ids.ViewIds;

public class BottomActionDialog extends Dialog implements View.OnClickListener {
    /**
     * May stay null; every branch in onClick checks it, so a click then only dismisses the dialog.
     */
    public ActionListener listener;

    public interface ActionListener {
        void onCancel();

        void onConfirm();

        void onRetry();

        void onSkip();
    }

    public BottomActionDialog(Context context) {
        super(context, ResourceIdTriple.dialogStyle);
    }

    /**
     * Must run after setContentView, because the four buttons are looked up in the inflated
     * layout.
     */
    public final void bindClickListeners() {
        findViewById(ViewIds.confirmButton).setOnClickListener(this);
        findViewById(ViewIds.retryButton).setOnClickListener(this);
        findViewById(ViewIds.skipButton).setOnClickListener(this);
        findViewById(ViewIds.cancelButton).setOnClickListener(this);
    }

    public void setListener(ActionListener actionListener) {
        this.listener = actionListener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.confirmButton) {
            if (this.listener != null) {
                this.listener.onConfirm();
            }
        } else if (id == ViewIds.retryButton) {
            if (this.listener != null) {
                this.listener.onRetry();
            }
        } else if (id == ViewIds.skipButton) {
            if (this.listener != null) {
                this.listener.onSkip();
            }
        } else if (id == ViewIds.cancelButton) {
            if (this.listener != null) {
                this.listener.onCancel();
            }
        }
        // Runs for any click, matched or not, so the dialog closes even when no listener is set.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIdTable.dialogBottomAction);
        Window window = getWindow();
        // Width fills the screen and height follows the content; with BOTTOM gravity the dialog
        // sits along the lower edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        bindClickListeners();
    }
}
