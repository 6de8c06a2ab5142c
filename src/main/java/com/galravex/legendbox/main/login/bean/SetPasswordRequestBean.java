package com.galravex.legendbox.main.login.bean;

/**
 * Body of the set-password-by-phone requests: the phone, its SMS code, the new password twice and
 * the slide verification fields.
 */
public class SetPasswordRequestBean {

    private String phone;
    private String code;
    private String newpassword;
    private String repassword;
    private String sessionid;
    private String nctoken;
    private String sig;
    private String scene;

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

    public String getNewpassword() {
        return newpassword;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }

    public String getRepassword() {
        return repassword;
    }

    public void setRepassword(String repassword) {
        this.repassword = repassword;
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

}
