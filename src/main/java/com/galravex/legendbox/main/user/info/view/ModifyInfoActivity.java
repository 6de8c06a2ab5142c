package com.galravex.legendbox.main.user.info.view;

import core.base.MvpActivity;
import app.ui.binding.ModifyInfoBinding;
import app.login.ui.LoadingDialog;
import app.user.info.contract.InfoActivityView;
import app.user.info.contract.InfoView;
import app.user.info.dialog.AvatarChoiceDialog;
import app.user.info.dialog.AvatarSourceDialog;
import app.user.info.dialog.DatePickerDialog;
import app.user.info.dialog.ProvincePickerDialog;
import app.user.info.presenter.InfoPresenter;
import app.ui.ViewExtKt;
import app.util.ImageCropper;
import app.util.ToastUtil;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.galravex.legendbox.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import kotlin.Unit;

public class ModifyInfoActivity extends MvpActivity<InfoView>
        implements InfoActivityView {

    public ModifyInfoBinding binding;
    public LoadingDialog loadingDialog;
    /**
     * Output location returned when cropping starts. Case 6 reads the cropped image from it, so it
     * must survive the activity being recreated while the crop screen is open.
     */
    public Uri pickedImageUri;

    @Override
    public InfoView createPresenter() {
        return new InfoPresenter(this);
    }

    @Override
    public void initData() {
        binding = ModifyInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        // Fills every label from the presenter once; later edits update them piecemeal.
        binding.photo.setImageURI(presenter.getPhotoUrl());
        binding.accountText.setText(presenter.getAccount());
        binding.nicknameText.setText(presenter.getNickname());
        binding.introductionText.setText(presenter.getIntroduction());

        // Gender 0 shows the man label and any other value shows the woman label, and hideLoading
        // repeats the same mapping.
        if (presenter.getGender() == 0) {
            binding.genderText.setText(getResources().getText(R.string.man));
        } else {
            binding.genderText.setText(getResources().getText(R.string.woman));
        }

        binding.birthdayText.setText(presenter.getBirthday());
        binding.addressText.setText(presenter.getProvince() + " " + presenter.getCity());

        bindClickListeners();
    }

    public final void bindClickListeners() {
        // Each row uses a throttled click listener. The handlers return null to fit the Kotlin
        // function type that listener takes.
        ViewExtKt.setOnThrottleClickListener(binding.photoLayout, this::showAvatarDialog);
        ViewExtKt.setOnThrottleClickListener(binding.accountLayout, this::openAccountEditor);
        ViewExtKt.setOnThrottleClickListener(binding.nicknameLayout, this::openNicknameEditor);
        ViewExtKt.setOnThrottleClickListener(binding.introductionLayout, this::openIntroductionEditor);
        ViewExtKt.setOnThrottleClickListener(binding.genderLayout, this::showSexDialog);
        ViewExtKt.setOnThrottleClickListener(binding.birthdayLayout, this::showBirthdayDialog);
        ViewExtKt.setOnThrottleClickListener(binding.addressLayout, this::showAddressDialog);
    }

    private Unit showAvatarDialog() {
        AvatarSourceDialog dialog = new AvatarSourceDialog(this);
        dialog.setListener(new AvatarSourceDialog.AvatarSourceListener() {
            @Override
            public void onFirstOption() {
                openImagePicker();
            }

            @Override
            public void onSecondOption() {
                // The recommended-photo screen receives the current photo and answers under
                // request code 4.
                Intent intent = new Intent(ModifyInfoActivity.this, RecommendPhotoActivity.class);
                intent.putExtra("photo_url", presenter.getPhotoUrl());
                startActivityForResult(intent, 4);
            }
        });
        dialog.show();
        return null;
    }

    private Unit openAccountEditor() {
        // Only a modifiable flag of exactly 1 opens the editor; any other value shows the hint
        // toast instead.
        if (presenter.getAccountModifiable() == 1) {
            Intent intent = new Intent(this, ModifyAccountActivity.class);
            intent.putExtra("account", presenter.getAccount());
            startActivityForResult(intent, 3);
        } else {
            ToastUtil.showResIdToast(R.string.modify_account_hint);
        }
        return null;
    }

    private Unit openNicknameEditor() {
        Intent intent = new Intent(this, ModifyNicknameActivity.class);
        intent.putExtra("nickname", presenter.getNickname());
        startActivityForResult(intent, 2);
        return null;
    }

    private Unit openIntroductionEditor() {
        Intent intent = new Intent(this, EditorIntroductionActivity.class);
        intent.putExtra("introduction", presenter.getIntroduction());
        startActivityForResult(intent, 1);
        return null;
    }

    private Unit showSexDialog() {
        // The two-option dialog is reused for gender: the first option is 0 and the second is 1,
        // matching the label mapping in initView.
        AvatarChoiceDialog dialog = new AvatarChoiceDialog(this);
        dialog.setListener(new AvatarChoiceDialog.AvatarChoiceListener() {
            @Override
            public void onFirstOption() {
                // The loading dialog is shown before the change is handed to the presenter;
                // hideLoading dismisses it and refreshes the labels.
                showLoadingDialog();
                presenter.setGender(0);
            }

            @Override
            public void onSecondOption() {
                showLoadingDialog();
                presenter.setGender(1);
            }
        });
        dialog.show();
        return null;
    }

    private Unit showBirthdayDialog() {
        DatePickerDialog datePicker = new DatePickerDialog(this);
        datePicker.setListener(new DatePickerDialog.DateListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                // Builds an unpadded date from the picker values as given, e.g. 2000, 3 and 7
                // become "2000-3-7". The label is refreshed in hideLoading, not here.
                String birthday = year + "-" + month + "-" + day;
                presenter.setBirthday(birthday);
            }
        });
        datePicker.show();
        return null;
    }

    private Unit showAddressDialog() {
        ProvincePickerDialog provincePicker = new ProvincePickerDialog(this);
        provincePicker.setListener(new ProvincePickerDialog.ProvinceListener() {
            @Override
            public void onProvinceSelected(int provinceId, String provinceName, int cityId, String cityName) {
                // Unlike birthday, the address label is updated immediately, before the presenter
                // receives the ids and names.
                binding.addressText.setText(provinceName + " " + cityName);
                presenter.setProvinceCity(provinceId, provinceName, cityId, cityName);
            }
        });
        provincePicker.show();
        return null;
    }

    public final void openImagePicker() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 5 returns the chosen image's Uri, which onActivityResult handles.
        startActivityForResult(intent, 5);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code, so the labels keep their
        // old values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1: {
                    String introduction = data.getStringExtra("introduction");
                    binding.introductionText.setText(introduction);
                    presenter.setIntroduction(introduction);
                    break;
                }
                case 2: {
                    String nickname = data.getStringExtra("nickname");
                    binding.nicknameText.setText(nickname);
                    presenter.setNickname(nickname);
                    break;
                }
                case 3: {
                    String account = data.getStringExtra("account");
                    binding.accountText.setText(account);
                    presenter.setAccount(account);
                    presenter.resetAccountModifiable();
                    break;
                }
                case 4: {
                    // 推荐头像
                    String photo = data.getStringExtra("photo_url");
                    binding.photo.setImageURI(photo);
                    presenter.setPhotoUrl(photo);
                    break;
                }
                case 5: {
                    // 选择头像
                    Uri uri = data.getData();
                    // Starts cropping with request code 6 and keeps the Uri the crop will write
                    // to, since case 6 reads the image from there and not from the crop's result
                    // data.
                    pickedImageUri = ImageCropper.Companion.startCrop(this, uri, 6);
                    break;
                }
                case 6: {
                    // 裁剪完成
                    try (InputStream stream = getContentResolver().openInputStream(pickedImageUri)) {
                        Bitmap bitmap = BitmapFactory.decodeStream(stream);
                        binding.photo.setImageURI(pickedImageUri);
                        presenter.uploadAvatar(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persists the crop target so a recreated activity can still finish case 6.
        outState.putParcelable("pickedImageUri", pickedImageUri);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        pickedImageUri = savedInstanceState.getParcelable("pickedImageUri");
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
        if (presenter.getGender() == 0) {
            binding.genderText.setText(getResources().getText(R.string.man));
        } else {
            binding.genderText.setText(getResources().getText(R.string.woman));
        }
        binding.birthdayText.setText(presenter.getBirthday());
        binding.addressText.setText(presenter.getProvince() + " " + presenter.getCity());
    }

    @Override
    public Intent getLaunchIntent() {
        return getIntent();
    }

    public final void showLoadingDialog() {
        // Creates the dialog once and reuses it, so repeated calls show the same instance.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setMessage(getResources().getString(R.string.loading_operating));
        }
        loadingDialog.show();
    }

    public final void dismissLoadingDialog() {
        // Does nothing when no dialog has been created or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
