/*
 * Binds a page layout with a submit button, two EditText inputs, two RecyclerViews, a TitleBar and
 * five TextViews under a ConstraintLayout root. Both inflate overloads build
 * ResourceIdTable.listPageLayout and hand its root to bind. bind looks up all eleven children in a
 * fixed order and stops at the first missing one, throwing with its resource name, so a returned
 * binding has every field non-null. The button, both inputs, both lists and the subtitle and
 * footer texts are kept as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

import com.galravex.legendbox.title.TitleBar;

public final class ListPageBinding3 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText emailInput;

  /**
   * bind only checks that this list exists; it sets no adapter or layout manager, so callers must
   * set them before the list shows items.
   */
  @NonNull
  public final RecyclerView primaryList;

  /**
   * Found under a separate id from primaryList, so the two lists are always distinct views in a
   * valid layout.
   */
  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  public ListPageBinding3(@NonNull ConstraintLayout rootView, @NonNull Button submitButton,
      @NonNull EditText nameInput, @NonNull EditText emailInput,
      @NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList,
      @NonNull TitleBar titleBar, @NonNull TextView eyebrowText,
      @NonNull TextView subtitleText, @NonNull TextView caption,
      @NonNull TextView footerText, @NonNull TextView category) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent leaves the root's layout attributes unresolved and the page detached.
   */
  @NonNull
  public static ListPageBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the page root that bind expects.
    // With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(ResourceIdTable.listPageLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPageBinding3 bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports its id below.
    int id;
    missingId: {
      // id is rewritten before every lookup, so after a break it names the first view not found.
      // For example, with both lists present but no title bar, the message names the resource
      // behind ViewIds.titleBar.
      id = ViewIds.listSubmitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds.listNameInput;
      EditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = ViewIds.listEmailInput;
      EditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = ViewIds.listPrimaryList;
      RecyclerView primaryList = rootView.findViewById(id);
      if (primaryList == null) {
        break missingId;
      }

      id = ViewIds.listSecondaryList;
      RecyclerView secondaryList = rootView.findViewById(id);
      if (secondaryList == null) {
        break missingId;
      }

      // ViewIds.titleBar is also used by other layouts in this package. findViewById searches only
      // below rootView, so this lookup finds the page's own bar.
      id = ViewIds.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds.listEyebrowText;
      TextView eyebrowText = rootView.findViewById(id);
      if (eyebrowText == null) {
        break missingId;
      }

      id = ViewIds.listSubtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.listCaption;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = ViewIds.listFooterText;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = ViewIds.listCategory;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The argument order matches the constructor's
      // parameter list, not the field order.
      return new ListPageBinding3((ConstraintLayout) rootView, submitButton, nameInput, emailInput,
          primaryList, secondaryList, titleBar, eyebrowText, subtitleText, caption, footerText,
          category);
    }
    // Reached only after a break. The resolved name makes the NullPointerException message point
    // at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
