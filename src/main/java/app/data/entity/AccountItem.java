package app.data.entity;

/**
 * One account of the user: a row of the login_account table (id, uid, account, photo, nickname,
 * time), also listed in the recharge account list. The list calls the photo the avatar url and
 * the account the account id; the recharge presenter fills it from an AccountCenterBean under the
 * bean's names (userName, userCover, userAccount). name and value are the gear a recharge screen
 * looks up by name.
 */
public class AccountItem {

    public int id;
    public int uid;
    public String account;
    public String photo;
    public String nickname;
    public long time;
    public int type;
    public String name;
    public String value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getAvatarUrl() {
        return photo;
    }

    public String getAccountId() {
        return account;
    }

    public void setUserName(String userName) {
        this.nickname = userName;
    }

    public void setUserCover(String userCover) {
        this.photo = userCover;
    }

    public void setUserAccount(String userAccount) {
        this.account = userAccount;
    }
}
