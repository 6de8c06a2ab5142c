/*
 * Room DAO declaration for the password_login_account table: insert aborts on conflict, update
 * matches by primary key, delete removes rows by account and returns the count, and getAll lists
 * rows with the largest time first.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import app.data.entity.AccountItem2;

/**
 * 密码登录帐号 dao
 */
@Dao
public interface PasswordLoginAccountDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(AccountItem2 ...item);

    @Update
    void update(AccountItem2 ...item);

    @Query("DELETE FROM password_login_account WHERE account=:account")
    int deleteByAccount(String account);

    @Query("SELECT * FROM password_login_account ORDER BY time DESC")
    List<AccountItem2> getAll();

}
