/*
 * Binds the input_form layout: a ConstraintLayout root holding a Button, an EditText, two
 * ImageViews and several TextViews. inflate creates the tree and hands the root to bind. bind
 * requires seven ids to resolve, checked one after another in a labelled block, before it builds
 * the holder. Views are then read through the final fields, and the root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class InputFormBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnRegister;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final ImageView imgAreaLine;

    @NonNull
    public final ImageView imgRemember;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are positional and three are TextViews, so passing them in a different order
     * compiles but wires the wrong views; bind passes them in lookup order.
     */
    public InputFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRegister,
            @NonNull EditText etCode, @NonNull ImageView imgAreaLine,
            @NonNull ImageView imgRemember, @NonNull TextView tvAction, @NonNull TextView tvLine,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.etCode = etCode;
        this.imgAreaLine = imgAreaLine;
        this.imgRemember = imgRemember;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is kept false so bind gets the layout root; attaching afterwards via addView
        // needs a non-null parent.
        View root = inflater.inflate(ResourceIdTable.input_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputFormBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The order is btn_action, et_code, img_area_line, img_remember, tv_platform_type,
        // tv_rate, form_tv_title. The first null breaks out with that id.
        missingId: {
            // btnRegister is read from ViewIds.btn_action, the same id TitleActionBinding uses for
            // btnAction.
            id = ViewIds.btn_action;
            Button btnRegister = rootView.findViewById(id);
            if (btnRegister == null) {
                break missingId;
            }

            id = ViewIds.et_code;
            EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = ViewIds.img_area_line;
            ImageView imgAreaLine = rootView.findViewById(id);
            if (imgAreaLine == null) {
                break missingId;
            }

            id = ViewIds.img_remember;
            ImageView imgRemember = rootView.findViewById(id);
            if (imgRemember == null) {
                break missingId;
            }

            // ViewIds.tv_platform_type and ViewIds.tv_rate must both be present in input_form as
            // TextViews, or bind throws here.
            id = ViewIds.tv_platform_type;
            TextView tvAction = rootView.findViewById(id);
            if (tvAction == null) {
                break missingId;
            }

            id = ViewIds.tv_rate;
            TextView tvLine = rootView.findViewById(id);
            if (tvLine == null) {
                break missingId;
            }

            id = ViewIds.form_tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all seven lookups succeed.
            return new InputFormBinding((ConstraintLayout) rootView, btnRegister, etCode,
                    imgAreaLine, imgRemember, tvAction, tvLine, tvTitle);
        }
        // The message uses the resource name of the failing id, for example the name of
        // form_tv_title when only the title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
