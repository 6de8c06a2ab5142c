/*
 * Drives account registration: register hands the fields to AccountRegisterModel, and its listener
 * maps the result onto the view. Success only shows the server message and saves no session here.
 * Each failure goes to a specific view call by response code, or else to a toast, and every
 * failure ends by hiding the loading state.
 */
package app.login.ui.presenter;

import com.galravex.legendbox.main.login.bean.LoginResponseBean;
import com.galravex.legendbox.main.login.model.AccountRegisterModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import androidx.lifecycle.LifecycleOwner;

import app.base.mvp.BasePresenter;
import app.login.ui.contract.RegisterPresenter;
import app.login.ui.contract.RegisterView;
import app.stat.EventReporter;
import app.util.ToastUtils;

import java.util.Map;

import org.json.JSONObject;

public class RegisterPresenterImpl extends BasePresenter<RegisterView> implements RegisterPresenter {
    public final AccountRegisterModel registerModel;
    public final AccountRegisterModel.RegisterListener registerCallback;

    public RegisterPresenterImpl(LifecycleOwner lifecycleOwner) {
        registerCallback = new AccountRegisterModel.RegisterListener() {
            @Override
            public void onRegisterSuccess(ResponseBean<LoginResponseBean> responseBean, Map<String, Object> params) {
                ToastUtils.showCenterMessage(responseBean.getMsg());
            }

            @Override
            public void onRegisterFailure(ResponseBean<LoginResponseBean> responseBean, Map<String, Object> params) {
                int code = responseBean.getCode();
                if (code == 20015) {
                    // The event is reported and the message shown before the bind token is parsed,
                    // so both happen even if parsing fails.
                    EventReporter.reportLogType("300", 0);
                    ToastUtils.showCenterMessage(responseBean.getMsg());
                    // The name is read under the "username" key, and a missing key gives null.
                    String userName = (String) params.get("username");
                    try {
                        String bindPhoneToken = new JSONObject((Map) responseBean.getData()).getString("bind_phone_token");
                        getView().onBindPhoneRequired(bindPhoneToken, userName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (code == 20043) {
                    getView().onAccountLocked();
                } else if (code == 20017) {
                    getView().onAccountExists();
                } else if (code == 20045) {
                    getView().onLimitReached();
                } else {
                    // Any other response code just shows the server message.
                    ToastUtils.showCenterMessage(responseBean.getMsg());
                }
                getView().hideLoading();
            }
        };
        registerModel = new AccountRegisterModel();
        registerModel.setListener(registerCallback);
        // The listener is set before any register call, and the model then receives the owner's
        // lifecycle events.
        lifecycleOwner.getLifecycle().addObserver(registerModel);
    }

    @Override
    public void register(String accountNum, String password, String sessionId, String ncToken, String sig, String scene) {
        registerModel.register(accountNum, password, sessionId, ncToken, sig, scene);
    }
}
