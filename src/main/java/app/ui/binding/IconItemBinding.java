package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.view.ImageTextView;

/**
 * Holds the views of R.layout.icon_item;
 * bind looks up every view by id and each one is required.
 */
public final class IconItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final ImageTextView imageTextOne;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageTextView imageTextTwo;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TextView textThree;

  public IconItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconThree,
      @NonNull TextView textFive, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textFour, @NonNull ImageTextView imageTextOne, @NonNull ImageView iconOne,
      @NonNull ImageTextView imageTextTwo, @NonNull ImageView iconTwo, @NonNull TextView textThree) {
    this.root = root;
    this.iconThree = iconThree;
    this.textFive = textFive;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textFour = textFour;
    this.imageTextOne = imageTextOne;
    this.iconOne = iconOne;
    this.imageTextTwo = imageTextTwo;
    this.iconTwo = iconTwo;
    this.textThree = textThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.icon_three;
      ImageView iconThree = rootView.findViewById(id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.text_five;
      TextView textFive = rootView.findViewById(id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.image_text_one;
      ImageTextView imageTextOne = rootView.findViewById(id);
      if (imageTextOne == null) {
        break missingId;
      }

      id = R.id.icon_one;
      ImageView iconOne = rootView.findViewById(id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.image_text_two;
      ImageTextView imageTextTwo = rootView.findViewById(id);
      if (imageTextTwo == null) {
        break missingId;
      }

      id = R.id.icon_two;
      ImageView iconTwo = rootView.findViewById(id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      return new IconItemBinding((ConstraintLayout) rootView, iconThree, textFive, textOne, textTwo,
          textFour, imageTextOne, iconOne, imageTextTwo, iconTwo, textThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
