/*
 * Declares reading, inserting and updating AppRecord rows; getAllRecords() returns whatever
 * getAll() returns.
 */
package app.database.dao;

import java.util.List;

import app.cache.model.AppRecord;

public interface ItemDao {

    List<AppRecord> getAll();

    void insert(AppRecord... appRecords);

    void update(AppRecord... appRecords);

    default List<AppRecord> getAllRecords() {
        return getAll();
    }

}
