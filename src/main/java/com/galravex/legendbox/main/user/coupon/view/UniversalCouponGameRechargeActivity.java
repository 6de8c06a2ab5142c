/*
 * Game recharge screen that is opened for a result, with the game id, name, cover URL and recharge
 * limits passed as intent extras. initData inflates the view binding, and initView then fills the
 * views from the presenter and the intent and attaches the listeners. The user types an account or
 * picks one from a popup list, confirms it through presenter.checkAccount, and gets the server and
 * role picker through openAccountRecharge with request code 2. After choosing an amount grade,
 * which enables the pay button, the user submits. A decor-view layout listener guesses whether the
 * keyboard is up. On success the screen returns the balance and coupon tip to the caller and
 * finishes.
 */
package com.galravex.legendbox.main.user.coupon.view;

import app.ui.binding.UniversalCouponGameRechargeActivityBinding;
import app.pay.ui.RechargeGradeAdapter;
import app.ui.account.AccountListAdapter;
import app.coupon.contract.GameRechargeView;
import app.coupon.contract.CouponRechargeView;
import app.coupon.presenter.GameRechargePresenter;
import app.coupon.ui.CouponFragment;
import app.util.ToastUtil;
import app.util.DensityUtils2;
import app.ui.ViewExtKt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponRechargeGameBean;
import com.galravex.legendbox.main.wallet.bean.GameRechargeTypeData;
import com.galravex.legendbox.main.wallet.view.BaseRechargeActivity;
import com.galravex.legendbox.main.wallet.view.RechargeGameAreaServiceActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * 游戏充值
 */
public class UniversalCouponGameRechargeActivity extends BaseRechargeActivity<GameRechargeView> implements CouponRechargeView {

    /**
     * Assigned in initData; bindViews, bindListeners and every callback dereference it, so
     * initData must run before them.
     */
    public UniversalCouponGameRechargeActivityBinding binding;
    /**
     * Adapter for the amount grade grid, created in bindViews; bindListeners and the keyboard
     * listener use it, so bindViews must run first.
     */
    public RechargeGradeAdapter roleAdapter;

