/*
 * Binds the other-user profile screen: a CoordinatorLayout root holding an app bar, a collapsing
 * toolbar, header text and image views, a tab layout and a ViewPager. inflate builds the layout,
 * with or without a parent, and passes the new view to bind. bind performs 18 lookups in one fixed
 * order, nested so that each runs only if the previous one succeeded. The first missing ID ends
 * the search and is named in a NullPointerException. On success every found view is handed to the
 * constructor, and the root is cast to CoordinatorLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.view.NormalTabLayout;

public final class OtherUserBinding implements ViewBinding {
  /**
   * The CoordinatorLayout that bind received, and the view returned by getRoot.
   */
  public final CoordinatorLayout rootLayout;

  public final AppBarLayout appbarLayout;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final FrameLayout flStubLayout;

  public final ImageView ivBack;

  public final ImageView ivBack2;

  public final ImageView ivGender;

  public final SimpleDraweeView ivPhoto;

  public final LinearLayout llTitleLayout;

  public final LinearLayout llTitleLayout2;

  public final NormalTabLayout tabLayout;

  public final TextView tvAddress;

  public final TextView tvAge;

  public final TextView tvBack;

  public final TextView tvNickname;

  public final TextView tvNickname2;

  public final TextView tvPersonalIntroduction;

  public final ViewPager viewPager;

  /**
   * Receives views in the order bind finds them, plus clPersonalInfoLayout, which no field below
   * keeps.
   */
  public OtherUserBinding(CoordinatorLayout rootLayout, AppBarLayout appbarLayout,
      ConstraintLayout clPersonalInfoLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      FrameLayout flStubLayout, ImageView ivBack, ImageView ivBack2, ImageView ivGender,
      SimpleDraweeView ivPhoto, LinearLayout llTitleLayout, LinearLayout llTitleLayout2,
      NormalTabLayout tabLayout, TextView tvAddress, TextView tvAge, TextView tvBack,
      TextView tvNickname, TextView tvNickname2, TextView tvPersonalIntroduction,
      ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.flStubLayout = flStubLayout;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivGender = ivGender;
    this.ivPhoto = ivPhoto;
    this.llTitleLayout = llTitleLayout;
    this.llTitleLayout2 = llTitleLayout2;
    this.tabLayout = tabLayout;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvBack = tvBack;
    this.tvNickname = tvNickname;
    this.tvNickname2 = tvNickname2;
    this.tvPersonalIntroduction = tvPersonalIntroduction;
    this.viewPager = viewPager;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  /**
   * Convenience overload with no parent and no attaching. The inflater therefore has no parent
   * from which to generate layout params for the root.
   */
  public static OtherUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OtherUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached, then added to parent only when attachToParent is true, so
    // the view bound below is the layout root either way. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.other_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OtherUserBinding bind(View rootView) {
    // id is reassigned before every lookup, so when a check fails and the nesting unwinds it still
    // holds the ID that was not found.
    int id;
    id = R.id.appbar_layout;
    // findViewById searches rootView and all its descendants. If an ID occurs more than once, it
    // returns the first match reached.
    AppBarLayout appbarLayout = rootView.findViewById(id);
    if (appbarLayout != null) {
      id = R.id.cl_personal_info_layout;
      View clPersonalInfoLayoutView = rootView.findViewById(id);
      if (clPersonalInfoLayoutView != null) {
        // This view is fetched as a plain View and cast here. A view of another type under this ID
        // throws ClassCastException before the remaining sixteen lookups run.
        ConstraintLayout clPersonalInfoLayout = (ConstraintLayout) clPersonalInfoLayoutView;
        id = R.id.collapsingToolbarLayout;
        CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
        if (collapsingToolbarLayout != null) {
          id = R.id.fl_stub_layout;
          FrameLayout flStubLayout = rootView.findViewById(id);
          if (flStubLayout != null) {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack != null) {
              // iv_back and iv_back2 are separate IDs, and both must be present for bind to
              // continue. The same holds for the ll_title_layout and tv_nickname pairs below.
              id = R.id.iv_back2;
              ImageView ivBack2 = rootView.findViewById(id);
              if (ivBack2 != null) {
                id = R.id.iv_gender;
                ImageView ivGender = rootView.findViewById(id);
                if (ivGender != null) {
                  id = R.id.iv_photo;
                  SimpleDraweeView ivPhoto = rootView.findViewById(id);
                  if (ivPhoto != null) {
                    id = R.id.ll_title_layout;
                    LinearLayout llTitleLayout = rootView.findViewById(id);
                    if (llTitleLayout != null) {
                      id = R.id.ll_title_layout2;
                      LinearLayout llTitleLayout2 = rootView.findViewById(id);
                      if (llTitleLayout2 != null) {
                        // tab_layout and viewpager are separate lookups, and the viewpager check
                        // is the last of the 18.
                        id = R.id.tab_layout;
                        NormalTabLayout tabLayout = rootView.findViewById(id);
                        if (tabLayout != null) {
                          id = R.id.tv_address;
                          TextView tvAddress = rootView.findViewById(id);
                          if (tvAddress != null) {
                            id = R.id.tv_age;
                            TextView tvAge = rootView.findViewById(id);
                            if (tvAge != null) {
                              id = R.id.tv_back;
                              TextView tvBack = rootView.findViewById(id);
                              if (tvBack != null) {
                                id = R.id.tv_nickname;
                                TextView tvNickname = rootView.findViewById(id);
                                if (tvNickname != null) {
                                  id = R.id.tv_nickname2;
                                  TextView tvNickname2 = rootView.findViewById(id);
                                  if (tvNickname2 != null) {
                                    id = R.id.tv_personal_introduction;
                                    TextView tvPersonalIntroduction = rootView.findViewById(id);
                                    if (tvPersonalIntroduction != null) {
                                      id = R.id.viewpager;
                                      ViewPager viewPager = rootView.findViewById(id);
                                      if (viewPager != null) {
                                        // The root cast happens only after all 18 views are found.
                                        // A root that is not a CoordinatorLayout therefore fails
                                        // with ClassCastException, not with the missing-view
                                        // message.
                                        return new OtherUserBinding((CoordinatorLayout) rootView, appbarLayout, clPersonalInfoLayout, collapsingToolbarLayout, flStubLayout, ivBack, ivBack2, ivGender, ivPhoto, llTitleLayout, llTitleLayout2, tabLayout, tvAddress, tvAge, tvBack, tvNickname, tvNickname2, tvPersonalIntroduction, viewPager);
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if every view up to tv_age exists but tv_back does not, id is R.id.tv_back here.
    // The message names tv_back, and tv_nickname, tv_nickname2, tv_personal_introduction and
    // viewpager are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its package:type/name form, which is appended to
    // the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
