/*
 * Wraps a layout whose root is itself the RichTextEditText view. No child lookups are needed, and
 * the binding exposes that view as root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ids.ResourceIdTable;

import com.galravex.legendbox.main.community.richtext.view.RichTextEditText;

public final class RichTextEditorBinding3 {
    public final RichTextEditText root;

    public RichTextEditorBinding3(RichTextEditText richTextEditText, RichTextEditText root) {
        this.root = root;
    }

    public static RichTextEditorBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RichTextEditorBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout id comes straight from the app's R class rather than from ResourceIdTable.
        View rootView = inflater.inflate(com.galravex.legendbox.R.layout.richTextEditText, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static RichTextEditorBinding3 bind(View rootView) {
        // A null view is rejected with a NullPointerException whose message is just the parameter
        // name. A non-null root that is not a RichTextEditText fails the cast instead.
        if (rootView != null) {
            RichTextEditText richTextEditText = (RichTextEditText) rootView;
            return new RichTextEditorBinding3(richTextEditText, richTextEditText);
        }
        throw new NullPointerException("rootView");
    }
}
