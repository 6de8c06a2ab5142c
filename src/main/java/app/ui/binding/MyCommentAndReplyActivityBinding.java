/*
 * Binds the my_comment_and_reply_activity layout. It exposes a tab layout and a view pager under a
 * LinearLayout root and requires a title bar to be present. The one-argument inflate suits an
 * activity with no parent view. Both inflate forms end in bind, which checks each view and throws
 * naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galravex.legendbox.R;
import com.galravex.legendbox.title.TitleBar;
import com.galravex.legendbox.view.NormalTabLayout;

public final class MyCommentAndReplyActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NormalTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  // The title bar is required in the layout but not kept as a field.
  public MyCommentAndReplyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NormalTabLayout tabLayout, @NonNull TitleBar title,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCommentAndReplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCommentAndReplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets inflate return the root itself rather
    // than the parent. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.my_comment_and_reply_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCommentAndReplyActivityBinding bind(@NonNull View rootView) {
    int id;
missingId: {
      id = R.id.tab_layout;
      NormalTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The title bar is checked like the other views, so a layout without it fails here even
      // though no field keeps it.
      id = R.id.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast throws if the layout's root is not a LinearLayout.
      return new MyCommentAndReplyActivityBinding((LinearLayout) rootView, tabLayout, title,
          viewPager);
    }
    // id still holds the lookup that failed, so the message names the specific missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
