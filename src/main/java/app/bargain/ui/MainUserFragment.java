package app.bargain.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import app.login.ui.LoginManager;
import app.ui.binding.MainUserFragmentBinding;
import app.user.contract.UserInfoView;
import app.user.contract.UserPageView;
import app.user.home.presenter.UserPresenter;
import app.util.ToastUtil;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.authentication.bean.UserAuthInfoBean;
import com.galravex.legendbox.main.authentication.bean.UserAuthStatusBean;
import com.galravex.legendbox.main.authentication.view.activity.AuthenticationTypeActivity;
import com.galravex.legendbox.main.authentication.view.activity.MessageAuthenticationErrorActivity;
import com.galravex.legendbox.main.authentication.view.activity.MessageAuthenticationSuccessActivity;
import com.galravex.legendbox.main.certification.IdentityCertificationActivity;
import com.galravex.legendbox.main.community.view.MyPostActivity;
import com.galravex.legendbox.main.message.view.MessageActivity;
import com.galravex.legendbox.main.setting.view.SettingActivity;
import com.galravex.legendbox.main.user.collection.MyCollcetionActivity;
import com.galravex.legendbox.main.user.coupon.view.MyCouponActivity;
import com.galravex.legendbox.main.user.home.bean.UserInfoData;
import com.galravex.legendbox.main.user.home.bean.UserMoreBean;
import com.galravex.legendbox.main.user.home.bean.UserPropertyData;
import com.galravex.legendbox.main.user.home.view.MyAttentionActivity;
import com.galravex.legendbox.main.user.home.view.MyFansActivity;
import com.galravex.legendbox.main.user.info.view.ModifyInfoActivity;
import com.galravex.legendbox.main.user.order.UserBuyOrderActivity;
import com.galravex.legendbox.main.user.sell.view.MySellActivity;
import com.galravex.legendbox.main.wallet.view.WalletActivity;
import com.galravex.legendbox.main.withdraw.view.MyIncomeActivity;

import core.base.MvpFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * User centre, tab 4 of BoxMainActivity. The header shows the profile (or a login button when no
 * one is logged in), the row below shows the counters, and the grid opens the user's own screens.
 * UserPresenter reloads profile, counters and auth info on every resume while logged in.
 */
public class MainUserFragment extends MvpFragment<UserPageView> implements UserInfoView {
    public MainUserFragmentBinding binding;
    public final List<UserMoreBean> entries = new ArrayList<>();
    public final List<Class<?>> entryTargets = new ArrayList<>();
    /** The customer-service profile is synced once per fragment, after the first profile shown. */
    public boolean serviceInfoSynced;
    /** Set when the anchor entry asked for the auth status; showAuthStatus then opens the screen. */
    public boolean openAuthOnStatus;
    /** The profile last shown; null while logged out or before the first profile arrives. */
    public UserInfoData shownUser;

