/*
 * Shows another user's profile page inside a collapsing app bar, with a three-tab pager below it
 * listing that user's games, replies and comments. initData inflates the binding, and the binding
 * must exist before initView runs, because initToolbar, initListeners and the pager setup all use
 * it. initToolbar must also run before initListeners: the offset listener reads toolbarHeight and
 * starts the two animators that initToolbar creates. As the app bar scrolls, the listener swaps
 * between two title layouts and shows a stub layout once the bar is fully collapsed. The presenter
 * delivers profile data through showOtherUser.
 */
package com.galravex.legendbox.main.user.home.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import core.base.MvpActivity;
import app.ui.binding.OtherUserBinding;
import app.feedback.image.RankingPagerAdapter;
import app.user.contract.OtherUserInfoView;
import app.bargain.ui.OtherUserCommentFragment;
import app.bargain.ui.OtherUserGamesFragment;
import app.bargain.ui.OtherUserReplyFragment;
import app.user.home.presenter.OtherUserInfoPresenter;
import app.util.StatusBarUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.user.home.bean.OtherUserInfoData;

import java.util.ArrayList;
import java.util.List;

// 用户中心
public class OtherUserActivity extends MvpActivity<OtherUserInfoPresenter> implements
        OtherUserInfoView {

    /**
     * Both animators move llTitleLayout2 only, and they stay null until initToolbar creates them.
     */
    public ValueAnimator hideAnimator;
    public ValueAnimator showAnimator;
    public int toolbarHeight;
    public OtherUserBinding binding;
    public List<Fragment> fragments;
    public final void initToolbar() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // The collapsed height covers the bar dimension plus the status bar; for example, a 132 px
        // dimension and a 72 px status bar give 204.
        toolbarHeight = getResources().getDimensionPixelSize(R.dimen.dp_44) + statusBarHeight;

        //除去状态栏高度
        binding.collapsingToolbarLayout.setMinimumHeight(toolbarHeight);
        // Top padding pushes each title row's content below the status bar, which the immersive
        // status bar draws over.
        binding.llTitleLayout.setPadding(0, statusBarHeight, 0, 0);
        binding.llTitleLayout2.setPadding(0, statusBarHeight, 0, 0);

        //第二个TitleLayout初始位于可见区域之上
        ((ViewGroup.MarginLayoutParams) binding.llTitleLayout2.getLayoutParams()).topMargin = -toolbarHeight;
        //第二个TitleLayout平移特效
        showAnimator = createTranslationAnimator(binding.llTitleLayout2, toolbarHeight, 0);
        hideAnimator = createTranslationAnimator(binding.llTitleLayout2, 0, toolbarHeight);
    }

    public final void initListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);

        binding.ivBack2.setOnClickListener(this::onCloseClick);

        binding.tvBack.setOnClickListener(this::onNavBackClick);

        binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            private boolean titleVisible = true;
            private boolean stubVisible = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is expanded and grows negative as it collapses,
                // so its absolute value is the distance scrolled.
                final int pos = Math.abs(verticalOffset);
                final int h = appBarLayout.getTotalScrollRange();
                // The flags make each branch act only on a transition, so the animators start once
                // per crossing instead of on every offset callback.
                if (pos < toolbarHeight) {
                    if (!titleVisible) {
                        titleVisible = true;
                        binding.llTitleLayout.setVisibility(View.VISIBLE);
                        // Sliding back to translationY 0 moves the second title row above the
                        // visible area while the first row reappears.
                        showAnimator.start();
                    }

                } else {
                    if (titleVisible) {
                        titleVisible = false;
                        binding.llTitleLayout.setVisibility(View.GONE);
                        // Moving to translationY toolbarHeight slides the second title row into
                        // view in place of the hidden first row.
                        hideAnimator.start();
                    }
                }
                // The stub shows only at full collapse; if the scroll range is 0, this holds from
                // the first callback.
                if (pos >= h) {
                    if (!stubVisible) {
                        stubVisible = true;
                        binding.flStubLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (stubVisible) {
                        stubVisible = false;
                        // INVISIBLE rather than GONE keeps the stub's space in the layout, so the
                        // content does not shift.
                        binding.flStubLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onNavBackClick(View view) {
        finish();
    }

    @Override
    public Intent getPageIntent() {
        // Exposes the Intent that launched this activity through the view contract.
        return getIntent();
    }

    @Override
    public void showOtherUser(OtherUserInfoData otherUserInfoData) {
        binding.ivPhoto.setImageURI(otherUserInfoData.getPhotoUrl());
        // Gender 0 picks the male icon, and every other value, including unexpected ones, picks
        // the female icon.
        if (otherUserInfoData.getGender() == 0) {
            binding.ivGender.setImageResource(R.drawable.man_icon);
        } else {
            binding.ivGender.setImageResource(R.drawable.woman_icon);
        }
        binding.tvNickname.setText(otherUserInfoData.getNickName());//显示用户昵称
        binding.tvNickname2.setText(otherUserInfoData.getNickName());//显示用户昵称

        // An empty age hides the view; otherwise the 岁 suffix is appended, so "25" shows as 25岁.
        if (!TextUtils.isEmpty(otherUserInfoData.getAge())) {
            binding.tvAge.setVisibility(View.VISIBLE);
            binding.tvAge.setText(otherUserInfoData.getAge() + "岁");//显示年龄
        } else {
            binding.tvAge.setVisibility(View.GONE);
        }
        // A missing province hides the whole address even when a city is present; with province A
        // and city B the text is "A B".
        if (!TextUtils.isEmpty(otherUserInfoData.getProvinceName())) {
            binding.tvAddress.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(otherUserInfoData.getProvinceName());
            //城市不为空时追加城市名
            if (!TextUtils.isEmpty(otherUserInfoData.getCityName())) {
                stringBuilder.append(" ").append(otherUserInfoData.getCityName());
            }
            binding.tvAddress.setText(stringBuilder);
        } else {
            binding.tvAddress.setVisibility(View.GONE);
        }
        binding.tvPersonalIntroduction.setText(otherUserInfoData.getIntroduction());//显示个人简介

    }
    @Override
    public OtherUserInfoPresenter createPresenter() {
        return new OtherUserInfoPresenter(this);
    }

    @Override
    public void initView() {
        initToolbar();
        initListeners();
        fragments = new ArrayList<>();
        // All three tabs are built for the same user id from the presenter, which must already
        // hold it when initView runs.
        fragments.add(new OtherUserGamesFragment(presenter.getUserId()));
        fragments.add(new OtherUserReplyFragment(presenter.getUserId()));
        fragments.add(new OtherUserCommentFragment(presenter.getUserId()));
        RankingPagerAdapter adapter = new RankingPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // A limit of 3 is at least the page count minus one, so all three fragments stay alive
        // once created.
        binding.viewPager.setOffscreenPageLimit(3);
        List<String> titles = new ArrayList<>();
        titles.add(getResources().getString(R.string.user_play));
        titles.add(getResources().getString(R.string.user_reply));
        titles.add(getResources().getString(R.string.user_comment));
        // Tabs pair with pages by index, so the title order must match the fragment order above.
        binding.tabLayout.setViewPager(binding.viewPager, titles);
    }

    @Override
    public boolean usesImmersiveStatusBar() {
        return true;
    }

    @Override
    public void initData() {
        binding = OtherUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public ValueAnimator createTranslationAnimator(View target, int start, int end) {
        // Animates translationY from start to end over 200 ms; the same animator is reused, so
        // each start replays the same range.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", start, end);
        animator.setDuration(200);
        return animator;
    }
}
