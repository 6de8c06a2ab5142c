/*
 * Declares insert, update and read-all operations for AccountItem records.
 */
package app.data.dao;

import app.data.entity.AccountItem;

import java.util.List;

public interface TaskDao {

    void insert(AccountItem... items);

    void update(AccountItem... items);

    List<AccountItem> getAll();
}
