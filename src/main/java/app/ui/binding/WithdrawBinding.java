/*
 * Gives the withdrawal screen typed access to its title bar, amount and address inputs, confirm
 * button, protocol view, separators and a set of text views. inflate builds the tree from
 * ResourceIdTable.withdrawLayout and passes the root to bind, which looks up twenty-one children
 * in a fixed order. Only when all are found does it build the immutable holder; otherwise it
 * throws a NullPointerException naming the first missing id. Callers read the fields directly and
 * use getRoot to place the screen.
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
import com.galravex.legendbox.main.user.home.view.WithdrawProtocolView;
import com.galravex.legendbox.title.TitleBar;

/**
 * 作用：提现页面的ViewBinding，用于访问提现界面的UI组件
 */
public final class WithdrawBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under ViewIds.confirmButton; the lookup assigns to Button, so a view with that id of
     * another class fails with ClassCastException during bind.
     */
    @NonNull
    public final Button confirmButton;

    /**
     * One of the screen's two EditText fields; bind only checks that it exists and is an EditText.
     */
    @NonNull
    public final EditText amountInput;

    @NonNull
    public final EditText addressInput;

    /**
     * Looked up by ViewIds.withdrawLeftIcon, not by an id named leftIcon.
     */
    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    /**
     * Plain View references: only presence is checked, so any View subclass with these ids is
     * accepted.
     */
    @NonNull
    public final View separatorTop;

    @NonNull
    public final View separatorBottom;

    @NonNull
    public final WithdrawProtocolView protocolView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Bound from ViewIds.withdrawTitle; it is a separate view from titleBar.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final TextView limitText;

    @NonNull
    public final TextView minText;

    @NonNull
    public final TextView maxText;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final TextView footerText;

    /**
     * Twenty-two positional parameters in bind's lookup order with the root first; several
     * adjacent ones share type TextView, so swapping two of them at a call site compiles but binds
     * views to the wrong fields.
     */
    public WithdrawBinding(@NonNull ConstraintLayout rootView,
                          @NonNull Button confirmButton,
                          @NonNull EditText amountInput,
                          @NonNull EditText addressInput,
                          @NonNull ImageView leftIcon,
                          @NonNull ImageView rightIcon,
                          @NonNull View separatorTop,
                          @NonNull View separatorBottom,
                          @NonNull WithdrawProtocolView protocolView,
                          @NonNull TitleBar titleBar,
                          @NonNull TextView titleText,
                          @NonNull TextView balanceText,
                          @NonNull TextView hintText,
                          @NonNull TextView feeText,
                          @NonNull TextView withdrawLabel,
                          @NonNull TextView limitText,
                          @NonNull TextView minText,
                          @NonNull TextView maxText,
                          @NonNull TextView noticeText,
                          @NonNull TextView submitText,
                          @NonNull TextView footerLabel,
                          @NonNull TextView footerText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.amountInput = amountInput;
        this.addressInput = addressInput;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.protocolView = protocolView;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.balanceText = balanceText;
        this.hintText = hintText;
        this.feeText = feeText;
        this.limitText = limitText;
        this.minText = minText;
        this.maxText = maxText;
        this.noticeText = noticeText;
        this.submitText = submitText;
        this.footerText = footerText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 作用：从原始XML布局文件中绑定视图
     * @param view 根视图
     * @return 绑定后的WithdrawBinding实例
     */
    @NonNull
    public static WithdrawBinding bind(@NonNull View view) {
        // Survives the break out of the labeled block and holds the id of the lookup that failed.
        int id;
        // 依次查找必需的子视图，任一缺失则跳出并按其ID抛出异常
        missingId: {
            id = ViewIds.confirmButton;
            // Each lookup searches the subtree under view, including view itself, and returns the
            // first match by id.
            Button confirmButton = view.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }
            id = ViewIds.amountInput;
            EditText amountInput = view.findViewById(id);
            if (amountInput == null) {
                break missingId;
            }
            id = ViewIds.addressInput;
            EditText addressInput = view.findViewById(id);
            if (addressInput == null) {
                break missingId;
            }
            id = ViewIds.withdrawLeftIcon;
            ImageView leftIcon = view.findViewById(id);
            if (leftIcon == null) {
                break missingId;
            }
            id = ViewIds.withdrawRightIcon;
            ImageView rightIcon = view.findViewById(id);
            if (rightIcon == null) {
                break missingId;
            }
            id = ViewIds.separatorTop;
            View separatorTop = view.findViewById(id);
            if (separatorTop == null) {
                break missingId;
            }
            id = ViewIds.separatorBottom;
            View separatorBottom = view.findViewById(id);
            if (separatorBottom == null) {
                break missingId;
            }
            id = ViewIds.protocolView;
            // The generic findViewById casts to WithdrawProtocolView at assignment, so a wrong
            // class under this id throws ClassCastException rather than reaching the missing-id
            // throw.
            WithdrawProtocolView protocolView = view.findViewById(id);
            if (protocolView == null) {
                break missingId;
            }
            id = ViewIds.titleBar;
            TitleBar titleBar = view.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            id = ViewIds.withdrawTitle;
            TextView titleText = view.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = ViewIds.balanceText;
            TextView balanceText = view.findViewById(id);
            if (balanceText == null) {
                break missingId;
            }
            id = ViewIds.hintText;
            TextView hintText = view.findViewById(id);
            if (hintText == null) {
                break missingId;
            }
            id = ViewIds.feeText;
            TextView feeText = view.findViewById(id);
            if (feeText == null) {
                break missingId;
            }
            id = ViewIds.withdrawLabel;
            TextView withdrawLabel = view.findViewById(id);
            if (withdrawLabel == null) {
                break missingId;
            }
            id = ViewIds.limitText;
            TextView limitText = view.findViewById(id);
            if (limitText == null) {
                break missingId;
            }
            id = ViewIds.minText;
            TextView minText = view.findViewById(id);
            if (minText == null) {
                break missingId;
            }
            id = ViewIds.maxText;
            TextView maxText = view.findViewById(id);
            if (maxText == null) {
                break missingId;
            }
            id = ViewIds.noticeText;
            TextView noticeText = view.findViewById(id);
            if (noticeText == null) {
                break missingId;
            }
            id = ViewIds.submitText;
            TextView submitText = view.findViewById(id);
            if (submitText == null) {
                break missingId;
            }
            id = ViewIds.withdrawFooterLabel;
            TextView footerLabel = view.findViewById(id);
            if (footerLabel == null) {
                break missingId;
            }
            id = ViewIds.footerText;
            TextView footerText = view.findViewById(id);
            if (footerText == null) {
                break missingId;
            }
            // Reached only when all twenty-one lookups succeed; the root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new WithdrawBinding((ConstraintLayout) view, confirmButton, amountInput,
                    addressInput, leftIcon, rightIcon, separatorTop,
                    separatorBottom, protocolView, titleBar, titleText,
                    balanceText, hintText, feeText, withdrawLabel, limitText,
                    minText, maxText, noticeText, submitText, footerLabel,
                    footerText);
        }
        // Example: with confirmButton, amountInput and addressInput found but withdrawLeftIcon
        // absent, the fourth check breaks out with id equal to ViewIds.withdrawLeftIcon, so that
        // id's resource name ends the message. getResourceName itself throws
        // Resources.NotFoundException if the id is not a valid resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false; the caller must attach getRoot
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // Never attaches during inflation; the parent, if any, only provides layout params for the
        // root.
        View view = inflater.inflate(ResourceIdTable.withdrawLayout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here, and a later
            // failure in bind leaves the view already attached to parent.
            parent.addView(view);
        }
        return bind(view);
    }
}
