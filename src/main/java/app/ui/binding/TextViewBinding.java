package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ids.ResourceIdTable;

import java.util.Objects;

// Binding class for ResourceIdTable.textViewLayout. Its root view is the only bound view.
public final class TextViewBinding {
    public final TextView root;
    // This item binding uses the root view as its only bound view.
    public final TextView label;  // It reuses the root view.

    public TextViewBinding(TextView root, TextView label) {
        this.root = root;
        this.label = label;
    }

    public TextView getRoot() {
        return root;
    }

    /**
     * The whole layout is one TextView, so root and label are the same object. A root of any other
     * type throws ClassCastException at the cast.
     */
    public static TextViewBinding bind(View rootView) {
        // Fails here with a message naming the argument, rather than later at the cast.
        Objects.requireNonNull(rootView, "rootView");
        // This item binding uses the root view as its only bound view.
        TextView label = (TextView) rootView;
        return new TextViewBinding(label, label);
    }

    public static TextViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflate the layout, then return the matching binding.
        View rootView = inflater.inflate(ResourceIdTable.textViewLayout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
