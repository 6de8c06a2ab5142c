/*
 * Binds a rich-text editing screen under a ConstraintLayout root: a header text, a plain EditText
 * input, a RichTextToolContainer, three spacer views, a RichTextEditView, a TitleBar, an
 * ImageTextView and a footer text. inflate builds the tree from
 * ResourceIdTable.richTextEditorLayout and attaches it only on request. bind looks up all ten
 * children in order and either constructs the binding with every one of them or throws naming the
 * first id it could not find. Each constructor argument is kept in a matching final field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galravex.legendbox.main.community.richtext.view.RichTextEditView;
import com.galravex.legendbox.main.community.richtext.view.RichTextToolContainer;
import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.ImageTextView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class RichTextEditorBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText input;

    @NonNull
    public final RichTextToolContainer toolContainer;

    /**
     * Typed only as View, so any kind of view with this id satisfies the binding.
     */
    @NonNull
    public final View spacerTop;

    @NonNull
    public final View spacerMiddle;

    @NonNull
    public final View spacerBottom;

    @NonNull
    public final RichTextEditView editor;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ImageTextView imageTextView;

    @NonNull
    public final TextView footerText;

    /**
     * Argument order matches bind's lookups and the field assignments. The three spacer Views and
     * the TextViews share types, so a swap would compile unnoticed.
     */
    public RichTextEditorBinding(@NonNull ConstraintLayout root,
            @NonNull TextView titleText,
            @NonNull EditText input,
            @NonNull RichTextToolContainer toolContainer,
            @NonNull View spacerTop,
            @NonNull View spacerMiddle,
            @NonNull View spacerBottom,
            @NonNull RichTextEditView editor,
            @NonNull TitleBar titleBar,
            @NonNull ImageTextView imageTextView,
            @NonNull TextView footerText) {
        this.root = root;
        this.titleText = titleText;
        this.input = input;
        this.toolContainer = toolContainer;
        this.spacerTop = spacerTop;
        this.spacerMiddle = spacerMiddle;
        this.spacerBottom = spacerBottom;
        this.editor = editor;
        this.titleBar = titleBar;
        this.imageTextView = imageTextView;
        this.footerText = footerText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Returns a detached root; the root's layout_ attributes are dropped because no parent is
     * available.
     */
    @NonNull
    public static RichTextEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RichTextEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent serves only to create fitting layout params; attachment is a separate step.
        View root = inflater.inflate(ResourceIdTable.richTextEditorLayout, parent, false);
        // When this is true, parent must be non-null or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RichTextEditorBinding bind(@NonNull View rootView) {
        // Records each id before its lookup, so after a break it names the absent view.
        int id;
        // A missing view leaves the block and ends in the exception below.
        missingId: {
            id = ViewIds.headerText;
            // The titleText field is filled from ViewIds.headerText; that id decides which view it
            // refers to.
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = ViewIds.editorInput;
            EditText input = (EditText) rootView.findViewById(id);
            if (input == null) {
                break missingId;
            }
            id = ViewIds.toolContainer;
            // A view under this id that is not a RichTextToolContainer throws a ClassCastException
            // instead of reaching the missing-view path.
            RichTextToolContainer toolContainer = (RichTextToolContainer) rootView.findViewById(id);
            if (toolContainer == null) {
                break missingId;
            }
            id = ViewIds.spacerTop;
            // No cast is applied, so only the presence of the spacer is checked, not its type.
            View spacerTop = rootView.findViewById(id);
            if (spacerTop == null) {
                break missingId;
            }
            id = ViewIds.spacerMiddle;
            View spacerMiddle = rootView.findViewById(id);
            if (spacerMiddle == null) {
                break missingId;
            }
            id = ViewIds.spacerBottom;
            View spacerBottom = rootView.findViewById(id);
            if (spacerBottom == null) {
                break missingId;
            }
            id = ViewIds.richTextEditor;
            RichTextEditView editor = (RichTextEditView) rootView.findViewById(id);
            if (editor == null) {
                break missingId;
            }
            id = ViewIds.titleBar;
            TitleBar titleBar = (TitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            id = ViewIds.imageText;
            ImageTextView imageTextView = (ImageTextView) rootView.findViewById(id);
            if (imageTextView == null) {
                break missingId;
            }
            id = ViewIds.footerText;
            TextView footerText = (TextView) rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }

            // Runs only after all ten lookups succeed. The cast requires the top view to be a
            // ConstraintLayout.
            return new RichTextEditorBinding((ConstraintLayout) rootView, titleText, input, toolContainer, spacerTop, spacerMiddle, spacerBottom, editor, titleBar, imageTextView, footerText);
        }
        // getResourceName turns the failing id into a readable entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
