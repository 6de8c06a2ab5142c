/*
 * Looks up the twenty-one child views of a form dialog layout by id and keeps sixteen of them,
 * plus the root, in final fields. inflate builds the tree from a layout resource, optionally adds
 * it to a parent, and passes it to bind. bind walks the ids in one fixed order and returns a
 * binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first missing id. Bindings do not change after construction and share no state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class FormDialogBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; getRoot returns this same reference.
     */
    public final ConstraintLayout root;

    /**
     * The four EditText fields come from formNameInput, formEmailInput, formPhoneInput and
     * formAddressInput, which are the first four lookups in bind.
     */
    public final EditText nameInput;

    public final EditText emailInput;

    public final EditText phoneInput;

    public final EditText addressInput;

    /**
     * The five dividers are typed as plain View, so any view class under those ids satisfies bind.
     */
    public final View firstDivider;

    public final View secondDivider;

    public final View thirdDivider;

    public final View fourthDivider;

    public final View fifthDivider;

    /**
     * Cast from the view under formList. A view of another class under that id makes bind throw
     * ClassCastException instead of the missing-view message.
     */
    public final RecyclerView recyclerView;

    /**
     * Title, hint, error, caption, submit and cancel are the last six lookups in bind, in that
     * order.
     */
    public final TextView titleText;

    public final TextView hintText;

    public final TextView errorText;

    public final TextView captionText;

    public final TextView submitText;

    public final TextView cancelText;

    /**
     * Takes the root plus all 21 views that bind finds; the five label TextViews get no field.
     * Many parameters share a type, so the argument order at the call in bind must match this list
     * exactly. Swapping two EditTexts or two Views would still compile but would bind the wrong
     * widgets.
     */
    public FormDialogBinding(ConstraintLayout root, EditText nameInput, EditText emailInput,
            EditText phoneInput, EditText addressInput, View firstDivider, View secondDivider,
            View thirdDivider, View fourthDivider, View fifthDivider, RecyclerView recyclerView,
            TextView firstUnusedText, TextView secondUnusedText, TextView thirdUnusedText,
            TextView fourthUnusedText, TextView fifthUnusedText, TextView titleText,
            TextView hintText, TextView errorText, TextView captionText, TextView submitText,
            TextView cancelText) {
        this.root = root;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.captionText = captionText;
        this.submitText = submitText;
        this.cancelText = cancelText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The 21 lookups are nested one inside another. The first null leaves every deeper lookup
     * unrun and falls through to the throw. id is overwritten just before each lookup, so after a
     * failure it holds exactly the id that returned null.
     */
    public static FormDialogBinding bind(View rootView) {
        int id;
        EditText nameInput;
        EditText emailInput;
        EditText phoneInput;
        EditText addressInput;
        View firstDivider;
        View secondDivider;
        View thirdDivider;
        View fourthDivider;
        View fifthDivider;
        RecyclerView recyclerView;
        TextView firstUnusedText;
        TextView secondUnusedText;
        TextView thirdUnusedText;
        TextView fourthUnusedText;
        TextView fifthUnusedText;
        TextView titleText;
        TextView hintText;
        TextView errorText;
        TextView captionText;
        TextView submitText;
        TextView cancelText;
        // findViewById searches rootView and its descendants, so the ids only need to be unique
        // within this layout's tree.
        id = ViewIds.formNameInput;
        nameInput = (EditText) rootView.findViewById(id);
        if (nameInput != null) {
            id = ViewIds.formEmailInput;
            emailInput = (EditText) rootView.findViewById(id);
            if (emailInput != null) {
                id = ViewIds.formPhoneInput;
                phoneInput = (EditText) rootView.findViewById(id);
                if (phoneInput != null) {
                    id = ViewIds.formAddressInput;
                    addressInput = (EditText) rootView.findViewById(id);
                    if (addressInput != null) {
                        // findViewById already returns View, so the dividers need no cast.
                        id = ViewIds.formDividerFirst;
                        firstDivider = rootView.findViewById(id);
                        if (firstDivider != null) {
                            id = ViewIds.formDividerSecond;
                            secondDivider = rootView.findViewById(id);
                            if (secondDivider != null) {
                                id = ViewIds.formDividerThird;
                                thirdDivider = rootView.findViewById(id);
                                if (thirdDivider != null) {
                                    id = ViewIds.formDividerFourth;
                                    fourthDivider = rootView.findViewById(id);
                                    if (fourthDivider != null) {
                                        id = ViewIds.formDividerFifth;
                                        fifthDivider = rootView.findViewById(id);
                                        if (fifthDivider != null) {
                                            id = ViewIds.formList;
                                            // RecyclerView is the only non-TextView, non-EditText
                                            // widget cast in this chain.
                                            recyclerView = (RecyclerView) rootView.findViewById(id);
                                            if (recyclerView != null) {
                                                // All five label texts must be present for bind to
                                                // succeed, even though the constructor does not keep
                                                // them.
                                                id = ViewIds.formLabelFirst;
                                                firstUnusedText = (TextView) rootView.findViewById(id);
                                                if (firstUnusedText != null) {
                                                    id = ViewIds.formLabelSecond;
                                                    secondUnusedText = (TextView) rootView.findViewById(id);
                                                    if (secondUnusedText != null) {
                                                        id = ViewIds.formLabelThird;
                                                        thirdUnusedText = (TextView) rootView.findViewById(id);
                                                        if (thirdUnusedText != null) {
                                                            id = ViewIds.formLabelFourth;
                                                            fourthUnusedText = (TextView) rootView.findViewById(id);
                                                            if (fourthUnusedText != null) {
                                                                id = ViewIds.formLabelFifth;
                                                                fifthUnusedText = (TextView) rootView.findViewById(id);
                                                                if (fifthUnusedText != null) {
                                                                    // From here the six remaining TextViews each become
                                                                    // a field of the binding.
                                                                    id = ViewIds.formTitle;
                                                                    titleText = (TextView) rootView.findViewById(id);
                                                                    if (titleText != null) {
                                                                        id = ViewIds.formHint;
                                                                        hintText = (TextView) rootView.findViewById(id);
                                                                        if (hintText != null) {
                                                                            id = ViewIds.formError;
                                                                            errorText = (TextView) rootView.findViewById(id);
                                                                            if (errorText != null) {
                                                                                id = ViewIds.formCaption;
                                                                                captionText = (TextView) rootView.findViewById(id);
                                                                                if (captionText != null) {
                                                                                    id = ViewIds.formSubmit;
                                                                                    submitText = (TextView) rootView.findViewById(id);
                                                                                    if (submitText != null) {
                                                                                        id = ViewIds.formCancel;
                                                                                        cancelText = (TextView) rootView.findViewById(id);
                                                                                        if (cancelText != null) {
                                                                                            // Reached only when all 21 lookups returned
                                                                                            // non-null. rootView must itself be a
                                                                                            // ConstraintLayout, or this cast throws
                                                                                            // ClassCastException.
                                                                                            return new FormDialogBinding((ConstraintLayout) rootView, nameInput, emailInput, phoneInput, addressInput, firstDivider, secondDivider, thirdDivider, fourthDivider, fifthDivider, recyclerView, firstUnusedText, secondUnusedText, thirdUnusedText, fourthUnusedText, fifthUnusedText, titleText, hintText, errorText, captionText, submitText, cancelText);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if formError is missing, every lookup before it matched, id equals
        // ViewIds.formError, and the message ends with that id's full resource name. An id the
        // resources do not know would make getResourceName throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId)); //$non-nls-1$
    }

    /**
     * Calls the three-argument form with a null parent and no attach, so the inflated root gets no
     * layout params from a container.
     */
    public static FormDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FormDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view;
        // false keeps the inflater from attaching the view, while parent, if given, still supplies
        // layout params. Attaching happens on the next lines, so parent must be non-null whenever
        // attachToParent is true.
        view = inflater.inflate(ResourceIdTable.resIdFormDialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attach, so if it throws, the view is already a child of parent.
        return FormDialogBinding.bind(view);
    }
}
