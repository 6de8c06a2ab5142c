/*
 * Shows a full-width dialog anchored to the bottom of the screen, with one text field and a submit
 * button, and passes the typed text to an InputListener. Callers set initialText and the listener
 * through the setters. onCreate inflates the binding, styles the window, applies initialText as
 * the hint and wires up the input. The first show() runs onCreate, so binding exists only after
 * the dialog has been shown once, and clearInput relies on that.
 */
package app.detail.title.adapter;

import app.ui.binding.InputDialogBinding;
import app.input.filter.NoSignInputFilter;
import app.ui.ViewExtKt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.galravex.legendbox.R;

import kotlin.Unit;

public class InputDialog extends Dialog {

    public InputDialogBinding binding;
    public InputListener listener;
    public String initialText;


    public InputDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }


    /**
     * Returns null to satisfy the Kotlin click callback, which must return Unit. A click with no
     * listener set does nothing.
     */
    private Unit notifyListener() {
        if (listener != null) {
            listener.onSubmit(binding.inputField.getText().toString());
        }
        return null;
    }

    public final void initInput() {
        ViewExtKt.setOnThrottleClickListener(binding.submitButton, this::notifyListener);
        NoSignInputFilter filter = new NoSignInputFilter();
        // setFilters replaces the whole filter array, so any filters declared on the field in the
        // layout, such as a length limit, no longer apply.
        binding.inputField.setFilters(new InputFilter[]{filter});
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // The submit button is enabled only while the field holds at least one character,
                // so clearing the field stops an empty string from being submitted.
                binding.submitButton.setEnabled(!TextUtils.isEmpty(content));
            }
        });
    }

    public final void applyHint() {
        if (!TextUtils.isEmpty(initialText)) {
            binding.inputField.setHint(initialText);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = InputDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        // Resize mode lets the soft keyboard push the bottom-anchored dialog up instead of
        // covering it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        applyHint();
        initInput();
    }


    @Override
    public void show() {
        super.show();
        // The first super.show() has already run onCreate, so binding is set here. The hint is
        // reapplied on every show, so a later setInitialText takes effect. Unlike applyHint, this
        // also applies an empty or null value.
        binding.inputField.requestFocus();
        binding.inputField.setHint(initialText);
    }

    public void setInitialText(String initInput) {
        initialText = initInput;
    }

    public void clearInput() {
        binding.inputField.setText("");
    }


    public void setListener(InputListener listener) {
        this.listener = listener;
    }


    public interface InputListener {
        void onSubmit(String input);
    }
}
