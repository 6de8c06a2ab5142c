package com.galravex.legendbox.main.login.bean;

/**
 * Body of the account/password login request (/v2/Login/bypassword). The captcha fields stay empty
 * until slide verification has been passed; inviter_uid stays 0 when no inviter was recorded.
 */
public class PasswordLoginRequestBean {

    private String username;
    private String password;
    private String sessionid;
    private String nctoken;
    private String sig;
    private String scene;
    private int inviter_uid;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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
