/*
 * Binds a profile screen layout: a header text, six ConstraintLayout sections, two panels with
 * their own nested bindings, five icons, a divider and nine TextViews. Both inflate overloads
 * build ResourceIdTable.profileHeaderLayout and pass the root to bind. bind walks every required
 * child in a fixed order, wraps the two panel views with ImageHeaderBinding.bind and
 * ProfileDetailBinding2.bind, and throws with the resource name of the first plain lookup that
 * fails. The result exposes the root, sections, panel bindings, icons, divider and value texts as
 * final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class ProfileHeaderBinding2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  /**
   * Each of the six sections is found as a ConstraintLayout under its own id. All six must exist,
   * or bind throws before building anything.
   */
  @NonNull
  public final ConstraintLayout sectionOne;

  @NonNull
  public final ConstraintLayout sectionTwo;

  @NonNull
  public final ConstraintLayout sectionThree;

  @NonNull
  public final ConstraintLayout sectionFour;

  @NonNull
  public final ConstraintLayout sectionFive;

  @NonNull
  public final ConstraintLayout sectionSix;

  /**
   * Holds a nested binding, not a raw view. The panel's children are reached through this object,
   * which is built by ImageHeaderBinding.bind from the view under ViewIds.profileStatsPanel.
   */
  @NonNull
  public final ImageHeaderBinding statsPanel;

  /**
   * Nested binding produced by ProfileDetailBinding2.bind from the view under
   * ViewIds.profileActionsPanel. Its own fields give access to the panel's children.
   */
  @NonNull
  public final ProfileDetailBinding2 actionsPanel;

  /**
   * The five icons are ImageViews found in order from iconFirst to iconFifth. The constructor
   * stores them under the matching names.
   */
  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final ImageView iconFifth;

  /**
   * Typed as a plain View, so bind accepts any view class under ViewIds.profileDivider as long as
   * one exists.
   */
  @NonNull
  public final View divider;

  /**
   * The seven value texts are found after both label lookups. valueOne through valueSeven map
   * directly to ViewIds.profileValueOne through profileValueSeven.
   */
  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueFour;

  @NonNull
  public final TextView valueFive;

  @NonNull
  public final TextView valueSix;

  @NonNull
  public final TextView valueSeven;

  /**
   * Parameters follow bind's lookup order. The two panels arrive already wrapped in their nested
   * bindings rather than as raw views.
   */
  public ProfileHeaderBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView headerText,
      @NonNull ConstraintLayout sectionOne, @NonNull ConstraintLayout sectionTwo,
      @NonNull ConstraintLayout sectionThree, @NonNull ConstraintLayout sectionFour,
      @NonNull ConstraintLayout sectionFive, @NonNull ConstraintLayout sectionSix,
      @NonNull ImageHeaderBinding statsPanel, @NonNull ProfileDetailBinding2 actionsPanel,
      @NonNull ImageView iconFirst, @NonNull ImageView iconSecond, @NonNull ImageView iconThird,
      @NonNull ImageView iconFourth, @NonNull ImageView iconFifth, @NonNull View divider,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView valueOne,
      @NonNull TextView valueTwo, @NonNull TextView valueThree, @NonNull TextView valueFour,
      @NonNull TextView valueFive, @NonNull TextView valueSix, @NonNull TextView valueSeven) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.statsPanel = statsPanel;
    this.actionsPanel = actionsPanel;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.divider = divider;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.valueSeven = valueSeven;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes produce no LayoutParams and the view is returned
   * detached.
   */
  @NonNull
  public static ProfileHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so it returns the profile root for bind. Attaching
    // then goes through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIdTable.profileHeaderLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding2 bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports its id below.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed. For example,
    // if all sections and both panels exist but the third icon does not, the message names
    // ViewIds.profileIconThird.
    missingId: {
      id = ViewIds.profileHeaderText;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = ViewIds.profileSectionOne;
      ConstraintLayout sectionOne = rootView.findViewById(id);
      if (sectionOne == null) {
        break missingId;
      }

      id = ViewIds.profileSectionTwo;
      ConstraintLayout sectionTwo = rootView.findViewById(id);
      if (sectionTwo == null) {
        break missingId;
      }

      id = ViewIds.profileSectionThree;
      ConstraintLayout sectionThree = rootView.findViewById(id);
      if (sectionThree == null) {
        break missingId;
      }

      id = ViewIds.profileSectionFour;
      ConstraintLayout sectionFour = rootView.findViewById(id);
      if (sectionFour == null) {
        break missingId;
      }

      id = ViewIds.profileSectionFive;
      ConstraintLayout sectionFive = rootView.findViewById(id);
      if (sectionFive == null) {
        break missingId;
      }

      id = ViewIds.profileSectionSix;
      ConstraintLayout sectionSix = rootView.findViewById(id);
      if (sectionSix == null) {
        break missingId;
      }

      // The panel is first looked up as a plain View and null-checked here, so a missing panel is
      // reported under this layout's own id before any nested bind runs.
      id = ViewIds.profileStatsPanel;
      View statsPanel = rootView.findViewById(id);
      if (statsPanel == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup, so an exception it throws surfaces before
      // the icons, divider and texts are checked, and this method's report below is not reached.
      ImageHeaderBinding binding_statsPanel = ImageHeaderBinding.bind(statsPanel);

      // The same two-step pattern as the stats panel: first require the view here, then let the
      // nested binding's bind map its children.
      id = ViewIds.profileActionsPanel;
      View actionsPanel = rootView.findViewById(id);
      if (actionsPanel == null) {
        break missingId;
      }
      ProfileDetailBinding2 binding_actionsPanel = ProfileDetailBinding2.bind(actionsPanel);

      id = ViewIds.profileIconFirst;
      ImageView iconFirst = rootView.findViewById(id);
      if (iconFirst == null) {
        break missingId;
      }

      id = ViewIds.profileIconSecond;
      ImageView iconSecond = rootView.findViewById(id);
      if (iconSecond == null) {
        break missingId;
      }

      id = ViewIds.profileIconThird;
      ImageView iconThird = rootView.findViewById(id);
      if (iconThird == null) {
        break missingId;
      }

      id = ViewIds.profileIconFourth;
      ImageView iconFourth = rootView.findViewById(id);
      if (iconFourth == null) {
        break missingId;
      }

      id = ViewIds.profileIconFifth;
      ImageView iconFifth = rootView.findViewById(id);
      if (iconFifth == null) {
        break missingId;
      }

      id = ViewIds.profileDivider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The two labels must exist for bind to succeed, even though they come between the divider
      // and the value texts in the lookup order.
      id = ViewIds.profileLabelOne;
      TextView labelOne = rootView.findViewById(id);
      if (labelOne == null) {
        break missingId;
      }

      id = ViewIds.profileLabelTwo;
      TextView labelTwo = rootView.findViewById(id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ViewIds.profileValueOne;
      TextView valueOne = rootView.findViewById(id);
      if (valueOne == null) {
        break missingId;
      }

      id = ViewIds.profileValueTwo;
      TextView valueTwo = rootView.findViewById(id);
      if (valueTwo == null) {
        break missingId;
      }

      id = ViewIds.profileValueThree;
      TextView valueThree = rootView.findViewById(id);
      if (valueThree == null) {
        break missingId;
      }

      id = ViewIds.profileValueFour;
      TextView valueFour = rootView.findViewById(id);
      if (valueFour == null) {
        break missingId;
      }

      id = ViewIds.profileValueFive;
      TextView valueFive = rootView.findViewById(id);
      if (valueFive == null) {
        break missingId;
      }

      id = ViewIds.profileValueSix;
      TextView valueSix = rootView.findViewById(id);
      if (valueSix == null) {
        break missingId;
      }

      id = ViewIds.profileValueSeven;
      TextView valueSeven = rootView.findViewById(id);
      if (valueSeven == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The panel arguments are the nested bindings
      // built above, matching the constructor's parameter types.
      return new ProfileHeaderBinding2((ConstraintLayout) rootView, headerText, sectionOne,
          sectionTwo, sectionThree, sectionFour, sectionFive, sectionSix, binding_statsPanel,
          binding_actionsPanel, iconFirst, iconSecond, iconThird, iconFourth, iconFifth, divider,
          labelOne, labelTwo, valueOne, valueTwo, valueThree, valueFour, valueFive, valueSix,
          valueSeven);
    }
    // Reached only after a break in one of the direct lookups. Exceptions from the nested panel
    // binds leave the method before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
