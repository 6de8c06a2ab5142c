package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.lihang.ShadowLayout;

public final class SettingsRowsBinding {
  public final ImageView closeIcon;

  public final LinearLayout firstRow;

  public final TextView firstLabel;

  public final LinearLayout secondRow;

  public final ImageView secondIcon;

  public final LinearLayout thirdRow;

  public final TextView thirdLabel;

  public final ImageView fourthIcon;

  public final ImageView fifthIcon;

  public final ImageView sixthIcon;

  public final ImageView seventhIcon;

  public final LinearLayout eighthRow;

  public final TextView eighthLabel;

  public final TextView ninthLabel;

  public final ImageView tenthIcon;

  public final LinearLayout eleventhRow;

  public final TextView eleventhLabel;

  /**
   * The root comes first, followed by seventeen views in lookup order. The four icon parameters
   * from fourthIcon to seventhIcon, and the eighthLabel and ninthLabel pair, share a type, so a
   * swap among them compiles silently and binds the wrong views.
   */
  public SettingsRowsBinding(ShadowLayout rootView, ImageView closeIcon, LinearLayout firstRow,
      TextView firstLabel, LinearLayout secondRow, ImageView secondIcon, LinearLayout thirdRow,
      TextView thirdLabel, ImageView fourthIcon, ImageView fifthIcon, ImageView sixthIcon,
      ImageView seventhIcon, LinearLayout eighthRow, TextView eighthLabel, TextView ninthLabel,
      ImageView tenthIcon, LinearLayout eleventhRow, TextView eleventhLabel) {
    this.closeIcon = closeIcon;
    this.firstRow = firstRow;
    this.firstLabel = firstLabel;
    this.secondRow = secondRow;
    this.secondIcon = secondIcon;
    this.thirdRow = thirdRow;
    this.thirdLabel = thirdLabel;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
    this.seventhIcon = seventhIcon;
    this.eighthRow = eighthRow;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.tenthIcon = tenthIcon;
    this.eleventhRow = eleventhRow;
    this.eleventhLabel = eleventhLabel;
  }

  /**
   * The inflater is told not to attach and the root is added afterwards, so the same root reaches
   * bind either way; parent must be non-null when attachToParent is true.
   */
  public static SettingsRowsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIdTable.settingsRows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ShadowLayout only at construction, after all seventeen lookups, so a root
   * of another class surfaces as ClassCastException only when every child is present.
   */
  public static SettingsRowsBinding bind(View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.closeIcon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.firstRow;
      // A view with this ID that is not a LinearLayout fails with ClassCastException on
      // assignment, not with the missing-view message.
      LinearLayout firstRow = rootView.findViewById(id);
      if (firstRow == null) {
        break missingId;
      }

      id = ViewIds.firstLabel;
      TextView firstLabel = rootView.findViewById(id);
      if (firstLabel == null) {
        break missingId;
      }

      id = ViewIds.secondRow;
      LinearLayout secondRow = rootView.findViewById(id);
      if (secondRow == null) {
        break missingId;
      }

      id = ViewIds.secondIcon;
      ImageView secondIcon = rootView.findViewById(id);
      if (secondIcon == null) {
        break missingId;
      }

      id = ViewIds.thirdRow;
      LinearLayout thirdRow = rootView.findViewById(id);
      if (thirdRow == null) {
        break missingId;
      }

      id = ViewIds.thirdLabel;
      TextView thirdLabel = rootView.findViewById(id);
      if (thirdLabel == null) {
        break missingId;
      }

      // Four ImageView lookups run in a row here; each one must find an ImageView, or its
      // assignment throws ClassCastException.
      id = ViewIds.fourthIcon;
      ImageView fourthIcon = rootView.findViewById(id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = ViewIds.fifthIcon;
      ImageView fifthIcon = rootView.findViewById(id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = ViewIds.sixthIcon;
      ImageView sixthIcon = rootView.findViewById(id);
      if (sixthIcon == null) {
        break missingId;
      }

      id = ViewIds.seventhIcon;
      ImageView seventhIcon = rootView.findViewById(id);
      if (seventhIcon == null) {
        break missingId;
      }

      id = ViewIds.eighthRow;
      LinearLayout eighthRow = rootView.findViewById(id);
      if (eighthRow == null) {
        break missingId;
      }

      id = ViewIds.eighthLabel;
      TextView eighthLabel = rootView.findViewById(id);
      if (eighthLabel == null) {
        break missingId;
      }

      // Two label lookups in a row; the second one is reached only when eighthRow and eighthLabel
      // were both found.
      id = ViewIds.ninthLabel;
      TextView ninthLabel = rootView.findViewById(id);
      if (ninthLabel == null) {
        break missingId;
      }

      id = ViewIds.tenthIcon;
      ImageView tenthIcon = rootView.findViewById(id);
      if (tenthIcon == null) {
        break missingId;
      }

      id = ViewIds.eleventhRow;
      LinearLayout eleventhRow = rootView.findViewById(id);
      if (eleventhRow == null) {
        break missingId;
      }

      id = ViewIds.eleventhLabel;
      TextView eleventhLabel = rootView.findViewById(id);
      if (eleventhLabel == null) {
        break missingId;
      }

      // The argument order must stay aligned with the constructor's parameter order.
      return new SettingsRowsBinding((ShadowLayout) rootView, closeIcon, firstRow, firstLabel,
          secondRow, secondIcon, thirdRow, thirdLabel, fourthIcon, fifthIcon, sixthIcon,
          seventhIcon, eighthRow, eighthLabel, ninthLabel, tenthIcon, eleventhRow, eleventhLabel);
    }
    // Example: if the first six lookups succeed and the thirdLabel ID is absent, id still holds
    // ViewIds.thirdLabel, so the message names that resource rather than thirdRow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
