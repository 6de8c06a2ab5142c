/*
 * Abstract screen that lists the roles of a recharge account on one game server and hands the
 * chosen role to a subclass. onCreate fixes the call order: the binding is inflated, readExtras
 * creates the shared roles list, setupRecyclerView wraps that list in the adapter, and
 * setupListeners attaches to the adapter. After that, the roles are loaded, or the reload page is
 * shown when there is no network. Loaded roles are appended to the same list instance the adapter
 * holds, so a notify is enough to show them.
 */
package com.galravex.legendbox.main.wallet.view;

import app.common.core.base.BaseActivity;
import app.network.base.BaseRequest;
import app.live.request.RoleListRequest;
import app.pay.ui.RoleAdapter;
import app.ui.binding.GameRoleActivityBinding;
import app.util.NetworkUtils2;
import app.util.ToastUtil;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.wallet.bean.AreaRoleReponseBean;
import com.galravex.legendbox.main.wallet.bean.RoleData;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GameRoleActivity extends BaseActivity {

    public GameRoleActivityBinding viewBinding;

    /**
     * Both views come from ViewStubs and are created on first use; they stay null until then.
     */
    public View emptyView;
    public View errorView;

    public String rechargeAccount;

    /**
     * gameId and areaServiceId default to -1 when the extras lack them; areaService and
     * rechargeAccount default to an empty string.
     */
    public int gameId;
    public int areaServiceId;
    public String areaService;

    public RoleAdapter roleAdapter;
    /**
     * One list instance is shared with roleAdapter; it must be mutated in place, never reassigned,
     * or the adapter stops seeing new rows.
     */
    public List<RoleData> roles;

    /**
     * 点击事件
     * @param view view
     */
    private void onReloadClick(View view) {
        // Connectivity is checked again at click time, so a tap while still offline only shows a
        // toast and leaves the error page up.
        if (NetworkUtils2.isConnected()) {
            errorView.setVisibility(View.GONE);
            viewBinding.rvRoleList.setVisibility(View.VISIBLE);
            loadRoles();
        } else {
            ToastUtil.showResIdToast(R.string.network_error);
        }
    }

    public final void readExtras() {
        // With no extras at all, the fields keep Java defaults (0 and null), not the -1 and ""
        // fallbacks below.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.gameId = bundle.getInt("game_id", -1);
            this.areaServiceId = bundle.getInt("area_service_id", -1);
            this.areaService = bundle.getString("area_service", "");
            this.rechargeAccount = bundle.getString("recharge_account", "");
        }
        // The list is created even without extras because setupRecyclerView needs it non-null.
        ArrayList<RoleData> listTemp = new ArrayList<>();
        this.roles = listTemp;
    }

    public final void setupRecyclerView() {
        RoleAdapter roleAdapterTemp = new RoleAdapter(this, this.roles);
        this.roleAdapter = roleAdapterTemp;
        viewBinding.rvRoleList.setAdapter(roleAdapterTemp);
        viewBinding.rvRoleList.setLayoutManager(new LinearLayoutManager(this));
    }

    public final void setupListeners() {
        // roleAdapter is set in setupRecyclerView, so this must run after it or it throws a
        // NullPointerException.
        this.roleAdapter.setListener(new RoleAdapter.RoleSelectListener() {
            @Override
            public void onRoleSelected(int position) {
                // The subclass handles the selection before the activity closes, so it can read
                // roles at that position while the screen still exists.
                GameRoleActivity.this.onRoleSelected(position);
                GameRoleActivity.this.finish();
            }
        });

    }

    /**
     * 展示网络错误页面
     */
    public final void showErrorView() {
        viewBinding.rvRoleList.setVisibility(View.GONE);
        // Inflating replaces the stub with the no-network layout, whose reload button retries
        // through onReloadClick.
        ViewStub viewStub = viewBinding.noNetworkViewstub;
        this.errorView = viewStub.inflate();
        Button btn = this.errorView.findViewById(R.id.btn_reload);
        btn.setOnClickListener(view -> onReloadClick(view));
    }

    public void loadRoles() {
        // areaServiceId is sent under the key server_id and rechargeAccount under account.
        Map<String,Object> params = new HashMap<>();
        params.put("game_id", this.gameId);
        params.put("server_id", this.areaServiceId);
        params.put("account", this.rechargeAccount);
        BaseRequest<ResponseBean<AreaRoleReponseBean>> request = new RoleListRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<AreaRoleReponseBean>>() {
            @Override
            public void onSuccess(ResponseBean<AreaRoleReponseBean> responseBean) {
                List<RoleData> dataList = responseBean.getData().getRoleList();

                // A null or empty role list shows the empty page instead of an empty list.
                if         (dataList != null && dataList.size() > 0) {
                    // The roles are appended, not replaced, onto the list the adapter already
                    // renders.
                    roles.addAll(dataList);
                    roleAdapter.notifyDataSetChanged();
                } else {
                    showEmptyView();
                }
            }

            @Override
            public void onError(ResponseBean responseBean) {
                // On failure only the server message is shown; the list and views stay as they
                // are.
                ToastUtil.showToast(responseBean.getMsg());
            }
        });
        request.execute(params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = GameRoleActivityBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        readExtras();
        setupRecyclerView();
        setupListeners();

        if (NetworkUtils2.isConnected()) {
            loadRoles();
        } else {
            showErrorView();
        }
    }

    /**
     * position is the adapter row index, which matches the index in roles.
     */
    public abstract void onRoleSelected(int position);

    public void showEmptyView() {
        // The first call inflates the stub and sets the no-role hint; later calls only make the
        // stub's content visible again.
        if (this.emptyView == null) {
            ViewStub viewStub = viewBinding.notGameViewstub;
            this.emptyView = viewStub.inflate();
            TextView textView = this.emptyView.findViewById(R.id.tv_hint);
            textView.setText(this.getResources().getString(R.string.recharge_no_role));
        } else {
            viewBinding.notGameViewstub.setVisibility(View.VISIBLE);
        }

        viewBinding.rvRoleList.setVisibility(View.GONE);
    }
}
