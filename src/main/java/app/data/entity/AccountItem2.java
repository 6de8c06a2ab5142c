package app.data.entity;

/**
 * One account typed at the password login: a row of the password_login_account table (id,
 * account, time). The history list shows the account as the item's name.
 */
public class AccountItem2 {

    public int id;
    public String account;
    public long time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getName() {
        return account;
    }
}
