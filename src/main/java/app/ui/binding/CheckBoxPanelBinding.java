/*
 * Binds a panel of four check boxes framed by top and bottom dividers, inside a layout that must
 * also hold a title bar and six title text views. bind looks up all thirteen children by id,
 * throws on the first one that is missing, then hands them all to the constructor. The binding
 * keeps the root, the check boxes and the dividers as fields. Both inflate overloads inflate the
 * panel layout and route through bind, so every entry point enforces the same required children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.title.TitleBar;

public final class CheckBoxPanelBinding {
    public final ConstraintLayout root;

    @NonNull public final CheckBox checkFirst;

    @NonNull public final CheckBox checkSecond;

    @NonNull public final CheckBox checkThird;

    @NonNull public final CheckBox checkFourth;

    @NonNull public final View dividerTop;

    @NonNull public final View dividerBottom;

    /**
     * Four parameters are CheckBox and six are TextView, so a swapped argument would still compile
     * and put the wrong view behind a field. Keep this parameter order aligned with the call at
     * the end of bind.
     */
    public CheckBoxPanelBinding(
            @NonNull ConstraintLayout root,
            @NonNull CheckBox checkFirst,
            @NonNull CheckBox checkSecond,
            @NonNull CheckBox checkThird,
            @NonNull CheckBox checkFourth,
            @NonNull View dividerTop,
            @NonNull View dividerBottom,
            @NonNull TitleBar titleBar,
            @NonNull TextView checkFirstTitle,
            @NonNull TextView checkSecondTitle,
            @NonNull TextView checkThirdTitle,
            @NonNull TextView checkFourthTitle,
            @NonNull TextView checkFifthTitle,
            @NonNull TextView checkSixthTitle) {
        this.root = root;
        this.checkFirst = checkFirst;
        this.checkSecond = checkSecond;
        this.checkThird = checkThird;
        this.checkFourth = checkFourth;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @NonNull
    public static CheckBoxPanelBinding bind(@NonNull View view) {
        // The ids are read into locals first so the same value feeds both the lookup and the error
        // message that names it.
        int checkFirstId = ViewIds.checkFirst;
        int checkSecondId = ViewIds.checkSecond;
        int checkThirdId = ViewIds.checkThird;
        int checkFourthId = ViewIds.checkFourth;
        int dividerTopId = ViewIds.dividerTop;
        int dividerBottomId = ViewIds.dividerBottom;
        int titleId = ViewIds.titleBar;
        int checkFirstTitleId = ViewIds.checkFirstTitle;
        int checkSecondTitleId = ViewIds.checkSecondTitle;
        // The third title uses the textLabel id, the same id IconTextBinding4 looks up for its
        // label. findViewById searches only this view's subtree, so sharing an id across separate
        // layouts does not mix them up.
        int checkThirdTitleId = ViewIds.textLabel;
        int checkFourthTitleId = ViewIds.checkFourthTitle;
        int checkFifthTitleId = ViewIds.checkFifthTitle;
        int checkSixthTitleId = ViewIds.checkSixthTitle;
        // findViewById is generic, so assigning its result to CheckBox casts it. A view of another
        // class under this id raises ClassCastException here, before the null check below.
        CheckBox checkFirst = view.findViewById(checkFirstId);
        if (checkFirst == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(checkFirstId));
        }
        CheckBox checkSecond = view.findViewById(checkSecondId);
        if (checkSecond == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(checkSecondId));
        }
        CheckBox checkThird = view.findViewById(checkThirdId);
        if (checkThird == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(checkThirdId));
        }
        CheckBox checkFourth = view.findViewById(checkFourthId);
        if (checkFourth == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(checkFourthId));
        }
        View dividerTop = view.findViewById(dividerTopId);
        if (dividerTop == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(dividerTopId));
        }
        View dividerBottom = view.findViewById(dividerBottomId);
        if (dividerBottom == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(dividerBottomId));
        }
        // The title bar and the six title views are required as strictly as the check boxes; a
        // layout without any one of them fails to bind.
        TitleBar titleBar = view.findViewById(titleId);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(titleId));
        }
        TextView checkFirstTitle = view.findViewById(checkFirstTitleId);
        if (checkFirstTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(checkFirstTitleId));
        }
        TextView checkSecondTitle = view.findViewById(checkSecondTitleId);
        if (checkSecondTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(checkSecondTitleId));
        }
        TextView checkThirdTitle = view.findViewById(checkThirdTitleId);
        if (checkThirdTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(checkThirdTitleId));
        }
        TextView checkFourthTitle = view.findViewById(checkFourthTitleId);
        if (checkFourthTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(checkFourthTitleId));
        }
        TextView checkFifthTitle = view.findViewById(checkFifthTitleId);
        if (checkFifthTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(checkFifthTitleId));
        }
        TextView checkSixthTitle = view.findViewById(checkSixthTitleId);
        if (checkSixthTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(checkSixthTitleId));
        }
        // The cast to ConstraintLayout comes after all thirteen lookups, so missing children are
        // reported before a root of the wrong type.
        return new CheckBoxPanelBinding((ConstraintLayout) view, checkFirst, checkSecond,
                checkThird, checkFourth, dividerTop, dividerBottom, titleBar, checkFirstTitle,
                checkSecondTitle, checkThirdTitle, checkFourthTitle, checkFifthTitle, checkSixthTitle);
    }

    /**
     * Same as inflate(inflater, null, false): no container supplies layout params and nothing is
     * attached.
     */
    @NonNull
    public static CheckBoxPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches by hand, so bind always receives the layout's
     * own root; with true, LayoutInflater would return the parent instead. A true attachToParent
     * needs a non-null parent.
     */
    @NonNull
    public static CheckBoxPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdTable.checkBoxPanelLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
