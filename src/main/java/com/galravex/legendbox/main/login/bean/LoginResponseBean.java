/*
 * Carries the reply used by both login and registration: an auth token, a change_pwd flag and a
 * nested user profile. Annotated fields take their JSON key from @JsonProperty, while the others
 * bind under Jackson's default naming through their getters and setters, which is why change_pwd,
 * userinfo and last_update_time keep names that match the wire keys.
 */
package com.galravex.legendbox.main.login.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LoginResponseBean {

    private UserInfo userinfo;
    private String token;
    /**
     * Exposed through getChange_pwd and setChange_pwd, so the JSON key stays change_pwd; an absent
     * key leaves it 0.
     */
    private int change_pwd;

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public String getToken() {
        return token;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getChange_pwd() {
        return change_pwd;
    }

    public void setChange_pwd(int change_pwd) {
        this.change_pwd = change_pwd;
    }

    /**
     * Profile read from the userinfo object; it mixes renamed keys (id, nick_name, head_img,
     * introduction, birthday_time, age_status, register_time, box_game_id) with keys equal to
     * field names (account, phone, email, gold, balance, city, province, sex).
     */
    public static class UserInfo {

        /**
         * The JSON key id fills uid; Jackson merges this field with getUid and setUid under the
         * renamed property, so serializing also writes id.
         */
        @JsonProperty("id")
        private int uid;
        private String account;
        private String phone;
        private String email;
        /**
         * gold and balance are long, so amounts beyond the int range still fit.
         */
        private long gold;
        private long balance;
        @JsonProperty("nick_name")
        private String nickname;
        @JsonProperty("head_img")
        private String photoUrl;
        @JsonProperty("introduction")
        private String personalIntroduction;
        private String city;
        private String province;
        private int sex;
        /**
         * Kept as the raw string sent under birthday_time; nothing here parses it, unlike
         * registerTime, which arrives as a number.
         */
        @JsonProperty("birthday_time")
        private String birthdayTime;
        @JsonProperty("age_status")
        private int ageStatus;
        /**
         * Without an annotation the key last_update_time comes from the accessor names, so
         * renaming getLast_update_time or setLast_update_time would change the expected key.
         */
        private long last_update_time;

        @JsonProperty("register_time")
        private long registerTime;

        /**
         * Filled from box_game_id; an absent key leaves 0.
         */
        @JsonProperty("box_game_id")
        private int gameId;

        public int getUid() {
            return uid;
        }

        public String getAccount() {
            return account;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public long getGold() {
            return gold;
        }

        public long getBalance() {
            return balance;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getPersonalIntroduction() {
            return personalIntroduction;
        }

        public String getCity() {
            return city;
        }

        public String getProvince() {
            return province;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthdayTime() {
            return birthdayTime;
        }

        public int getAgeStatus() {
            return ageStatus;
        }

        public long getLast_update_time() {
            return last_update_time;
        }

        public long getRegisterTime() {
            return registerTime;
        }

        public int getGameId() {
            return gameId;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setGold(long gold) {
            this.gold = gold;
        }

        public void setBalance(long balance) {
            this.balance = balance;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public void setPersonalIntroduction(String personalIntroduction) {
            this.personalIntroduction = personalIntroduction;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setBirthdayTime(String birthdayTime) {
            this.birthdayTime = birthdayTime;
        }

        public void setAgeStatus(int ageStatus) {
            this.ageStatus = ageStatus;
        }

        public void setLast_update_time(long last_update_time) {
            this.last_update_time = last_update_time;
        }

        public void setRegisterTime(long registerTime) {
            this.registerTime = registerTime;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }
    }
}
