/*
 * Binds the detail layout to final fields. Its ConstraintLayout root holds a LinearLayout content
 * area, a TitleBar, sixteen numbered texts, three dividers and a last text. inflate delegates to
 * inflateAndAttach with no parent; inflateAndAttach inflates ResourceIdTable.detailLayout, may
 * attach it, then calls bind. bind checks twenty-two child ids in order and passes every found
 * view to the constructor, which keeps sixteen of them plus the root. Some ids are shared:
 * titleBar is also looked up by EditTitleBinding, RefreshListBinding5 and TitleFormBinding,
 * headerText by EditTitleBinding, and formTitleText by CheckFormBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.title.TitleBar;

// Binding class for ResourceIdTable.detailLayout. It gives direct references to views from ViewIds.
public final class DetailBinding2 {
    public final ConstraintLayout root;
    public final TitleBar titleBar;  // ViewIds.titleBar.
    /**
     * The field named first is bound to ViewIds.headerText rather than to a detail-prefixed id, so
     * changing that shared id affects this layout and EditTitleBinding alike.
     */
    public final TextView firstText;  // ViewIds.headerText.
    /**
     * Field numbers follow the lookup order in bind and do not form a contiguous series. The
     * second, fourth, sixth, thirteenth and fifteenth texts are looked up but not stored, so there
     * is no field for them.
     */
    public final TextView thirdText;  // ViewIds.detailThirdText.
    public final TextView fifthText;  // ViewIds.detailFifthText.
    public final TextView seventhText;  // ViewIds.detailSeventhText.
    public final TextView eighthText;  // ViewIds.detailEighthText.
    public final TextView ninthText;  // ViewIds.detailNinthText.
    public final TextView tenthText;  // ViewIds.detailTenthText.
    public final TextView eleventhText;  // ViewIds.detailEleventhText.
    public final TextView twelfthText;  // ViewIds.detailTwelfthText.
    public final TextView fourteenthText;  // ViewIds.detailFourteenthText.
    public final TextView sixteenthText;  // ViewIds.detailSixteenthText.
    /**
     * The three dividers are typed as plain View, so any view class with these ids satisfies bind.
     */
    public final View firstDivider;  // ViewIds.detailFirstDivider.
    public final View secondDivider;  // ViewIds.detailSecondDivider.
    public final View thirdDivider;  // ViewIds.detailThirdDivider.
    public final TextView lastText;  // ViewIds.detailLastText.

    // contentLayout, secondText, fourthText, sixthText, thirteenthText and fifteenthText
    // are required views but are not kept.
    public DetailBinding2(
            ConstraintLayout root,
            LinearLayout contentLayout,
            TitleBar titleBar,
            TextView firstText,
            TextView secondText,
            TextView thirdText,
            TextView fourthText,
            TextView fifthText,
            TextView sixthText,
            TextView seventhText,
            TextView eighthText,
            TextView ninthText,
            TextView tenthText,
            TextView eleventhText,
            TextView twelfthText,
            TextView thirteenthText,
            TextView fourteenthText,
            TextView fifteenthText,
            TextView sixteenthText,
            View firstDivider,
            View secondDivider,
            View thirdDivider,
            TextView lastText
    ) {
        // Assignments follow the parameter order and nothing is null-checked. Because seventeen of
        // the parameters are TextView, swapping two arguments still compiles and binds a field to
        // the wrong view, so the call in bind must keep the same order.
        this.root = root;
        this.titleBar = titleBar;
        this.firstText = firstText;
        this.thirdText = thirdText;
        this.fifthText = fifthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.fourteenthText = fourteenthText;
        this.sixteenthText = sixteenthText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.lastText = lastText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Performs twenty-two findViewById lookups under rootView in a fixed order. It throws
     * NullPointerException, naming the id's resource, at the first missing one; a found view whose
     * class does not match the local variable type raises ClassCastException. Example: if
     * detailSixthText is absent, contentLayout, titleBar and the first five texts are resolved,
     * then the eighth lookup throws and no binding is built.
     */
    public static DetailBinding2 bind(View rootView) {
        // Find view by id.
        LinearLayout contentLayout = rootView.findViewById(ViewIds.detailContent);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.detailContent));
        }
        TitleBar titleBar = rootView.findViewById(ViewIds.titleBar);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.titleBar));
        }
        TextView firstText = rootView.findViewById(ViewIds.headerText);
        if (firstText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.headerText));
        }
        TextView secondText = rootView.findViewById(ViewIds.detailSecondText);
        if (secondText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.detailSecondText));
        }
        TextView thirdText = rootView.findViewById(ViewIds.detailThirdText);
        if (thirdText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.detailThirdText));
        }
        // The fourth text is found by ViewIds.formTitleText, the same id CheckFormBinding uses for
        // its title, rather than by a detail-prefixed id.
        TextView fourthText = rootView.findViewById(ViewIds.formTitleText);
        if (fourthText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.formTitleText));
        }
        TextView fifthText = rootView.findViewById(ViewIds.detailFifthText);
        if (fifthText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.detailFifthText));
        }
        TextView sixthText = rootView.findViewById(ViewIds.detailSixthText);
        if (sixthText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.detailSixthText));
        }
        TextView seventhText = rootView.findViewById(ViewIds.detailSeventhText);
        if (seventhText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.detailSeventhText));
        }
        TextView eighthText = rootView.findViewById(ViewIds.detailEighthText);
        if (eighthText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.detailEighthText));
        }
        TextView ninthText = rootView.findViewById(ViewIds.detailNinthText);
        if (ninthText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.detailNinthText));
        }
        TextView tenthText = rootView.findViewById(ViewIds.detailTenthText);
        if (tenthText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.detailTenthText));
        }
        TextView eleventhText = rootView.findViewById(ViewIds.detailEleventhText);
        if (eleventhText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.detailEleventhText));
        }
        TextView twelfthText = rootView.findViewById(ViewIds.detailTwelfthText);
        if (twelfthText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.detailTwelfthText));
        }
        // The texts that are not stored still count toward failure: if any of them is missing,
        // bind throws even though the binding would never expose it.
        TextView thirteenthText = rootView.findViewById(ViewIds.detailThirteenthText);
        if (thirteenthText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.detailThirteenthText));
        }
        TextView fourteenthText = rootView.findViewById(ViewIds.detailFourteenthText);
        if (fourteenthText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.detailFourteenthText));
        }
        TextView fifteenthText = rootView.findViewById(ViewIds.detailFifteenthText);
        if (fifteenthText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.detailFifteenthText));
        }
        TextView sixteenthText = rootView.findViewById(ViewIds.detailSixteenthText);
        if (sixteenthText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.detailSixteenthText));
        }
        View firstDivider = rootView.findViewById(ViewIds.detailFirstDivider);
        if (firstDivider == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.detailFirstDivider));
        }
        View secondDivider = rootView.findViewById(ViewIds.detailSecondDivider);
        if (secondDivider == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.detailSecondDivider));
        }
        View thirdDivider = rootView.findViewById(ViewIds.detailThirdDivider);
        if (thirdDivider == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.detailThirdDivider));
        }
        // This is the final lookup, so lastText is checked only when all twenty-one earlier ids
        // were found.
        TextView lastText = rootView.findViewById(ViewIds.detailLastText);
        if (lastText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(ViewIds.detailLastText));
        }
        // The root cast comes last, after every child lookup, so an inflated root that is not a
        // ConstraintLayout surfaces as ClassCastException only when all children are present.
        return new DetailBinding2(
                (ConstraintLayout) rootView,
                contentLayout,
                titleBar,
                firstText,
                secondText,
                thirdText,
                fourthText,
                fifthText,
                sixthText,
                seventhText,
                eighthText,
                ninthText,
                tenthText,
                eleventhText,
                twelfthText,
                thirteenthText,
                fourteenthText,
                fifteenthText,
                sixteenthText,
                firstDivider,
                secondDivider,
                thirdDivider,
                lastText);
    }

    /**
     * Inflates with a null parent and no attach, so no layout params are built for the root from a
     * parent.
     */
    public static DetailBinding2 inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * parent supplies layout params during inflation, and the view is added only when
     * attachToParent is true, in which case parent must not be null. addView happens before bind,
     * so a missing required view throws after the root has already joined parent.
     */
    public static DetailBinding2 inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflate the layout, then return the matching binding.
        View rootView = inflater.inflate(ResourceIdTable.detailLayout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
