/*
 * Wraps a layout whose root element is itself a TextView, exposing it twice, as rootView and as
 * textView, both referring to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import app.ids.ResourceIdTable;

/**
 * 作用：根视图本身即为TextView的布局的ViewBinding类
 */
public final class SimpleTextBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView textView;

    public SimpleTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleTextBinding bind(@NonNull View rootView) {
        // Fails fast with a NullPointerException carrying the message rootView; a root that is not
        // a TextView then fails at the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new SimpleTextBinding(
                (TextView) rootView,
                (TextView) rootView);
    }

    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.simpleTextLayout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; the view is attached before
            // bind runs, so a cast failure there leaves it in parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
