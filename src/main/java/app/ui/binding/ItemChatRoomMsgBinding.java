/*
 * Binds the item_chat_room_msg layout, a LinearLayout root holding one message text that is suited
 * to inflating once per list row. bind needs only tv_msg, so it checks that single view directly
 * without a labeled block.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;

public final class ItemChatRoomMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMsg;

  public ItemChatRoomMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added to parent only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_room_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMsgBinding bind(@NonNull View rootView) {
    int id = R.id.tv_msg;
    TextView tvMsg = rootView.findViewById(id);
    if (tvMsg == null) {
      // The exception carries the resource name of tv_msg, the only view that can be missing here.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemChatRoomMsgBinding((LinearLayout) rootView, tvMsg);
  }
}