    @Override
    public UserPageView createPresenter() {
        return new UserPresenter(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MainUserFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView(@NonNull View view) {
        Context context = requireContext();
        addEntry(context, R.string.user_center_wallet, WalletActivity.class);
        addEntry(context, R.string.user_center_income, MyIncomeActivity.class);
        addEntry(context, R.string.user_center_buy_order, UserBuyOrderActivity.class);
        addEntry(context, R.string.user_center_sell, MySellActivity.class);
        addEntry(context, R.string.user_center_coupon, MyCouponActivity.class);
        addEntry(context, R.string.user_center_post, MyPostActivity.class);
        addEntry(context, R.string.user_center_collection, MyCollcetionActivity.class);
        addEntry(context, R.string.user_center_certification, IdentityCertificationActivity.class);
        addEntry(context, R.string.user_center_anchor_auth, AuthenticationTypeActivity.class);
        UserMoreAdapter adapter = new UserMoreAdapter(entries);
        adapter.setOnItemClickListener(position -> {
            onEntryClick(entryTargets.get(position));
            return kotlin.Unit.INSTANCE;
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.recyclerView.setAdapter(adapter);

        binding.btnLogin.setOnClickListener(v -> LoginManager.getInstance().showLogin());
        binding.userInfo.setOnClickListener(v -> {
            if (checkLogin()) {
                startActivity(presenter.handleIntent(new Intent(requireContext(), ModifyInfoActivity.class)));
            }
        });
        binding.setting.setOnClickListener(v -> startActivity(new Intent(requireContext(), SettingActivity.class)));
        binding.message.setOnClickListener(v -> open(MessageActivity.class));
        binding.followNum.setOnClickListener(v -> open(MyAttentionActivity.class));
        binding.fansNum.setOnClickListener(v -> open(MyFansActivity.class));
        binding.collectNum.setOnClickListener(v -> open(MyCollcetionActivity.class));
        binding.coinNum.setOnClickListener(v -> open(WalletActivity.class));
        showLoggedOut();
    }

    private void addEntry(Context context, int nameRes, Class<?> target) {
        Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_user_center_entry);
        entries.add(new UserMoreBean(icon, getString(nameRes)));
        entryTargets.add(target);
    }

    private void onEntryClick(Class<?> target) {
        if (!checkLogin()) {
            return;
        }
        if (target == IdentityCertificationActivity.class && shownUser != null
                && shownUser.getCertification() == 1) {
            // certification 1: the real name is already verified.
            ToastUtil.showToast(getString(R.string.user_center_already_certified));
        } else if (target == AuthenticationTypeActivity.class) {
            // The auth status decides whether the anchor screens may be opened.
            openAuthOnStatus = true;
            presenter.refreshPage();
        } else {
            startActivity(new Intent(requireContext(), target));
        }
    }

    /**
     * Opens a screen of the logged-in user; without a login the login screen is shown instead.
     */
    private void open(Class<?> target) {
        if (checkLogin()) {
            startActivity(new Intent(requireContext(), target));
        }
    }

    private boolean checkLogin() {
        if (LoginManager.getInstance().isLoggedIn()) {
            return true;
        }
        LoginManager.getInstance().showLogin();
        return false;
    }

    private void showLoggedOut() {
        shownUser = null;
        binding.btnLogin.setVisibility(View.VISIBLE);
        binding.nickname.setText(R.string.user_center_not_login);
        binding.account.setText("");
        binding.introduction.setText("");
        binding.authName.setVisibility(View.GONE);
        binding.avatar.setImageURI((String) null);
        showProperty(new UserPropertyData());
    }

    /**
     * Called on resume when no one is logged in: the header goes back to its logged-out state.
     */
    @Override
    public void showLoading() {
        if (binding != null) {
            showLoggedOut();
        }
    }

    @Override
    public void showUserInfo(UserInfoData data) {
        shownUser = data;
        binding.btnLogin.setVisibility(View.GONE);
        binding.avatar.setImageURI(data.getPhotoImg());
        binding.nickname.setText(data.getNickName());
        binding.account.setText(TextUtils.isEmpty(data.getAccount()) ? ""
                : getString(R.string.user_center_account, data.getAccount()));
        binding.introduction.setText(data.getIntroduction());
        if (!serviceInfoSynced && data.getUid() != 0) {
            serviceInfoSynced = true;
            presenter.loadUserInfo();
        }
    }

    @Override
    public void showProperty(UserPropertyData data) {
        if (data == null) {
            return;
        }
        binding.followNum.setText(getString(R.string.user_center_follows, data.getFollows()));
        binding.fansNum.setText(getString(R.string.user_center_fans, data.getFans()));
        binding.collectNum.setText(getString(R.string.user_center_collects, data.getCollects()));
        binding.coinNum.setText(getString(R.string.user_center_coin, data.getCoin()));
    }

    @Override
    public void showAuthStatus(UserAuthStatusBean data) {
        if (!openAuthOnStatus || data == null) {
            return;
        }
        openAuthOnStatus = false;
        if (data.getShowResult()) {
            // The last application's result: status "2" passed, any other a refusal (its page
            // offers to apply again).
            startActivity(new Intent(requireContext(), "2".equals(data.getStatus())
                    ? MessageAuthenticationSuccessActivity.class : MessageAuthenticationErrorActivity.class));
        } else if (data.isEnable()) {
            startActivity(new Intent(requireContext(), AuthenticationTypeActivity.class));
        } else if (!TextUtils.isEmpty(data.getMessage())) {
            ToastUtil.showToast(data.getMessage());
        }
    }

    @Override
    public void showAuthInfo(UserAuthInfoBean data) {
        if (data != null && data.getHasAuth() && data.getAuthInfo() != null
                && !TextUtils.isEmpty(data.getAuthInfo().getName())) {
            binding.authName.setText(data.getAuthInfo().getName());
            binding.authName.setVisibility(View.VISIBLE);
        } else {
            binding.authName.setVisibility(View.GONE);
        }
    }

    /**
     * A failed background load keeps what is shown (cached profile and counters); an anchor-entry
     * request waiting on the auth status is dropped.
     */
    @Override
    public void showError() {
        openAuthOnStatus = false;
    }
}
