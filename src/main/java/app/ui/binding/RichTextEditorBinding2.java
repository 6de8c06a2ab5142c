/*
 * Binds a rich text editor layout to typed fields: an edit view, a tool container, an image
 * button, two dividers and three text views. inflate builds ResourceIdTable.richTextEditor and
 * passes the root to bind. bind first casts the root to ConstraintLayout and then looks up eight
 * required views in a fixed order. The binding is created only when all are found, and the first
 * missing view raises an exception naming its resource.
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

import com.galravex.legendbox.main.community.richtext.view.RichTextEditView;
import com.galravex.legendbox.main.community.richtext.view.RichTextToolContainer;

import app.ids.ResourceIdTable;
import app.ids.ViewIds;

public final class RichTextEditorBinding2 {
  @NonNull
  public final RichTextEditView editView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Set from the root cast at the start of bind, so it is the same object as root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RichTextToolContainer toolContainer;

  public RichTextEditorBinding2(@NonNull final ConstraintLayout root2,
      @NonNull final ConstraintLayout contentLayout2, @NonNull final RichTextEditView editView2,
      @NonNull final RichTextToolContainer toolContainer2, @NonNull final ImageView imageButton2,
      @NonNull final View topDivider2, @NonNull final TextView countText2,
      @NonNull final View bottomDivider2, @NonNull final TextView titleText2,
      @NonNull final TextView hintText2) {
    this.root = root2;
    this.contentLayout = contentLayout2;
    this.editView = editView2;
    this.toolContainer = toolContainer2;
    this.imageButton = imageButton2;
    this.topDivider = topDivider2;
    this.countText = countText2;
    this.bottomDivider = bottomDivider2;
    this.titleText = titleText2;
    this.hintText = hintText2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RichTextEditorBinding2 inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichTextEditorBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    final View root = inflater.inflate(ResourceIdTable.richTextEditor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichTextEditorBinding2 bind(@NonNull final View rootView) {
    // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException at once, whatever its children are.
    final ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // id is overwritten before each lookup, so a null result leaves the failing ID in id for the
    // message below.
    int id = ViewIds.editView;
    final RichTextEditView editView = rootView.findViewById(id);
    if (editView != null) {
      id = ViewIds.toolContainer;
      final RichTextToolContainer toolContainer = rootView.findViewById(id);
      if (toolContainer != null) {
        id = ViewIds.imageButton;
        final ImageView imageButton = rootView.findViewById(id);
        if (imageButton != null) {
          id = ViewIds.topDivider;
          final View topDivider = rootView.findViewById(id);
          if (topDivider != null) {
            // countText is looked up under ViewIds.noteText, the same ID name that
            // InputDialogBinding uses for another text view. The resource name does not match the
            // field name.
            id = ViewIds.noteText;
            final TextView countText = rootView.findViewById(id);
            if (countText != null) {
              id = ViewIds.bottomDivider;
              final View bottomDivider = rootView.findViewById(id);
              if (bottomDivider != null) {
                // titleText and hintText come from editor-prefixed IDs, so they do not collide
                // with the plain titleText and hintText IDs other bindings use.
                id = ViewIds.editorTitleText;
                final TextView titleText = rootView.findViewById(id);
                if (titleText != null) {
                  id = ViewIds.editorHintText;
                  final TextView hintText = rootView.findViewById(id);
                  if (hintText != null) {
                    // rootView is passed twice, once cast here and once as contentLayout, so the
                    // root and contentLayout fields end up equal.
                    return new RichTextEditorBinding2((ConstraintLayout) rootView, contentLayout, editView, toolContainer, imageButton, topDivider, countText, bottomDivider, titleText, hintText);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. The message carries the resource name of the ID
    // held in id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
