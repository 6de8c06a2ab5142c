/*
 * Runs the game recharge screen on a presenter from createPresenter. initView reads viewBinding,
 * so initData must have inflated the layout first. The user enters or picks an account, then taps
 * the area row to have the presenter check it. restoreState opens the area picker with request
 * code 2, and onActivityResult stores the chosen area and role in the presenter. Choosing an
 * amount writes it into tvGameAreaHint, whose watcher enables the pay button; the pay button
 * validates and opens PayDialog, whose confirm calls submitRecharge. A decor layout listener
 * tracks the keyboard in keyboardVisible, which the account watcher also reads.
 */
package com.galravex.legendbox.main.wallet.view;

import app.ui.binding.GameRechargeBinding;
import app.wallet.contract.PayModeView;
import app.wallet.contract.PayActivityView;
import app.wallet.presenter.GameRechargePresenter;
import app.pay.ui.PayDialog;
import app.pay.ui.PayMethodDialog;
import app.pay.ui.AmountGradeAdapter;
import app.ui.account.AccountListAdapter;
import app.util.DensityUtils2;
import app.util.ToastUtil;
import app.ui.ViewExtKtKt;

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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.wallet.bean.GameRechargeTypeData;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class GameRechargeActivity extends BaseRechargeActivity<PayModeView> implements PayActivityView {

    public GameRechargeBinding viewBinding;
    public AmountGradeAdapter amountAdapter;
    /**
     * The dialog is created on first use and reused, but its fields and listener are refreshed
     * each time it is shown.
     */
    public PayDialog serviceDialog;
    /**
     * Only layoutChangeListener writes this flag. The account watcher reads it to choose between
     * the clear icon and the account icon.
     */
    public boolean keyboardVisible;

    @Override
    public void initView() {
        super.initView();
        // setupViews must run before setupListeners, because setupListeners sets a listener on
        // amountAdapter, which setupViews creates.
        setupViews();
        setupListeners();
    }

    // 初始化布局绑定：加载布局文件并设置内容视图
    @Override
    public void initData() {
        viewBinding = GameRechargeBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
    }

    // 创建Presenter
    @Override
    public PayModeView createPresenter() {
        return new GameRechargePresenter(this);
    }

    // 刷新账号列表
    @Override
    public void onPayStart() {
        // Starting a payment here only redraws the account list adapter.
        bankAdapter.notifyDataSetChanged();
    }

    public void showServicePicker() {
        if (serviceDialog == null) {
            serviceDialog = new PayDialog(this);
        }
        // While the dialog is already showing, nothing is updated or shown again.
        if (!serviceDialog.isShowing()) {
            serviceDialog.setAmount(presenter.getAmount());
            serviceDialog.setSubtitle(presenter.getTitle());
            serviceDialog.setPayMode(presenter.getRechargeType());
            serviceDialog.setBoxCoinBalance(presenter.getEndTime());
            serviceDialog.setCoinBalance(presenter.getStartTime());
            serviceDialog.setListener(new PayDialog.PayDialogListener() {
                @Override
                public void onConfirm() {
                    // The dialog is dismissed before the presenter submits, so it does not stay on
                    // screen during the recharge.
                    serviceDialog.dismiss();
                    presenter.submitRecharge();
                }

                @Override
                public void onPay() {
                    PayMethodDialog payDialog = new PayMethodDialog(GameRechargeActivity.this);
                    payDialog.setPayMethod(presenter.getRechargeType());
                    payDialog.setBoxCoin(presenter.getEndTime());
                    payDialog.setCoinBalance(presenter.getStartTime());
                    payDialog.setPrimaryOptionEnabled();
                    payDialog.setSecondaryOptionEnabled();
                    // A chosen method goes to both the presenter and the open serviceDialog, so
                    // the summary matches what will be submitted.
                    payDialog.setListener(payMethod -> selectPayMode(payMethod));
                    payDialog.show();
                }

                private void selectPayMode(int payMode) {
                    presenter.setRechargeType(payMode);
                    serviceDialog.setPayMode(payMode);
                }
            });
            serviceDialog.show();
        }
    }

    // 关闭账号下拉框
    public final void closePopupWindow() {
        PopupWindow popup = popupWindow;
        // popupWindow may be null; nothing happens then.
        if (popup != null && popup.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 加载游戏数据：初始化游戏封面、默认账号、支付按钮状态等数据
     */
    public final void setupViews() {
        viewBinding.ivGameCover.setImageURI(presenter.getOrderNo());

        viewBinding.tvDefaultAccount.setText(presenter.getOrderTime());

        // The cursor stays hidden until the keyboard appears for this field; layoutChangeListener
        // then turns it back on.
        viewBinding.etAccountInput.setCursorVisible(false);// 设置光标不可见
        viewBinding.tvAreaServiceRole.setText(getResources().getString(R.string.recharge_default_account, presenter.getChannelId()));
        // This runs before setupListeners adds the account watcher, so the initial text does not
        // reset the area selection.
        viewBinding.etAccountInput.setText(presenter.getChannelName());
        // Tag 1 marks the account field for layoutChangeListener, and tag 2 marks amount input.
        // That listener casts the focused EditText's tag to int, so any focusable EditText must
        // carry an Integer tag.
        viewBinding.etAccountInput.setTag(1);
        // Registering on the decor view makes every relayout of the window run the listener,
        // including the resize when the keyboard opens or closes.
        getWindow().getDecorView().addOnLayoutChangeListener(layoutChangeListener);
        amountAdapter = new AmountGradeAdapter(this, presenter.getGradeList3());
        viewBinding.rlMoneyGradeList.setAdapter(amountAdapter);
        // Amount grades are laid out three per row.
        viewBinding.rlMoneyGradeList.setLayoutManager(new GridLayoutManager(this, 3));
        // The button stays disabled until the amount watcher sees a value above zero.
        viewBinding.btnNowPay.setEnabled(false);

    }

    /**
     * 显示充值类型列表
     */
    @Override
    public void showRechargeTypes(List<GameRechargeTypeData> names) {
        // Each label is placed by left margin: width dp_52, offset i × dp_51, so neighbours
        // overlap by the difference of those dimensions. An empty list adds nothing.
        for (int i = 0; i < names.size(); i++) {
            TextView typeView = new TextView(this);
            // 设置字体大小
            typeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_12));
            typeView.setGravity(Gravity.CENTER);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.dp_52),
                    getResources().getDimensionPixelSize(R.dimen.dp_26));
            layoutParams.setMargins(i * getResources().getDimensionPixelSize(R.dimen.dp_51), 0, 0, 0);
            // TextView 添加到 FrameLayout
            viewBinding.flTypeContainer.addView(typeView, layoutParams);
            // With one type it gets bg4. Otherwise the first gets bg2, the last bg3 and any middle
            // ones the plain bg, so two types use bg2 and bg3.
            if (names.size() == 1) {
                typeView.setBackground(getResources().getDrawable(R.drawable.recharge_type_bg4));
            } else {
                if (i == 0) {
                    typeView.setBackground(getResources().getDrawable(R.drawable.recharge_type_bg2));
                } else if (i == names.size() - 1) {
                    typeView.setBackground(getResources().getDrawable(R.drawable.recharge_type_bg3));
                } else {
                    typeView.setBackground(getResources().getDrawable(R.drawable.recharge_type_bg));
                }
            }

            typeView.setText(names.get(i).getType());
            if (i == 0) {
                // Only the first label is styled as selected here. The presenter is not told, as
                // it is in onTypeClick.
                typeView.setSelected(true);
                typeView.setTextColor(getResources().getColor(R.color.color_FFE6BC));
            } else {
                typeView.setTextColor(getResources().getColor(R.color.color_80000000));
            }
            // The tag holds the index, which onTypeClick reads back to pass on.
            typeView.setTag(i);
            typeView.setOnClickListener(v -> {
                onTypeClick(v);
            });
        }

    }

    /**
     * 更新金额档位列表的显示参数
     */
    @Override
    public void startPay(String validateCurrency, int userId, boolean isLogin) {
        amountAdapter.setUnit(validateCurrency);
        amountAdapter.setShowInput(isLogin);
        amountAdapter.setMultiplier(userId);
        // Unit, input flag and multiplier go to the adapter, and a full redraw applies them to
        // every grade.
        amountAdapter.notifyDataSetChanged();
    }


    /**
     * 跳转角色区服选择界面
     */
    @Override
    public void restoreState(Bundle extras) {
        Intent intent = new Intent(GameRechargeActivity.this, RechargeGameAreaServiceActivity.class);
        intent.putExtras(extras);
        // Request code 2 is the only code onActivityResult acts on.
        startActivityForResult(intent, 2);
    }

    @Override
    public Intent buildPayIntent() {
        // The pay intent is the launching intent itself.
        return getIntent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results leave the earlier area selection untouched.
        if (resultCode == RESULT_OK && requestCode == 2) {
            // A missing area id reads as -1, and a missing role level reads as 0.
            int areaServiceId = data.getIntExtra("area_service_id", -1);
            String areaService = data.getStringExtra("area_service");
            String areaServiceRoleId = data.getStringExtra("area_service_role_id");
            String areaServiceRole = data.getStringExtra("area_service_role");
            int areaServiceRoleLevel = data.getIntExtra("area_service_role_level", 0);
            viewBinding.tvAccountHint.setTextColor(ContextCompat.getColor(this, R.color.color_80000000));
            viewBinding.tvAccountHint.setText(areaService);
            // The role text is the role name followed by the formatted level string, e.g. role
            // name plus the recharge_role_level text for level 35.
            viewBinding.tvAreaService.setText(areaServiceRole + getResources().getString(R.string.recharge_role_level, areaServiceRoleLevel));
            presenter.setOrderDetails(areaServiceId, areaService, areaServiceRoleId, areaServiceRole);
        }
    }


    /**
     * 设置各类交互事件：包括区服输入框、账号输入框、支付按钮等的交互逻辑
     */
    public final void setupListeners() {
        viewBinding.ivAccountIcon.setOnClickListener(v -> onSelectAccount(v));
        viewBinding.ivClear.setOnClickListener(v -> clearAccount(v));
        viewBinding.etAccountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 设置字体大小
                final String data = s.toString();
                // Non-empty text is shown bold at dp_24, and empty text plain at dp_20.
                if (!TextUtils.isEmpty(data)) {
                    viewBinding.etAccountInput.setTypeface(Typeface.DEFAULT_BOLD);
                    viewBinding.etAccountInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_24));
                    // The clear icon replaces the account icon only while the keyboard is up,
                    // matching what layoutChangeListener sets on show and hide.
                    if (keyboardVisible) {
                        viewBinding.ivClear.setVisibility(View.VISIBLE);
                        viewBinding.ivAccountIcon.setVisibility(View.GONE);
                    } else {
                        viewBinding.ivClear.setVisibility(View.GONE);
                        viewBinding.ivAccountIcon.setVisibility(View.VISIBLE);
                    }
                    // The default account from setupViews gets the default label. Any other text
                    // gets recharge_other_account2 with the role name from findGoodsName, or
                    // recharge_other_account if that name is empty.
                    if (data.equals(presenter.getChannelName())) {
                        viewBinding.tvAreaServiceRole.setText(getResources().getString(R.string.recharge_default_account, presenter.getChannelId()));
                    } else {
                        String rolName = presenter.findGoodsName(data);
                        if (!TextUtils.isEmpty(rolName)) {
                            viewBinding.tvAreaServiceRole.setText(getResources().getString(R.string.recharge_other_account2, rolName));
                        } else {
                            viewBinding.tvAreaServiceRole.setText(getResources().getString(R.string.recharge_other_account));
                        }
                    }
                } else {
                    viewBinding.etAccountInput.setTypeface(Typeface.DEFAULT);
                    viewBinding.etAccountInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_20));
                    viewBinding.ivClear.setVisibility(View.GONE);
                    viewBinding.ivAccountIcon.setVisibility(View.VISIBLE);
                    viewBinding.tvAreaServiceRole.setText("");
                }
                // Any change to the account, including clearAccount and picking from the dropdown,
                // resets the area hint, clears the role text and calls clearAccountCheck. The area
                // must then be chosen again.
                viewBinding.tvAccountHint.setTextColor(ContextCompat.getColor(GameRechargeActivity.this, R.color.color_CBA874));
                viewBinding.tvAccountHint.setText(getResources().getString(R.string.recharge_select_area));
                viewBinding.tvAreaService.setText("");
                presenter.clearAccountCheck();
            }
        });
        bankAdapter.setOnAccountSelectedListener(new AccountListAdapter.OnAccountSelectedListener() {
            /**
             *
             * @param position 位置
             * @param data     账号/角色id
             */
            @Override
            public void onAccountSelected(int position, String data) {
                // Setting the text fires the account watcher, which resets the area, before the
                // dropdown closes.
                viewBinding.etAccountInput.setText(data);
                closePopupWindow();
            }
        });
        // The callback returns null to satisfy the click helper's function type.
        ViewExtKtKt.setOnFastClickListener(viewBinding.clSelectAreaLayout, () -> {
            String data = viewBinding.etAccountInput.getText().toString();
            if (TextUtils.isEmpty(data)) {
                ToastUtil.showResIdToast(R.string.recharge_account_select);
            } else {
                // Only a non-empty account is sent for checking.
                presenter.checkAccount(data);
            }
            return null;
        });

        amountAdapter.setListener(new AmountGradeAdapter.OnAmountSelectListener() {
            @Override
            public void onSelected(int count, String boxBea) {
                // US symbols force a '.' separator, so the watcher's Float.valueOf can parse the
                // text; for example, count 30 gives "30.00".
                DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                String amount = decimalFormat.format((float) count);
                viewBinding.tvGameAreaHint.setText(amount);
                presenter.setSelection(count, boxBea);
            }
        });

        viewBinding.tvGameAreaHint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final String data = s.toString();
                // Empty text leaves the button as it was. "0.00" disables it, and "30.00" enables
                // it.
                if (!TextUtils.isEmpty(data)) {
                    float amount = Float.valueOf(data);
                    viewBinding.btnNowPay.setEnabled(amount > 0);
                }
            }
        });
        // Clicks reach onNextClick only while the amount watcher keeps the button enabled.
        viewBinding.btnNowPay.setOnClickListener(v -> onNextClick(v));
    }

    // 显示账号下拉框
    public final void showAccountDropdown() {
        PopupWindow popup = popupWindow;
        // The dropdown opens only if it exists and is hidden. It first marks the current input
        // text as the selected id.
        if (popup != null && !popup.isShowing()) {
            bankAdapter.setSelectedId(viewBinding.etAccountInput.getText().toString());
            bankAdapter.notifyDataSetChanged();
            popupWindow.showAsDropDown(viewBinding.etAccountInput, 0, 0);
        }
    }

    // 用于实时检测键盘可见性
    public final View.OnLayoutChangeListener layoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
        // The keyboard is judged from the gap between the view's bottom and the visible frame's
        // bottom. With a 132px nav bar, bottom 2400 and visible bottom 2300 give a gap of 100, so
        // the keyboard counts as hidden; visible bottom 1500 gives 900, so it counts as shown.
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int visibleAreaBottom = rect.bottom;
        Log.e("TAG", "bottom:" + bottom + ";oldBottom:" + oldBottom + ";visibleAreaBottom:" + visibleAreaBottom +
                "底部导航栏" + DensityUtils2.getNavBarHeight(GameRechargeActivity.this));
        // A layout where bottom or oldBottom is 0 is skipped.
        if (bottom != 0 && oldBottom != 0) {
            if (bottom - visibleAreaBottom <= DensityUtils2.getNavBarHeight(GameRechargeActivity.this)) {
                // 键盘已隐藏
                if (keyboardVisible) {
                    keyboardVisible = false;
                    // The pay area is hidden while the keyboard is up and shown again when it
                    // closes.
                    viewBinding.payLayout.setVisibility(View.VISIBLE);
                    View focusedView = this.getCurrentFocus();
                    if (focusedView instanceof EditText) {
                        int type = (int) focusedView.getTag();
                        if (type == 1) {
                            viewBinding.etAccountInput.setCursorVisible(false);
                            viewBinding.ivAccountIcon.setVisibility(View.VISIBLE);
                            viewBinding.ivClear.setVisibility(View.GONE);
                        }

                        if (type == 2) {
                            // Tag 2 focus means amount input, so the adapter's input is hidden
                            // with the keyboard.
                            amountAdapter.hideInput();
                        }
                    }
                }
            } else {
                // 键盘已显示
                if (!keyboardVisible) {
                    keyboardVisible = true;
                    viewBinding.payLayout.setVisibility(View.GONE);
                    View focusedView = this.getCurrentFocus();
                    if (focusedView instanceof EditText) {
                        int type = (int) focusedView.getTag();
                        if (type == 1) {
                            viewBinding.etAccountInput.setCursorVisible(true); // 恢复 EditText 光标可见
                            if (!TextUtils.isEmpty(viewBinding.etAccountInput.getText().toString())) {
                                viewBinding.ivAccountIcon.setVisibility(View.GONE);
                                viewBinding.ivClear.setVisibility(View.VISIBLE);
                            } else {
                                viewBinding.ivAccountIcon.setVisibility(View.VISIBLE);
                                viewBinding.ivClear.setVisibility(View.GONE);
                            }
                        }
                        if (type == 2) {
                            amountAdapter.showInput();
                            // The scroll offset is clContent's height; scrollTo moves the
                            // scrollview down toward it.
                            int keyboardHeight = viewBinding.clContent.getHeight();
                            viewBinding.scrollview.scrollTo(0, keyboardHeight);
                        }
                    }
                }
            }
        }
    };

    private void clearAccount(View v) {
        // Empty text runs the watcher's empty branch, which resets the icons, fonts and area
        // selection.
        viewBinding.etAccountInput.setText("");
    }

    // 处理支付按钮点击：校验账号和区服后显示支付弹窗
    private void onNextClick(View v) {
        String data = viewBinding.etAccountInput.getText().toString();
        if (TextUtils.isEmpty(data)) {
            ToastUtil.showResIdToast(R.string.recharge_account_select);
        } else {
            // Both must hold before the pay dialog opens: getRechargeMode is not -1 and
            // getOrderInfo is non-empty. Otherwise the user is asked to select an area.
            if (presenter.getRechargeMode() == -1 || TextUtils.isEmpty(presenter.getOrderInfo())) {
                ToastUtil.showResIdToast(R.string.recharge_select_area);
            } else {
                showServicePicker();
            }
        }
    }

    // 处理支付方式点击：更新选中状态并触发支付方式选择
    private void onTypeClick(View v) {
        // The index comes from the tag set in showRechargeTypes.
        int positon = (int) v.getTag();
        highlightType(positon);
        presenter.setStatus(positon);
    }

    // 高亮显示选中的支付方式：更新选中项的样式
    public final void highlightType(int position) {
        // Every child of flTypeContainer is cast to TextView, so it may hold only the labels added
        // by showRechargeTypes.
        for (int i = 0; i < viewBinding.flTypeContainer.getChildCount(); i++) {
            TextView textView = (TextView) viewBinding.flTypeContainer.getChildAt(i);
            if (i == position) {
                // 选中的字体样式和背景
                textView.setSelected(true);
                textView.setTextColor(getResources().getColor(R.color.color_FFE6BC));
            } else {
                // 未选中的字体样式和背景
                textView.setSelected(false);
                textView.setTextColor(getResources().getColor(R.color.color_80000000));
            }
        }
    }

    // 点击选择账号：显示账号下拉框
    private void onSelectAccount(View v) {
        showAccountDropdown();
    }


}
