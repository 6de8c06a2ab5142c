/*
 * Binds the game-detail fragment layout, whose root is a NestedScrollView, and exposes the
 * comment, gift and title lists, the shadowed title box, the web view and the stub for when there
 * are no comments. Only the three-argument inflate exists here, so callers always choose a parent
 * and an attach flag. Both inflate and direct calls to bind go through bind. bind checks eleven
 * children by id and throws on the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.galravex.legendbox.R;

/** 
 *  Binding class for the {@code R.layout.game_detail_fragment} layout file.
 */
public final class GameDetailFragmentBinding implements ViewBinding {
  
  /** 
   *  The root view.
   */
  @NonNull
  public final NestedScrollView root;
  
  /** 
   *  The {@code @+id/not_comment_viewstub} from the layout file {@code R.layout.game_detail_fragment}.
   */
  @NonNull
  public final ViewStub notCommentViewstub;
  
  /** 
   *  The {@code @+id/rv_comment_list} from the layout file {@code R.layout.game_detail_fragment}.
   */
  @NonNull
  public final RecyclerView rvCommentList;
  
  /** 
   *  The {@code @+id/rv_gift_list} from the layout file {@code R.layout.game_detail_fragment}.
   */
  @NonNull
  public final RecyclerView rvGiftList;
  
  /** 
   *  The {@code @+id/rv_title_list} from the layout file {@code R.layout.game_detail_fragment}.
   */
  @NonNull
  public final RecyclerView rvTitleList;
  
  /** 
   *  The {@code @+id/sl_title} from the layout file {@code R.layout.game_detail_fragment}.
   */
  @NonNull
  public final ShadowLayout slTitle;
  
  /** 
   *  The {@code @+id/webview} from the layout file {@code R.layout.game_detail_fragment}.
   */
  @NonNull
  public final WebView webview;
  
  /**
   * Takes every child found by bind, in bind's lookup order, plus the scroll-view root, which is
   * what getRoot returns.
   */
  public GameDetailFragmentBinding(@NonNull NestedScrollView root,
      @NonNull ConstraintLayout clGiftTitle, @NonNull ImageView ivGift,
      @NonNull ViewStub notCommentViewstub, @NonNull TextView onlyReference,
      @NonNull RecyclerView rvCommentList, @NonNull RecyclerView rvGiftList,
      @NonNull RecyclerView rvTitleList, @NonNull ShadowLayout slTitle,
      @NonNull TextView tvCommentHint, @NonNull TextView tvOffical, @NonNull WebView webview) {
    this.root = root;
    this.notCommentViewstub = notCommentViewstub;
    this.rvCommentList = rvCommentList;
    this.rvGiftList = rvGiftList;
    this.rvTitleList = rvTitleList;
    this.slTitle = slTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView itself, which is the top of the whole inflated tree.
    return root;
  }

  @NonNull
  public static GameDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the inflater give the root the parent's
    // layout params without adding it. Adding is done explicitly below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.game_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves the failing id behind for the error message.
    missingId: {
      // The gift header, gift icon, reference text, comment hint and official title are required
      // for bind to succeed, just like the exposed views.
      id = R.id.cl_gift_title;
      ConstraintLayout clGiftTitle = rootView.findViewById(id);
      if (clGiftTitle == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.not_comment_viewstub;
      ViewStub notCommentViewstub = rootView.findViewById(id);
      if (notCommentViewstub == null) {
        break missingId;
      }

      id = R.id.only_reference;
      TextView onlyReference = rootView.findViewById(id);
      if (onlyReference == null) {
        break missingId;
      }

      id = R.id.rv_comment_list;
      RecyclerView rvCommentList = rootView.findViewById(id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.rv_gift_list;
      RecyclerView rvGiftList = rootView.findViewById(id);
      if (rvGiftList == null) {
        break missingId;
      }

      id = R.id.rv_title_list;
      RecyclerView rvTitleList = rootView.findViewById(id);
      if (rvTitleList == null) {
        break missingId;
      }

      id = R.id.sl_title;
      ShadowLayout slTitle = rootView.findViewById(id);
      if (slTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment_hint;
      TextView tvCommentHint = rootView.findViewById(id);
      if (tvCommentHint == null) {
        break missingId;
      }

      // The id is looked up under the exact name tv_offical_title; renaming it in the layout
      // without matching it here makes every bind fail.
      id = R.id.tv_offical_title;
      TextView tvOffical = rootView.findViewById(id);
      if (tvOffical == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Casting to NestedScrollView means a root of another type throws ClassCastException even
      // when all lookups pass.
      return new GameDetailFragmentBinding((NestedScrollView) rootView, clGiftTitle, ivGift,
          notCommentViewstub, onlyReference, rvCommentList, rvGiftList, rvTitleList, slTitle,
          tvCommentHint, tvOffical, webview);
    }
    // Converts the failed id to its resource name and throws, so a missing view shows up at bind
    // time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
