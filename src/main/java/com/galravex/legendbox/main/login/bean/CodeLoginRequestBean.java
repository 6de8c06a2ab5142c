package com.galravex.legendbox.main.login.bean;

/**
 * Body of the SMS code login request (/v2/Login/phoneLoginCaptcha). The captcha fields stay empty
 * until slide verification has been passed; inviter_uid stays 0 when no inviter was recorded.
 */
public class CodeLoginRequestBean {

    private String phone;
    private String code;
    private String check_account;
    private String sessionid;
    private String nctoken;
    private String sig;
    private String scene;
    private int inviter_uid;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCheck_account() {
        return check_account;
    }

    public void setCheck_account(String check_account) {
        this.check_account = check_account;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getNctoken() {
        return nctoken;
    }

    public void setNctoken(String nctoken) {
        this.nctoken = nctoken;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public int getInviter_uid() {
        return inviter_uid;
    }

    public void setInviter_uid(int inviter_uid) {
        this.inviter_uid = inviter_uid;
    }

}
