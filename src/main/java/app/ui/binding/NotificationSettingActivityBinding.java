/*
 * Maps the notification-setting layout to typed view references. inflate creates the layout's root
 * without attaching it, optionally adds it to a parent, then passes it to bind. bind requires
 * thirteen views by id and throws NullPointerException naming the first one that is absent. The
 * constructor stores the root and the four CheckBox views as fields; the remaining nine views are
 * only checked for presence.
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
import androidx.viewbinding.ViewBinding;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;

public final class NotificationSettingActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbActivityNotification;

  @NonNull
  public final CheckBox cbCommentSwitch;

  @NonNull
  public final CheckBox cbLikeSwitch;

  @NonNull
  public final CheckBox cbSystemNotification;

  /**
   * Takes all thirteen views that bind found, but keeps only the root and the four CheckBoxes. The
   * lines, title bar and text views are parameters so that their presence is enforced; code that
   * needs them must find them through getRoot().
   */
  public NotificationSettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbActivityNotification, @NonNull CheckBox cbCommentSwitch,
      @NonNull CheckBox cbLikeSwitch, @NonNull CheckBox cbSystemNotification,
      @NonNull View line1, @NonNull View line2, @NonNull TitleBar title,
      @NonNull TextView tvActivityNotification, @NonNull TextView tvCommentHint,
      @NonNull TextView tvHint, @NonNull TextView tvHint2, @NonNull TextView tvLikeHint,
      @NonNull TextView tvSystemNotification) {
    this.rootView = rootView;
    this.cbActivityNotification = cbActivityNotification;
    this.cbCommentSwitch = cbCommentSwitch;
    this.cbLikeSwitch = cbLikeSwitch;
    this.cbSystemNotification = cbSystemNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent, so the returned root has no layout params
    // from a parent and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root rather than the parent;
    // attaching is done by the explicit addView. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.notification_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingActivityBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so the failing lookup's id survives the break. For
    // example, if all four CheckBoxes exist but line2 does not, id holds R.id.line2 when the
    // exception is built.
    int id;
    missingId: {
      id = R.id.cb_activity_notification;
      CheckBox cbActivityNotification = rootView.findViewById(id);
      if (cbActivityNotification == null) {
        break missingId;
      }

      id = R.id.cb_comment_switch;
      CheckBox cbCommentSwitch = rootView.findViewById(id);
      if (cbCommentSwitch == null) {
        break missingId;
      }

      id = R.id.cb_like_switch;
      CheckBox cbLikeSwitch = rootView.findViewById(id);
      if (cbLikeSwitch == null) {
        break missingId;
      }

      id = R.id.cb_system_notification;
      CheckBox cbSystemNotification = rootView.findViewById(id);
      if (cbSystemNotification == null) {
        break missingId;
      }

      // line1 and line2 are plain Views, yet they are still required: a layout lacking either id
      // fails the whole bind, even though no field keeps them.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_activity_notification;
      TextView tvActivityNotification = rootView.findViewById(id);
      if (tvActivityNotification == null) {
        break missingId;
      }

      id = R.id.tv_comment_hint;
      TextView tvCommentHint = rootView.findViewById(id);
      if (tvCommentHint == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_like_hint;
      TextView tvLikeHint = rootView.findViewById(id);
      if (tvLikeHint == null) {
        break missingId;
      }

      id = R.id.tv_system_notification;
      TextView tvSystemNotification = rootView.findViewById(id);
      if (tvSystemNotification == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type
      // throws ClassCastException after all thirteen lookups have passed.
      return new NotificationSettingActivityBinding((ConstraintLayout) rootView,
          cbActivityNotification, cbCommentSwitch, cbLikeSwitch, cbSystemNotification, line1,
          line2, title, tvActivityNotification, tvCommentHint, tvHint, tvHint2, tvLikeHint,
          tvSystemNotification);
    }
    // Only a break reaches this line; getResourceName expands the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