    /**
     * Writes the five extras that bindViews and the launching intent read back; the result is
     * delivered to the fragment's onActivityResult with the given requestCode.
     */
    public static void startFromFragment(int requestCode, Fragment fragment,
                                         int gameId, String gameName, String gameCoverUrl, int dayRechargeUpperLimit, String remainRechargeLimit) {
        Intent intent = new Intent(fragment.getContext(), UniversalCouponGameRechargeActivity.class);
        intent.putExtra("game_id", gameId);
        intent.putExtra("game_name", gameName);
        intent.putExtra("game_cover_url", gameCoverUrl);
        intent.putExtra("day_recharge_upper_limit", dayRechargeUpperLimit);
        intent.putExtra("remain_recharge_limit", remainRechargeLimit);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Writes the same five extras as startFromFragment, but the result goes to the calling
     * activity.
     */
    public static void startFromActivity(int requestCode, Activity activity,
                                         int gameId, String gameName, String gameCoverUrl, int dayRechargeUpperLimit, String remainRechargeLimit) {
        Intent intent = new Intent(activity, UniversalCouponGameRechargeActivity.class);
        intent.putExtra("game_id", gameId);
        intent.putExtra("game_name", gameName);
        intent.putExtra("game_cover_url", gameCoverUrl);
        intent.putExtra("day_recharge_upper_limit", dayRechargeUpperLimit);
        intent.putExtra("remain_recharge_limit", remainRechargeLimit);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initView() {
        super.initView();

        // bindViews must come first because it creates roleAdapter, which bindListeners attaches a
        // listener to.
        bindViews();
        bindListeners();
    }

    @Override
    public void initData() {
        binding = UniversalCouponGameRechargeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public GameRechargeView createPresenter() {
        return new GameRechargePresenter(this);
    }

    /**
     * Despite its name, this triggers the presenter's recharge submission and is called only from
     * onSubmitClick once both checks have passed.
     */
    public void loadRoleList() {
        presenter.submitRecharge();
    }

    @Override
    public void onAccountsLoaded() {
        bankAdapter.notifyDataSetChanged();
    }

    public void bindViews() {
        binding.gameCoverImage.setImageURI(presenter.getGameCoverUrl());
        binding.defaultAccountText.setText(presenter.getGameName());
        binding.accountInput.setCursorVisible(false);
        // The account text is set below before bindListeners adds the text watcher, so the watcher
        // does not fire for it; the default-account limit text is therefore set here directly.
        binding.dayRechargeLimitText.setText(getResources().getString(R.string.recharge_default_account, presenter.getChannelId()));
        binding.accountInput.setText(presenter.getChannelName());
        // Tag 1 marks the account input so the keyboard listener can tell it apart from the grade
        // adapter's input, which is handled as tag 2.
        binding.accountInput.setTag(1);
        //监听软件盘弹起收起
        getWindow().getDecorView().addOnLayoutChangeListener(layoutChangeListener);
        roleAdapter = new RechargeGradeAdapter(this, presenter.getGradeList());
        binding.moneyGradeList.setAdapter(roleAdapter);
        binding.moneyGradeList.setLayoutManager(new GridLayoutManager(this, 3));
        // Stays disabled until the amount text parses to a value above zero in the
        // gameAreaHintText watcher.
        binding.payButton.setEnabled(false);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing limit extra falls back to 0; both limit texts are shown whenever an intent
            // exists.
            int dayRechargeUpperLimit = intent.getIntExtra("day_recharge_upper_limit", 0);
            String remainRechargeLimit = intent.getStringExtra("remain_recharge_limit");
            binding.couponHintLayout.setVisibility(View.VISIBLE);
            binding.areaServiceRoleText.setText(getResources().getString(R.string.day_recharge_upper_limit2, dayRechargeUpperLimit));
            binding.gameNameText.setText(getResources().getString(R.string.remain_recharge_amount2, remainRechargeLimit));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the server and role picker launched by openAccountRecharge.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2:
                    // A missing server id yields -1, which onSubmitClick treats as no server
                    // chosen; a missing role level shows as 0.
                    int serverId = data.getIntExtra("area_service_id", -1);
                    String serverName = data.getStringExtra("area_service");
                    String roleId = data.getStringExtra("area_service_role_id");
                    String roleName = data.getStringExtra("area_service_role");
                    int roleLevel = data.getIntExtra("area_service_role_level", 0);
                    binding.accountHintText.setTextColor(ContextCompat.getColor(this, R.color.color_80000000));
                    binding.accountHintText.setText(serverName);
                    binding.areaServiceText.setText(roleName + getResources().getString(R.string.recharge_role_level, roleLevel));
                    // The role level is only displayed and is not passed to the presenter.
                    presenter.setServerInfo(serverId, serverName, roleId, roleName);
                    break;
            }
        }
    }

    /**
     * 监听键盘弹起收起
     */
    public final View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            //获取layout布局每次的可见区域
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int visibleAreaBottom = rect.bottom;
            Log.e("TAG", "bottom:" + bottom + ";oldBottom:" + oldBottom + ";visibleAreaBottom:" + visibleAreaBottom + "底部导航栏" + DensityUtils2.getNavigationBarHeight(UniversalCouponGameRechargeActivity.this));
            // A zero bottom in either layout pass is skipped. Otherwise the keyboard counts as up
            // when the decor bottom exceeds the visible frame bottom by more than the navigation
            // bar height. Example: bottom 2340 with visible bottom 2214 and bar 126 gives a gap of
            // 126, which is not more than 126, so the keyboard is hidden. Visible bottom 1400
            // gives a gap of 940, so it is shown.
            if (bottom != 0 && oldBottom != 0) {
                //  差值不超过底部导航栏高度时，认为软键盘未显示
                if (bottom - visibleAreaBottom <= DensityUtils2.getNavigationBarHeight(UniversalCouponGameRechargeActivity.this)) {
                    //  键盘收起
                    if (keyboardVisible) {
                        keyboardVisible = false;
                        binding.payLayout.setVisibility(View.VISIBLE);
                        View currentView = getCurrentFocus();
                        if (currentView instanceof EditText) {
                            // The focused EditText's integer tag chooses the reaction: 1 is the
                            // account input, and 2 hides the grade adapter's custom input.
                            int type = (int) currentView.getTag();
                            if (type == 1) {//账号
                                binding.accountInput.setCursorVisible(false);
                                binding.accountIcon.setVisibility(View.VISIBLE);
                                binding.clearImage.setVisibility(View.GONE);
                            }
                            if (type == 2) {
                                roleAdapter.hideCustomInput();
                            }
                        }
                    }
                } else {
                    //  键盘弹起
                    if (!keyboardVisible) {
                        keyboardVisible = true;
                        // The pay bar is hidden while the keyboard is up and restored when it goes
                        // down.
                        binding.payLayout.setVisibility(View.GONE);
                        View currentView = getCurrentFocus();
                        if (currentView instanceof EditText) {
                            int type = (int) currentView.getTag();
                            if (type == 1) {//账号
                                binding.accountInput.setCursorVisible(true);
                                if (!TextUtils.isEmpty(binding.accountInput.getText().toString())) {
                                    binding.accountIcon.setVisibility(View.GONE);
                                    binding.clearImage.setVisibility(View.VISIBLE);
                                } else {
                                    binding.accountIcon.setVisibility(View.VISIBLE);
                                    binding.clearImage.setVisibility(View.GONE);
                                }
                            }
                            if (type == 2) {
                                roleAdapter.showCustomInput();
                                // Scrolling to the content height brings the custom amount input
                                // at the bottom into view above the keyboard.
                                int bottomY = binding.contentLayout.getHeight();
                                binding.scrollView.scrollTo(0, bottomY);
                            }
                        }
                    }
                }
            }

        }
    };

    /**
     * Read by the account text watcher to decide between the clear button and the dropdown icon.
     */
    public boolean keyboardVisible = false;//是否显示软键盘

    public final void bindListeners() {
        binding.accountIcon.setOnClickListener(this::onAccountInputClick);
        binding.clearImage.setOnClickListener(this::clearAccount);
        binding.accountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String value = editable.toString();
                // Non-empty text is shown bold at 24dp, and empty text at normal weight and 20dp.
                // The clear button replaces the dropdown icon only while the keyboard is up.
                if (!TextUtils.isEmpty(value)) {
                    binding.accountInput.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.accountInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_24));
                    if (keyboardVisible) {
                        binding.clearImage.setVisibility(View.VISIBLE);
                        binding.accountIcon.setVisibility(View.GONE);
                    } else {
                        binding.clearImage.setVisibility(View.GONE);
                        binding.accountIcon.setVisibility(View.VISIBLE);
                    }
                    // If the text differs from the presenter's channel name, the grade found by
                    // that name is shown in the other-account text, or the generic text when no
                    // grade is found. If it equals the channel name, the default text with the
                    // channel id is shown.
                    if (!value.equals(presenter.getChannelName())) {
                        String grade = presenter.getGradeValueByName(value);
                        if (!TextUtils.isEmpty(grade)) {
                            binding.dayRechargeLimitText.setText(getResources().getString(R.string.recharge_other_account2, grade));
                        } else {
                            binding.dayRechargeLimitText.setText(getResources().getString(R.string.recharge_other_account));
                        }
                    } else {
                        binding.dayRechargeLimitText.setText(getResources().getString(R.string.recharge_default_account, presenter.getChannelId()));
                    }

                } else {
                    binding.accountInput.setTypeface(Typeface.DEFAULT);
                    binding.accountInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_20));
                    binding.clearImage.setVisibility(View.GONE);
                    binding.accountIcon.setVisibility(View.VISIBLE);
                    binding.dayRechargeLimitText.setText("");
                }

                // Any edit, including a selection from the popup, resets the server and role
                // display and clears the presenter's account check. The user must confirm the
                // account and pick a server again before onSubmitClick passes.
                binding.accountHintText.setTextColor(ContextCompat.getColor(UniversalCouponGameRechargeActivity.this, R.color.color_CBA874));
                binding.accountHintText.setText(getResources().getString(R.string.recharge_select_area));

                binding.areaServiceText.setText("");
                //清除状态
                presenter.clearAccountCheck();
            }
        });
        bankAdapter.setOnAccountSelectedListener(new AccountListAdapter.OnAccountSelectedListener() {
            @Override
            public void onAccountSelected(int position, String item) {
                // Setting the text fires the account watcher above, so a popup selection also
                // resets the server and role choice.
                binding.accountInput.setText(item);
                dismissPopup();
            }
        });
        //选择游戏服务区
        ViewExtKt.setOnFastClickListener(binding.selectAreaLayout, this::confirmAccount);
        //选择充值额度面值
        roleAdapter.setListener(new RechargeGradeAdapter.OnAmountSelectListener() {
            @Override
            public void onAmountSelected(int grade, String name) {
                // Locale.US forces a '.' decimal separator so the amount watcher's Float.valueOf
                // can parse the text. Example: grade 30 becomes "30.00", which enables the pay
                // button.
                DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                String amountText = df.format((float) grade);
                binding.gameAreaHintText.setText(amountText);
                // The integer grade and its name are stored in the presenter; the formatted text
                // is only for display and for the button check.
                presenter.setPayAmount(grade, name);
            }
        });
        //充值金额
        binding.gameAreaHintText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // Empty text leaves the pay button in its current state; any text sets it to
                // enabled exactly when the value is above zero.
                if (!TextUtils.isEmpty(value)) {
                    float amount = Float.valueOf(value);
                    binding.payButton.setEnabled(amount > 0);
                }
            }
        });
        //立即充值
        binding.payButton.setOnClickListener(this::onSubmitClick);

    }

    /**
     * Marks only the tab at index as selected with the highlight colour and resets every other
     * child; children are TextViews built by showRechargeTypes.
     */
    public final void selectTab(int index) {
        for (int i = 0; i < binding.typeContainer.getChildCount(); i++) {
            TextView child = (TextView) binding.typeContainer.getChildAt(i);
            if (i == index) {
                child.setSelected(true);
                child.setTextColor(getResources().getColor(R.color.color_FFE6BC));
            } else {
                child.setSelected(false);
                child.setTextColor(getResources().getColor(R.color.color_80000000));
            }
        }
    }

    private void onAccountInputClick(View view) {
        showPopup();
    }

    private void clearAccount(View view) {
        binding.accountInput.setText("");
    }

    /**
     * Returns a Kotlin Unit for the fast-click extension. An empty account shows a toast;
     * otherwise presenter.checkAccount receives the typed name.
     */
    private Unit confirmAccount() {
        String roleName = binding.accountInput.getText().toString();
        if (TextUtils.isEmpty(roleName)) {
            ToastUtil.showResIdToast(R.string.recharge_account_select);
            return null;
        }
        presenter.checkAccount(roleName);
        return null;
    }

    /**
     * 立即充值
     * 提交充值
     */
    private void onSubmitClick(View view) {
        //账号
        String roleName = binding.accountInput.getText().toString();
        // Checks run in order: first the account, then the server id (not -1) and role id set
        // through onActivityResult, each with its own toast.
        if (TextUtils.isEmpty(roleName)) {
            ToastUtil.showResIdToast(R.string.recharge_account_select);
            return;
        }
        //区服角色信息
        if (presenter.getServerId() == -1 || TextUtils.isEmpty(presenter.getRoleId())) {
            ToastUtil.showResIdToast(R.string.recharge_select_area);
            return;
        }
        loadRoleList();
    }

    private void onTabClick(View view) {
        // The index comes from the tag set in showRechargeTypes; the tab highlight is updated
        // before the presenter switches type.
        int index = (int) view.getTag();
        selectTab(index);
        presenter.selectRechargeType(index);
    }

    public final void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public final void showPopup() {
        if (popupWindow != null && !popupWindow.isShowing()) {
            // The current input text is marked as the selected entry before the popup opens as a
            // drop-down under the account input.
            bankAdapter.setSelectedId(binding.accountInput.getText().toString());
            bankAdapter.notifyDataSetChanged();
            popupWindow.showAsDropDown(binding.accountInput, 0, 0);
        }
    }

    @Override
    public void showRechargeTypes(List<GameRechargeTypeData> typeDataList) {
        // Tabs are stacked in a FrameLayout by a left margin of dp_51 times the index with width
        // dp_52, so neighbours overlap by one dp. Example with three types: margins 0, 51 and 102
        // dp with backgrounds bg2, bg and bg3; a single type gets bg4.
        for (int i = 0; i < typeDataList.size(); i++) {
            TextView child = new TextView(this);
            // getDimensionPixelSize returns pixels, so the size is applied with COMPLEX_UNIT_PX.
            child.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_12));
            child.setGravity(Gravity.CENTER);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.dp_52), getResources().getDimensionPixelSize(R.dimen.dp_26));
            layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp_51) * i, 0, 0, 0);
            binding.typeContainer.addView(child, layoutParams);
            if (typeDataList.size() == 1) {
                child.setBackground(getResources().getDrawable(R.drawable.recharge_type_bg4));
            } else {
                if (i == 0) {
                    child.setBackground(getResources().getDrawable(R.drawable.recharge_type_bg2));
                } else {
                    if (i == typeDataList.size() - 1) {
                        child.setBackground(getResources().getDrawable(R.drawable.recharge_type_bg3));
                    } else {
                        child.setBackground(getResources().getDrawable(R.drawable.recharge_type_bg));
                    }
                }
            }
            child.setText(typeDataList.get(i).getType());
            // The first tab starts selected, which matches selectTab(0) without calling it.
            if (i == 0) {
                child.setSelected(true);
                child.setTextColor(getResources().getColor(R.color.color_FFE6BC));
            } else {
                child.setTextColor(getResources().getColor(R.color.color_80000000));
            }
            child.setTag(i);
            child.setOnClickListener(this::onTabClick);
        }
    }

    @Override
    public void showRechargeType(String gradeCurrencyText, int Rate, boolean grade6) {
        roleAdapter.onInputText(gradeCurrencyText);
        roleAdapter.setShowCustom(grade6);
        roleAdapter.setMultiplier(Rate);
        roleAdapter.notifyDataSetChanged();
    }

    @Override
    public void openAccountRecharge(Bundle bundle) {
        Intent intent = new Intent(this, RechargeGameAreaServiceActivity.class);
        intent.putExtras(bundle);
        // Request code 2 links this launch to the branch in onActivityResult that reads the server
        // and role.
        startActivityForResult(intent, 2);
    }

    @Override
    public Intent getRechargeIntent() {
        // Exposes the launching intent, whose extras are those written by startFromFragment or
        // startFromActivity.
        return getIntent();
    }

    @Override
    public void showCouponGame(UniversalCouponRechargeGameBean response) {
        // The balance and coupon tip are returned under the CouponFragment keys only when a
        // response exists. With null no result is set, so the caller receives RESULT_CANCELED, yet
        // the success toast and finish still happen.
        if (response != null) {
            Bundle bundle = new Bundle();
            bundle.putString(CouponFragment.KEY_BALANCE, response.getBalance());
            bundle.putString(CouponFragment.KEY_HINT, response.getCouponTip());
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
        }
        ToastUtil.showToast(getString(R.string.recharge_success));
        finish();
    }

}
