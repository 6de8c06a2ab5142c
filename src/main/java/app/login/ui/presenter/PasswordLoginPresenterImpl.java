/*
 * Drives password login: login forwards the credentials and verification fields to
 * PasswordLoginModel, whose listener reports back here. On success the listener records the
 * session in LoginManager, stores the login name and account locally, and gives the view the game
 * id. On failure it routes special response codes to matching view calls, or falls back to a
 * toast. onCreate takes a snapshot of the stored login names for getRecentAccounts.
 */
package app.login.ui.presenter;

import com.galravex.legendbox.main.login.bean.LoginResponseBean;
import com.galravex.legendbox.main.login.model.PasswordLoginModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import androidx.lifecycle.LifecycleOwner;

import app.base.mvp.BasePresenter;
import app.cache.model.ReportRecord;
import app.core.AppDatabaseProvider;
import app.login.ui.LoginManager;
import app.login.ui.LoginRecordStore;
import app.login.ui.contract.PasswordLoginPresenter;
import app.login.ui.contract.PasswordLoginView;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PasswordLoginPresenterImpl extends BasePresenter<PasswordLoginView> implements PasswordLoginPresenter {
    /**
     * Null until onCreate runs.
     */
    public List<ReportRecord> accountList;
    public final PasswordLoginModel.LoginListener loginCallback;
    public final PasswordLoginModel loginModel;

    public PasswordLoginPresenterImpl(LifecycleOwner lifecycleOwner) {
        loginCallback = new PasswordLoginModel.LoginListener() {
            @Override
            public void onLoginSuccess(ResponseBean<LoginResponseBean> responseBean, Map<String, Object> params) {
                // Called first, so the token and logged-in flag are in place before records are
                // written and the view reacts.
                LoginManager.getInstance().saveLoginResult(responseBean.getData());
                // The login name comes from the request params under "userName"; saveLoginName
                // skips a null or empty name.
                String userName = (String) params.get("userName");
                LoginRecordStore.saveLoginName(userName);
                LoginRecordStore.saveAccount(
                        responseBean.getData().getUserinfo().getUid(),
                        responseBean.getData().getUserinfo().getAccount(),
                        responseBean.getData().getUserinfo().getPhotoUrl(),
                        responseBean.getData().getUserinfo().getNickname()
                );
                getView().onLoginSuccess(responseBean.getData().getUserinfo().getGameId());
            }

            @Override
            public void onLoginFailure(ResponseBean responseBean, Map<String, Object> params) {
                int code = responseBean.getCode();
                String msg = responseBean.getMsg();
                if (code == 20015) {
                    String userName = (String) params.get("userName");
                    try {
                        // If data is not a map or lacks the token, the exception is only printed
                        // and the view gets no bind call, though loading is still hidden.
                        String bindPhoneToken = new JSONObject((Map) responseBean.getData()).getString("bind_phone_token");
                        getView().onBindPhoneRequired(bindPhoneToken, userName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (code == 20010) {
                    getView().onError(msg);
                } else if (code == 20045) {
                    getView().onLimitReached();
                } else if (code == 20054) {
                    try {
                        String logoffToken = new JSONObject((Map) responseBean.getData()).getString("logoff_token");
                        getView().onLogoffRequired(logoffToken);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Only this fallback branch reports failure to the pending LoginManager
                    // callback; the special codes leave it waiting.
                    ToastUtils.showCenterMessage(responseBean.getMsg());
                    LoginManager.getInstance().notifyLoginFailed();
                }
                // Runs after every failure branch; the success path does not call it.
                getView().hideLoading();
            }
        };
        loginModel = new PasswordLoginModel();
        // The listener is attached before any login call, and the model then receives the owner's
        // lifecycle events.
        loginModel.setListener(loginCallback);
        lifecycleOwner.getLifecycle().addObserver(loginModel);
    }

    @Override
    public void login(String accountNum, String password, String sessionId, String ncToken, String sig, String scene) {
        loginModel.login(accountNum, password, sessionId, ncToken, sig, scene);
    }

    @Override
    public void onCreate() {
        accountList = new ArrayList<>();
        List<ReportRecord> all = AppDatabaseProvider.getDatabase().reportRecordDao().getAll();
        accountList.addAll(all);
    }

    @Override
    public List<ReportRecord> getRecentAccounts() {
        // Returns the same list instance, so changes made by the caller show up here.
        return accountList;
    }
}
