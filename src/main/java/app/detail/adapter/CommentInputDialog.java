/*
 * Shows a dialog anchored to the bottom of the screen, where the user types text and sends it to
 * an OnSubmitListener. onCreate inflates the layout, sizes and dims the window, then applies the
 * hint and wires the listeners. binding is null until onCreate runs, so clearInput and the input
 * views can only be used once the dialog has been shown. The title view acts as the submit
 * control: a throttled tap passes the current text to the listener, and it is enabled only while
 * the field holds text.
 */
package app.detail.adapter;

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

import input.filter.BlankInputFilter;
import app.ids.ResourceIdTriple;
import app.ui.ViewUtils;
import app.ui.binding.InputFieldBinding;

import kotlin.Unit;

public class CommentInputDialog extends Dialog {

	public interface OnSubmitListener {
		void onSubmit(String text);
	}

	public String hint;
	public OnSubmitListener listener;

	public InputFieldBinding binding;

	public CommentInputDialog(Context context) {
		super(context, ResourceIdTriple.dialogStyle);
	}

	/**
	 * This returns a null Unit because the throttled click helper takes a callback that returns
	 * Unit. With no listener set, the text stays in the field and nothing is sent.
	 */
	private Unit submitText() {
		if (listener!=null) {
			String s = binding.inputView.getText().toString();
			listener.onSubmit(s);
		}
		return null;
	}

	public void clearInput() {
		binding.inputView.setText("");
	}

	public final void bindListeners() {
		ViewUtils.setThrottledClickListener(binding.titleView, this::submitText);

		InputFilter[] filters = new InputFilter[]{
				new BlankInputFilter()
		};
		binding.inputView.setFilters(filters);
		binding.inputView.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String sequence = s.toString();
				// This runs after every edit, so deleting all the text disables submit again. The
				// text here has already passed through BlankInputFilter.
				binding.titleView.setEnabled(!TextUtils.isEmpty(sequence));
			}
		});
	}

	public final void applyHint() {
		// An empty or null hint is skipped, so the layout's own hint is kept.
		if (!TextUtils.isEmpty(hint)) {
			binding.inputView.setHint(hint);
		}
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setListener(OnSubmitListener listener) {
		this.listener = listener;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = InputFieldBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		Window window = getWindow();
		// The window is full width and only as tall as its content, and the gravity below pins it
		// to the bottom edge.
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setGravity(Gravity.BOTTOM);

		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.dimAmount = 0.5f;
		window.setAttributes(attributes);

		// ADJUST_RESIZE shrinks the window above the soft keyboard, so the input stays visible
		// while typing.
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		applyHint();
		bindListeners();
	}

	@Override
	public void show() {
		// super.show() comes first because on the first show it runs onCreate, which creates
		// binding. Calls on binding before this would fail.
		super.show();
		binding.inputView.requestFocus();
		// The hint is applied again on every show, so a setHint call between shows takes effect.
		// Unlike applyHint, this does not skip an empty value.
		binding.inputView.setHint(hint);
	}
}
