/*
 * Receives the outcome of a verification-code request made by GetCodePresenter.
 */
package g.s.b.r.login;

import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * <pre>
 *     desc   : 获取验证码回调
 * </pre>
 */
public interface GetCodeCallback {
    void onSuccess(ResponseBean responseBean);

    void onFailure(String phone);
}
