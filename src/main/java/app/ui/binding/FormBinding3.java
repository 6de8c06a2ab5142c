/*
 * Binds the views of the layout ResourceIdTable.formLayout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload creates the view tree and hands it to
 * bind. bind finds each child by its id from ViewIds and throws a NullPointerException naming the
 * first id it cannot find. It then passes the results by position to the constructor. The
 * constructor keeps thirteen of its eighteen arguments as fields; the TitleBar and four of the
 * TextViews must still exist for bind to succeed, but they are not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.title.TitleBar;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * Every field is public final and set once in the constructor, so a binding always points at the
 * same views; a new view tree needs a new instance from bind.
 */
public final class FormBinding3 {
    /**
     * Top of the inflated tree; bind casts the view it was given to ConstraintLayout, so a layout
     * whose root is another type fails with ClassCastException.
     */
    public final ConstraintLayout root;

    public final Button confirmButton;

    public final EditText firstInput;

    public final EditText secondInput;

    public final ImageView iconImage;

    /**
     * Found under ViewIds.dividerOne and kept as a plain View, so no cast is applied and any view
     * type is accepted there.
     */
    public final View dividerView;

    /**
     * Found under ViewIds.dividerThree, likewise without a cast.
     */
    public final View separatorView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView hintText;

    public final TextView errorText;

    public final TextView actionText;

    public final TextView footerText;

    /**
     * Stores arguments by position only, so the order of bind's final call decides which view
     * lands in which field. For example, the view found under ViewIds.subtitleLabel is held in
     * bind's local errorTextView1, passed as the eleventh argument, and becomes subtitleText.
     */
    public FormBinding3(ConstraintLayout root, Button confirmButton, EditText firstInput, EditText secondInput, ImageView iconImage, View dividerView, View separatorView, TitleBar unusedTitleBar, TextView unusedTextView, TextView titleText, TextView subtitleText, TextView hintText, TextView unusedTextView1, TextView unusedTextView2, TextView errorText, TextView actionText, TextView unusedTextView3, TextView footerText) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.iconImage = iconImage;
        this.dividerView = dividerView;
        this.separatorView = separatorView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.actionText = actionText;
        this.footerText = footerText;
    }

    /**
     * Shorthand for a detached tree: with no parent, the root's layout params come from no
     * container and nothing is attached.
     */
    public static FormBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attach is true, then adds the view itself; parent
     * still lets the inflater build layout params for the root. If attach is true and parent is
     * null, parent.addView throws NullPointerException before bind runs. Because the view is added
     * before binding, a missing child is reported only after the view is already inside parent.
     */
    public static FormBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View v = inflater.inflate(ResourceIdTable.formLayout, parent, false);
        if (attach) parent.addView(v);
        return bind(v);
    }

    /**
     * Looks up each required child in a fixed order with findViewById, which searches root and its
     * descendants. viewId is reassigned before each lookup so the error message names the id that
     * just failed, and the first missing id ends the method. A view of the wrong class fails its
     * cast with ClassCastException instead.
     */
    public static FormBinding3 bind(View root) {
        int viewId;
        Button confirmButton;
        EditText firstInput;
        EditText secondInput;
        ImageView iconImage;
        View dividerView;
        View separatorView;
        TitleBar unusedTitleBar;
        TextView helperText;
        TextView primaryTextView;
        TextView errorTextView1;
        TextView secondaryTextView;
        TextView errorTextView2;
        TextView helperTextView1;
        TextView helperTextView2;
        TextView limitTextView;
        TextView errorTextView3;
        TextView actionTextView1;
        viewId = ViewIds.confirmButton;
        confirmButton = (Button) root.findViewById(viewId);
        if (confirmButton == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }
        viewId = ViewIds.firstInput;
        firstInput = (EditText) root.findViewById(viewId);
        if (firstInput == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }
        viewId = ViewIds.secondInput;
        secondInput = (EditText) root.findViewById(viewId);
        if (secondInput == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }
        viewId = ViewIds.iconImage;
        iconImage = (ImageView) root.findViewById(viewId);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }
        viewId = ViewIds.dividerOne;
        dividerView = root.findViewById(viewId);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }
        viewId = ViewIds.dividerThree;
        separatorView = root.findViewById(viewId);
        if (separatorView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }
        // The TitleBar must exist and be a TitleBar, even though the constructor does not keep it.
        viewId = ViewIds.titleBar;
        unusedTitleBar = (TitleBar) root.findViewById(viewId);
        if (unusedTitleBar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }
        viewId = ViewIds.helperLabel;
        helperText = (TextView) root.findViewById(viewId);
        if (helperText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }
        // From here on the local names do not follow the ids: the titleLabel view is held in
        // primaryTextView and, by position, becomes titleText.
        viewId = ViewIds.titleLabel;
        primaryTextView = (TextView) root.findViewById(viewId);
        if (primaryTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }
        viewId = ViewIds.subtitleLabel;
        errorTextView1 = (TextView) root.findViewById(viewId);
        if (errorTextView1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }
        viewId = ViewIds.hintLabel;
        secondaryTextView = (TextView) root.findViewById(viewId);
        if (secondaryTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }
        viewId = ViewIds.noticeLabel;
        errorTextView2 = (TextView) root.findViewById(viewId);
        if (errorTextView2 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }
        viewId = ViewIds.tipLabel;
        helperTextView1 = (TextView) root.findViewById(viewId);
        if (helperTextView1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }
        // The errorLabel view, held in helperTextView2, is passed as the fifteenth argument and so
        // becomes errorText.
        viewId = ViewIds.errorLabel;
        helperTextView2 = (TextView) root.findViewById(viewId);
        if (helperTextView2 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }
        viewId = ViewIds.actionLabel;
        limitTextView = (TextView) root.findViewById(viewId);
        if (limitTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }
        viewId = ViewIds.statusLabel;
        errorTextView3 = (TextView) root.findViewById(viewId);
        if (errorTextView3 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }
        viewId = ViewIds.footerLabel;
        actionTextView1 = (TextView) root.findViewById(viewId);
        if (actionTextView1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(viewId));
        }
        // The cast of root to ConstraintLayout runs only after every child check passes, so a
        // missing child is reported before a wrong root type.
        return new FormBinding3((ConstraintLayout) root, confirmButton, firstInput, secondInput, iconImage, dividerView, separatorView, unusedTitleBar, helperText, primaryTextView, errorTextView1, secondaryTextView, errorTextView2, helperTextView1, helperTextView2, limitTextView, errorTextView3, actionTextView1);
    }

    /**
     * Returns the same instance as the public root field.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
