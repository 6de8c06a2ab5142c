/*
 * Binds the input-form layout, rooted at a ConstraintLayout, to typed fields for the buttons, text
 * inputs, images, dividers and option list it contains. inflate creates the tree from
 * ResourceIdTable.inputFormLayout, attaches it if asked, and passes it to bind. bind resolves
 * twelve child IDs in a fixed order and constructs the binding only if all of them exist.
 * Otherwise it throws a NullPointerException naming the first ID that was not found.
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
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

/**
 * Every field is public and final and is set once in the constructor.
 */
public final class InputFormBinding3 {
    public final ConstraintLayout rootView;
    public final Button confirmButton;
    public final Button cancelButton;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final ImageView avatarImage;
    public final ImageView clearImage;
    public final View divider;
    public final View bottomDivider;
    public final RecyclerView optionList;

    /**
     * Arguments are positional, and the Buttons, EditTexts, ImageViews and plain Views each come
     * in pairs, so a swapped pair still compiles. confirmButton takes the view from
     * confirmButtonId, cancelButton the one from cancelButtonId, nameInput the one from
     * nameInputId, and phoneInput the one from phoneInputId.
     */
    public InputFormBinding3(ConstraintLayout rootView, Button confirmButton, Button cancelButton, ConstraintLayout constraintLayout2, EditText nameInput, EditText phoneInput, ImageView avatarImage, ImageView clearImage, View divider, View bottomDivider, RecyclerView optionList, TextView textView, TextView textView2) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.avatarImage = avatarImage;
        this.clearImage = clearImage;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
        this.optionList = optionList;
    }

    /**
     * Each lookup sets id first, so the exception names the first ID that returned null. Later IDs
     * are not checked once one fails.
     */
    public static InputFormBinding3 bind(View view) {
        int id = ViewIds.confirmButtonId;
        // If a view under confirmButtonId is not a Button, this cast throws ClassCastException
        // instead of reaching the final throw. The same holds for each cast below.
        Button confirmButton = (Button) view.findViewById(id);
        if (confirmButton != null) {
            id = ViewIds.cancelButtonId;
            Button cancelButton = (Button) view.findViewById(id);
            if (cancelButton != null) {
                // The view from formLayoutId fills the constructor's constraintLayout2 parameter.
                id = ViewIds.formLayoutId;
                ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(id);
                if (constraintLayout != null) {
                    id = ViewIds.nameInputId;
                    EditText nameInput = (EditText) view.findViewById(id);
                    if (nameInput != null) {
                        id = ViewIds.phoneInputId;
                        EditText phoneInput = (EditText) view.findViewById(id);
                        if (phoneInput != null) {
                            id = ViewIds.avatarImageId;
                            ImageView avatarImage = (ImageView) view.findViewById(id);
                            if (avatarImage != null) {
                                id = ViewIds.clearImageId;
                                ImageView clearImage = (ImageView) view.findViewById(id);
                                if (clearImage != null) {
                                    // dividerId and bottomDividerId are looked up as plain Views,
                                    // so no cast is made and any view class is accepted.
                                    id = ViewIds.dividerId;
                                    View dividerView = view.findViewById(id);
                                    if (dividerView != null) {
                                        id = ViewIds.bottomDividerId;
                                        View bottomDividerView = view.findViewById(id);
                                        if (bottomDividerView != null) {
                                            id = ViewIds.optionListId;
                                            RecyclerView optionList = (RecyclerView) view.findViewById(id);
                                            if (optionList != null) {
                                                // headerTextId and footerTextId fill the
                                                // constructor's textView and textView2 slots, in
                                                // that order.
                                                id = ViewIds.headerTextId;
                                                TextView textView = (TextView) view.findViewById(id);
                                                if (textView != null) {
                                                    id = ViewIds.footerTextId;
                                                    TextView textView2 = (TextView) view.findViewById(id);
                                                    if (textView2 != null) {
                                                        // The root is cast to ConstraintLayout only after
                                                        // all twelve children are found, so a root of
                                                        // another class throws ClassCastException here.
                                                        return new InputFormBinding3((ConstraintLayout) view, confirmButton, cancelButton, constraintLayout, nameInput, phoneInput, avatarImage, clearImage, dividerView, bottomDividerView, optionList, textView, textView2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID in id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no parent-derived
     * LayoutParams.
     */
    public static InputFormBinding3 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null. Attaching happens before bind, so a bind failure
     * leaves the view in the parent.
     */
    public static InputFormBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root for bind, not
        // viewGroup.
        View inflatedView = layoutInflater.inflate(ResourceIdTable.inputFormLayout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        // bind gets the inflated root in both branches, so getRoot returns that root.
        return bind(inflatedView);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
