/*
 * Lets the user pick a replacement profile photo from a server-supplied grid and submit it.
 * onCreate reads the current photo URL from the intent extras, shows it along with a blurred copy,
 * builds a three-column grid over photoList, and then fetches the recommendations. When they
 * arrive, the entry whose URL equals the current one is marked selected, and its index is stored
 * in both selectedPosition and initialPosition. Tapping an item moves selectedPosition and
 * refreshes the preview. The action button sends a replace request only when an item is selected
 * and it differs from initialPosition; on success it returns the chosen URL with RESULT_OK.
 */
package com.galravex.legendbox.main.user.info.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galravex.legendbox.main.user.info.bean.RecommendPhotoData;
import com.galravex.legendbox.main.user.info.bean.RecommendPhotoInfo;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.base.BaseActivity;
import app.ids.StringRes;
import app.net.base.ApiRequest;
import app.ui.binding.ProfileListBinding;
import app.userinfo.dialog.RecommendPhotoAdapter;
import app.userinfo.request.HeadImageReplaceRequest;
import app.userinfo.request.RecommendHeadImageRequest;
import app.util.BitmapUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendPhotoActivity extends BaseActivity{
    public ProfileListBinding binding;
    public List<RecommendPhotoInfo> photoList;
    public RecommendPhotoAdapter adapter;
    //本次选中的头像
    public int selectedPosition = -1;
    //原始头像url
    public String initialPhotoUrl;
    /**
     * Index of the list entry whose URL matched initialPhotoUrl, or -1 if none did;
     * submitSelection closes without a request when the choice still equals it.
     */
    public int initialPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding   = ProfileListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());
        // initPhotoList must run before loadRecommendPhotos, because the response callback appends
        // to photoList and notifies adapter, and both are created there.
        initPhotoList();
        bindClickListeners();
        loadRecommendPhotos();
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    //加载推荐头像
    public final void loadRecommendPhotos() {
        ApiRequest<ResponseBean<RecommendPhotoData>> request = new RecommendHeadImageRequest();
        request.setCallback(new ApiRequest.RequestCallback2<ResponseBean<RecommendPhotoData>>() {
            @Override
            public void onSuccess(ResponseBean<RecommendPhotoData> body) {
                // Appends rather than replaces, so the list holds a single copy of the response
                // only because this load runs once per onCreate.
                photoList.addAll(body.getData().getRecommendPhotoList());
                // Every matching entry is marked, but if the URL appears more than once the last
                // index wins for both positions. With no extras, initialPhotoUrl is null, nothing
                // matches, and both indices stay -1.
                for (int i = 0; i < photoList.size(); i++) {
                    if (initialPhotoUrl != null && initialPhotoUrl.equals(photoList.get(i).getPhotoUrl())) {
                        photoList.get(i).setSelected(true);
                        selectedPosition = i;
                        initialPosition = i;
                    }
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ResponseBean error) {

                ToastUtils.showCenterMessage(error.getMsg());
            }

        });
        request.requestWithDefaults();
    }

    public final void initPhotoList() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key yields an empty string, which skips the preview below; with no extras
            // at all the field stays null.
            initialPhotoUrl = bundle.getString("photo_url", "");
        }

        //如果头像存在，则做模糊
        if (!TextUtils.isEmpty(initialPhotoUrl)) {
            binding.sdvAvatar.setImageURI(initialPhotoUrl);
            loadBackground(initialPhotoUrl);
        }

        photoList = new ArrayList<>();
        // Recommendations are laid out three per row.
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new RecommendPhotoAdapter(photoList);
        binding.rvList.setAdapter(adapter);
        adapter.setListener(new RecommendPhotoAdapter.OnPhotoSelectedListener() {
            @Override
            public void onPhotoSelected(int position, Bitmap bitmap) {
                // The adapter reports the tapped index and its bitmap; the preview then reloads
                // that entry's URL from photoList, so the index must be valid for the current
                // list.
                selectedPosition = position;

                //设置图像并做模糊
                Bitmap blurred = BitmapUtils.blur(RecommendPhotoActivity.this, bitmap, 8.0F, 1);
                // If blurring yields null, the previous background stays in place.
                if (blurred != null) {
                    binding.ivRightIcon.setImageBitmap(blurred);
                }

                binding.sdvAvatar.setImageURI(photoList.get(selectedPosition).getPhotoUrl());
            }
        });
    }

    public final void bindClickListeners() {
        binding.ivLeftIcon.setOnClickListener(this::onBackClicked);
        binding.btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSelection();
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

    public final void submitSelection() {
        //没有选择新头像
        if (selectedPosition == -1) {
            ToastUtils.showCenterToast(StringRes.no_photo_selected);
        } else if(selectedPosition == initialPosition) {
            //选择的头像和首次进来的头像一样
            finish();
        } else {
            Map<String, Object> queryMap = new HashMap<>();
            // The server is sent the entry's id, not its URL.
            queryMap.put("img_id", photoList.get(selectedPosition).getId());

            ApiRequest<ResponseBean> replaceRequest = new HeadImageReplaceRequest();
            replaceRequest.setCallback(new ApiRequest.RequestCallback2() {
                @Override
                public void onSuccess(Object body) {
                    ToastUtils.showCenterToast(StringRes.photo_replaced);

                    Intent resultIntent = new Intent();
                    // The caller receives the new URL under the same "photo_url" key this screen
                    // reads on entry.
                    resultIntent.putExtra("photo_url", photoList.get(selectedPosition).getPhotoUrl());
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }

                @Override
                public void onError(ResponseBean error) {
                    ToastUtils.showCenterMessage(error.getMsg());
                }
            });
            replaceRequest.postJsonMap(queryMap);
        }
    }

    public void loadBackground(String photoUrl) {
        // Glide decodes the URL to a Bitmap so it can be blurred before display; onLoadCleared is
        // empty, so clearing the request leaves the background as it is.
        Glide.with(this).asBitmap().load(photoUrl).into(new CustomTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                //设置图像并做模糊
                binding.ivRightIcon.setImageBitmap(BitmapUtils.blur(RecommendPhotoActivity.this, resource, 8.0F, 1));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }
}
