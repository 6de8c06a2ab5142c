/*
 * Shows a searchable list of a game's server areas and reports the user's pick to a subclass.
 * onCreate reads game_id, uid and recharge_account from the launching intent and gives the
 * areaServices list to a new adapter. It then wires the back, tap and search handlers and requests
 * the areas for that game and user. The network callback appends into areaServices and notifies
 * the adapter. Search text hands the adapter a filtered list, or areaServices again when the text
 * is empty. A tap records serviceId and serviceName before calling onServiceSelected.
 */
package com.galravex.legendbox.main.wallet.view;

import app.core.main.base.BaseActivity;
import app.ui.binding.ServiceAreaBinding;
import app.live.request.ServerListRequest;
import app.pay.ui.AreaServiceAdapter;
import app.util.ToastUtil;
import app.network.base.BaseRequest;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galravex.legendbox.main.wallet.bean.AreaServiceData;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * 游戏区服
 */
public abstract class GameAreaServicesActivity extends BaseActivity {
    public ServiceAreaBinding binding;
    public int gameId;
    public long uid;
    public String rechargeAccount;
    public List<AreaServiceData> areaServices;
    public AreaServiceAdapter adapter;
    public int serviceId;
    public String serviceName;
    public final int type;

    public GameAreaServicesActivity() {
        type = 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ServiceAreaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The order matters: loadIntentExtras creates areaServices, which setupRecyclerView passes
        // to the adapter, and setupListeners needs that adapter to be non-null.
        loadIntentExtras();
        setupRecyclerView();
        setupListeners();
        loadAreaServices();
    }

    // 初始化：获取Intent传递的参数
    public final void loadIntentExtras() {
        Bundle extras = getIntent().getExtras();
        // Without extras, gameId and uid keep the field default 0 and rechargeAccount stays null.
        // The -1 and empty-string defaults apply only when a bundle exists but lacks the key.
        if (extras != null) {
            gameId = extras.getInt("game_id", -1);
            uid = extras.getLong("uid", -1);
            rechargeAccount = extras.getString("recharge_account", "");
        }
        // The list is created even when there are no extras, so the adapter never receives null.
        areaServices = new ArrayList<>();
    }

    // 初始化：设置RecyclerView和适配器
    public final void setupRecyclerView() {
        adapter = new AreaServiceAdapter(areaServices);
        binding.rvServiceList.setAdapter(adapter);
        binding.rvServiceList.setLayoutManager(new LinearLayoutManager(this));
    }

    // 初始化：设置点击事件和监听
    public final void setupListeners() {
        binding.back.setOnClickListener(this::onBackClick);

        adapter.setListener(position -> {
            // The position indexes the adapter's current list. After a search that is the filtered
            // list, so it can differ from the same index in areaServices.
            AreaServiceData selectedArea = adapter.getAreas().get(position);
            serviceId = selectedArea.getServiceId();
            serviceName = selectedArea.getServceName();
            onServiceSelected(position);
        });

        binding.searchEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            // 搜索区服的逻辑：根据输入文本过滤区服列表
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    adapter.setAreas(areaServices);
                } else {
                    // This is a case-sensitive substring match on the edit text, so typing "2"
                    // keeps every area whose name contains a 2 anywhere.
                    List<AreaServiceData> filteredAreas = CollectionsKt.filter(areaServices, data ->
                            data.getServceName().contains(binding.searchEditView.getText().toString()));
                    adapter.setAreas(filteredAreas);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    // 加载区服数据：通过网络请求加载区服数据
    public void loadAreaServices() {
        Map<String, Object> params = new HashMap<>();
        params.put("game_id", gameId);
        params.put("uid", uid);

        ServerListRequest request = new ServerListRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<List<AreaServiceData>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AreaServiceData>> response) {
                // The response is appended, not swapped in. The screen requests only once, from
                // onCreate, so nothing is duplicated here.
                areaServices.addAll(response.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ResponseBean result) {
                // On error the user only sees a toast, and the list stays empty.
                ToastUtil.showToast(result.getMsg());
            }
        });
        request.execute(params);
    }

    // 处理区服选择操作
    public abstract void onServiceSelected(int position);

    // 点击返回按钮：关闭当前Activity
    private void onBackClick(View view) {
        finish();
    }
}
