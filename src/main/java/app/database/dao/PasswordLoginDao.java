/*
 * Declares list, batch insert, batch update and delete-by-account operations on ReportRecord;
 * deleteByMessage and deleteHistory only forward to deleteByAccount and return its count.
 */
package app.database.dao;

import app.cache.model.ReportRecord;

import java.util.List;

public interface PasswordLoginDao {
    List<ReportRecord> getAll();

    void insert(ReportRecord... records);

    void update(ReportRecord... records);

    int deleteByAccount(String account);

    default int deleteByMessage(String account) {
        return deleteByAccount(account);
    }

    default int deleteHistory(String account) {
        return deleteByAccount(account);
    }
}
