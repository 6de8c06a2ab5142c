/*
 * Declares reads, inserts and deletes of PickedSelection rows matched by a live_hint string;
 * findAll, findSingle, deleteByKeyword and clearAll only forward to getAll, getByLiveHint,
 * deleteByLiveHint and deleteAll.
 */
package app.database.dao;

import app.cache.model.PickedSelection;

import java.util.List;

public interface SearchLiveHintDao {
    List<PickedSelection> getAll();
    List<PickedSelection> getByLiveHint(String live_hint);
    int deleteByLiveHint(String live_hint);
    int deleteAll();
    void insert(PickedSelection record);

    default List<PickedSelection> findAll() {
        return getAll();
    }

    default List<PickedSelection> findSingle(String live_hint) {
        return getByLiveHint(live_hint);
    }

    default int deleteByKeyword(String live_hint) {
        return deleteByLiveHint(live_hint);
    }

    default int clearAll() {
        return deleteAll();
    }
}
