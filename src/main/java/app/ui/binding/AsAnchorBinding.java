/*
 * Holds typed references to views of the activity_as_anchor layout, so callers need not call
 * findViewById themselves. An instance comes from inflate, which builds the tree and then binds
 * it, or from bind on a tree the caller already has. Both paths end in bind, which looks up 25 ids
 * in a fixed order and throws on the first one it cannot find. Only the root and five of the found
 * views are kept as fields, but every looked-up view must exist for bind to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.ImageTextView;
import com.galravex.legendbox.view.StatusBarHeightView;

/**
 * Every field is final and set once in the constructor, so an instance always refers to the one
 * tree it was bound to.
 */
public final class AsAnchorBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, after a cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvQq;

  /**
   * Takes every view that bind found but stores only the ones exposed as public fields. When
   * reached through bind, none of the arguments is null.
   */
  public AsAnchorBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline applyGuidline,
      @NonNull ImageView back, @NonNull Button btnApply, @NonNull ImageView ivCover,
      @NonNull ImageView ivNotes, @NonNull ImageView ivRule, @NonNull ImageView ivRuleBg,
      @NonNull ImageView ivShare, @NonNull Guideline notesGuideline,
      @NonNull Guideline notesGuideline2, @NonNull Guideline qqGuidline,
      @NonNull Guideline ruleGuideline, @NonNull StatusBarHeightView status,
      @NonNull TextView tvHint, @NonNull TextView tvNote1, @NonNull TextView tvNote2,
      @NonNull TextView tvNote3, @NonNull TextView tvNote4, @NonNull TextView tvNote5,
      @NonNull TextView tvNote6, @NonNull TextView tvQq, @NonNull ImageTextView tvRule1,
      @NonNull ImageTextView tvRule2, @NonNull ImageTextView tvRule3,
      @NonNull ImageTextView tvRule4) {
    this.rootView = rootView;
    this.back = back;
    this.btnApply = btnApply;
    this.ivShare = ivShare;
    this.tvHint = tvHint;
    this.tvQq = tvQq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AsAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AsAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the XML layout params are built for it. Attaching is left to
    // the next step because inflating with attach set to true would return the parent instead of
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_as_anchor, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every required id is found under rootView. The first lookup that
   * comes back null stops the search.
   */
  @NonNull
  public static AsAnchorBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Breaking out of this labelled block skips the return, so control falls through to the code
    // that turns id into an error message.
    missingId: {
      // id is set before each lookup, so after a break it holds exactly the id that failed. Moving
      // an assignment below its lookup would make the message name the previous view.
      id = R.id.apply_guidline;
      Guideline applyGuidline = rootView.findViewById(id);
      if (applyGuidline == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_notes;
      ImageView ivNotes = rootView.findViewById(id);
      if (ivNotes == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = rootView.findViewById(id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_rule_bg;
      ImageView ivRuleBg = rootView.findViewById(id);
      if (ivRuleBg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.notes_guideline;
      Guideline notesGuideline = rootView.findViewById(id);
      if (notesGuideline == null) {
        break missingId;
      }

      id = R.id.notes_guideline2;
      Guideline notesGuideline2 = rootView.findViewById(id);
      if (notesGuideline2 == null) {
        break missingId;
      }

      id = R.id.qq_guidline;
      Guideline qqGuidline = rootView.findViewById(id);
      if (qqGuidline == null) {
        break missingId;
      }

      id = R.id.rule_guideline;
      Guideline ruleGuideline = rootView.findViewById(id);
      if (ruleGuideline == null) {
        break missingId;
      }

      id = R.id.status;
      StatusBarHeightView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_note1;
      TextView tvNote1 = rootView.findViewById(id);
      if (tvNote1 == null) {
        break missingId;
      }

      id = R.id.tv_note2;
      TextView tvNote2 = rootView.findViewById(id);
      if (tvNote2 == null) {
        break missingId;
      }

      id = R.id.tv_note3;
      TextView tvNote3 = rootView.findViewById(id);
      if (tvNote3 == null) {
        break missingId;
      }

      id = R.id.tv_note4;
      TextView tvNote4 = rootView.findViewById(id);
      if (tvNote4 == null) {
        break missingId;
      }

      id = R.id.tv_note5;
      TextView tvNote5 = rootView.findViewById(id);
      if (tvNote5 == null) {
        break missingId;
      }

      id = R.id.tv_note6;
      TextView tvNote6 = rootView.findViewById(id);
      if (tvNote6 == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_rule1;
      ImageTextView tvRule1 = rootView.findViewById(id);
      if (tvRule1 == null) {
        break missingId;
      }

      id = R.id.tv_rule2;
      ImageTextView tvRule2 = rootView.findViewById(id);
      if (tvRule2 == null) {
        break missingId;
      }

      id = R.id.tv_rule3;
      ImageTextView tvRule3 = rootView.findViewById(id);
      if (tvRule3 == null) {
        break missingId;
      }

      id = R.id.tv_rule4;
      ImageTextView tvRule4 = rootView.findViewById(id);
      if (tvRule4 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type fails
      // here with a ClassCastException, and only after all lookups have passed.
      return new AsAnchorBinding((ConstraintLayout) rootView, applyGuidline, back, btnApply, ivCover,
          ivNotes, ivRule, ivRuleBg, ivShare, notesGuideline, notesGuideline2, qqGuidline,
          ruleGuideline, status, tvHint, tvNote1, tvNote2, tvNote3, tvNote4, tvNote5, tvNote6,
          tvQq, tvRule1, tvRule2, tvRule3, tvRule4);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, a
    // missing tv_hint gives a message ending in id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, rather than later
    // at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
