/*
 * Binds the popwindow_live_chat_room layout, exposing three check boxes under a ConstraintLayout
 * root. Both inflate forms end in bind. bind must find all three boxes, or it throws naming the
 * first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class PopwindowLiveChatRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAllMsg;

  @NonNull
  public final CheckBox cbEnterMsg;

  @NonNull
  public final CheckBox cbGiftMsg;

  public PopwindowLiveChatRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAllMsg, @NonNull CheckBox cbEnterMsg, @NonNull CheckBox cbGiftMsg) {
    this.rootView = rootView;
    this.cbAllMsg = cbAllMsg;
    this.cbEnterMsg = cbEnterMsg;
    this.cbGiftMsg = cbGiftMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowLiveChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for content built on its own rather than inside
    // an existing view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowLiveChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters but does not receive the view here.
    // Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_live_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowLiveChatRoomBinding bind(@NonNull View rootView) {
    int id;
missingId: {
      // The lookup order decides which id the error names when more than one check box is missing.
      id = R.id.cb_all_msg;
      CheckBox cbAllMsg = rootView.findViewById(id);
      if (cbAllMsg == null) {
        break missingId;
      }

      id = R.id.cb_enter_msg;
      CheckBox cbEnterMsg = rootView.findViewById(id);
      if (cbEnterMsg == null) {
        break missingId;
      }

      id = R.id.cb_gift_msg;
      CheckBox cbGiftMsg = rootView.findViewById(id);
      if (cbGiftMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new PopwindowLiveChatRoomBinding((ConstraintLayout) rootView, cbAllMsg, cbEnterMsg,
          cbGiftMsg);
    }
    // The message combines a fixed prefix with the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
