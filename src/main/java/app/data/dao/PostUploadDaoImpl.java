/*
 * Implements PostUploadDao over a RoomDatabase, moving PostUploadEntity rows in and out of the
 * post_upload table. The constructor compiles an insertion adapter and three shared statements,
 * one each for the rich text update, the error flag update and delete by tag. Each write method
 * binds its arguments, runs in its own transaction and returns the number of changed rows where
 * the interface asks for one. getAll reads every column by name and builds each entity through its
 * eleven-argument constructor, turning integer flags back into booleans.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.data.entity.PostUploadEntity;

public final class PostUploadDaoImpl implements PostUploadDao {
    public final RoomDatabase __db;

    /**
     * Insertion adapter for whole entities; the tag is bound as given, with no nullif, so callers
     * supply the key themselves.
     */
    public final EntityInsertionAdapter<PostUploadEntity> __insertionAdapterOfPostUploadEntity;

    /**
     * Shared prepared statements: each is acquired per call and released in that call's finally
     * block so the next call can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateRichText;

    public final SharedSQLiteStatement __preparedStmtOfUpdateError;

    public final SharedSQLiteStatement __preparedStmtOfDelete;

    public PostUploadDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPostUploadEntity = new EntityInsertionAdapter<PostUploadEntity>(__db) {
            @Override
            public String createQuery() {
                // Eleven placeholders in this column order; indices 1 to 11 in bind must follow
                // the same order, and OR ABORT makes a conflicting row throw.
                return "INSERT OR ABORT INTO `post_upload` (`tag`,`community_id`,`title`,`cate_id`,`rich_text`,`file_total_num`,`upload_file_num`,`is_modify`,`post_id`,`is_uploading`,`is_error`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PostUploadEntity value) {
                stmt.bindLong(1, value.getTag());
                stmt.bindLong(2, value.getCommunityId());
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                stmt.bindLong(4, value.getCateId());
                if (value.getRichText() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getRichText());
                }
                stmt.bindLong(6, value.getFileTotalNum());
                stmt.bindLong(7, value.getUploadFileNum());
                // Booleans are stored as integers, true as 1 and false as 0; getAll reads any
                // nonzero value back as true.
                final int _tmp = value.isModify() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                stmt.bindLong(9, value.getPostId());
                final int _tmp_1 = value.isUploading() ? 1 : 0;
                stmt.bindLong(10, _tmp_1);
                final int _tmp_2 = value.isError() ? 1 : 0;
                stmt.bindLong(11, _tmp_2);
            }
        };
        new EntityDeletionOrUpdateAdapter<PostUploadEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `post_upload` SET `tag` = ?,`community_id` = ?,`title` = ?,`cate_id` = ?,`rich_text` = ?,`file_total_num` = ?,`upload_file_num` = ?,`is_modify` = ?,`post_id` = ?,`is_uploading` = ?,`is_error` = ? WHERE `tag` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PostUploadEntity value) {
                stmt.bindLong(1, value.getTag());
                stmt.bindLong(2, value.getCommunityId());
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                stmt.bindLong(4, value.getCateId());
                if (value.getRichText() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getRichText());
                }
                stmt.bindLong(6, value.getFileTotalNum());
                stmt.bindLong(7, value.getUploadFileNum());
                final int _tmp = value.isModify() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                stmt.bindLong(9, value.getPostId());
                final int _tmp_1 = value.isUploading() ? 1 : 0;
                stmt.bindLong(10, _tmp_1);
                final int _tmp_2 = value.isError() ? 1 : 0;
                stmt.bindLong(11, _tmp_2);
                stmt.bindLong(12, value.getTag());
            }
        };
        this.__preparedStmtOfUpdateRichText = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Changes only rich_text and upload_file_num, leaving every other column of the
                // matched row as it was.
                final String _query = "UPDATE post_upload SET rich_text=?, upload_file_num=? WHERE tag=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateError = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE post_upload SET is_error=? WHERE tag=?";
                return _query;
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM post_upload WHERE tag=?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final PostUploadEntity... postUploadEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPostUploadEntity.insert(postUploadEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateRichText(final Long tag, final String richText, final int uploadFileNum) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRichText.acquire();
        int _argIndex = 1;
        if (richText == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, richText);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uploadFileNum);
        _argIndex = 3;
        // A null tag binds NULL, which tag=? never matches, so the update changes 0 rows; a
        // non-null Long is unboxed for bindLong.
        if (tag == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, tag);
        }
        // The transaction opens only after binding; a throw from executeUpdateDelete skips
        // setTransactionSuccessful so the change is rolled back.
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Rows changed, e.g. 0 when no row has that tag.
            return _result;
        } finally {
            __db.endTransaction();
            // Released after endTransaction whether the update succeeded or threw.
            __preparedStmtOfUpdateRichText.release(_stmt);
        }
    }

    @Override
    public int updateError(final Long tag, final boolean isError) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateError.acquire();
        int _argIndex = 1;
        // true binds 1 and false binds 0, matching the insert adapter's encoding.
        final int _tmp = isError ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (tag == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, tag);
        }
        __db.beginTransaction();
        try {
            // Returns how many rows had the flag written; 0 means no row had that tag.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateError.release(_stmt);
        }
    }

    @Override
    public int delete(final Long tag) {
        __db.assertNotSuspendingTransaction();
        // Same acquire, bind, execute, release sequence as the updates, with the tag as the only
        // argument.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (tag == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, tag);
        }
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Count of rows deleted; a null or unknown tag gives 0.
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public List<PostUploadEntity> getAll() {
        // No ORDER BY, so the list comes back in whatever order SQLite yields.
        final String _sql = "SELECT * FROM post_upload";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws here rather than while reading a row.
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "community_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
            final int _cursorIndexOfRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "rich_text");
            final int _cursorIndexOfFileTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "file_total_num");
            final int _cursorIndexOfUploadFileNum = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_file_num");
            final int _cursorIndexOfIsModify = CursorUtil.getColumnIndexOrThrow(_cursor, "is_modify");
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
            final int _cursorIndexOfIsUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uploading");
            final int _cursorIndexOfIsError = CursorUtil.getColumnIndexOrThrow(_cursor, "is_error");
            final List<PostUploadEntity> _result = new ArrayList<PostUploadEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PostUploadEntity _item;
                final long _tmpTag;
                // tag is read as long, matching the long bound on insert; the other numeric
                // columns are read as int.
                _tmpTag = _cursor.getLong(_cursorIndexOfTag);
                final int _tmpCommunityId;
                _tmpCommunityId = _cursor.getInt(_cursorIndexOfCommunityId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final int _tmpCateId;
                _tmpCateId = _cursor.getInt(_cursorIndexOfCateId);
                final String _tmpRichText;
                if (_cursor.isNull(_cursorIndexOfRichText)) {
                    _tmpRichText = null;
                } else {
                    _tmpRichText = _cursor.getString(_cursorIndexOfRichText);
                }
                final int _tmpFileTotalNum;
                _tmpFileTotalNum = _cursor.getInt(_cursorIndexOfFileTotalNum);
                final int _tmpUploadFileNum;
                _tmpUploadFileNum = _cursor.getInt(_cursorIndexOfUploadFileNum);
                final boolean _tmpIsModify;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsModify);
                // Any nonzero stored value counts as true, e.g. 1 gives true and 0 gives false.
                _tmpIsModify = _tmp != 0;
                final int _tmpPostId;
                _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
                final boolean _tmpIsUploading;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsUploading);
                _tmpIsUploading = _tmp_1 != 0;
                final boolean _tmpIsError;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsError);
                _tmpIsError = _tmp_2 != 0;
                // Arguments follow the constructor's parameter order exactly; swapping two int
                // arguments such as communityId and cateId would still compile but load the wrong
                // values.
                _item = new PostUploadEntity(_tmpTag,_tmpCommunityId,_tmpTitle,_tmpCateId,_tmpRichText,_tmpFileTotalNum,_tmpUploadFileNum,_tmpIsModify,_tmpPostId,_tmpIsUploading,_tmpIsError);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and returns the pooled query even if building an entity throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Empty list, as every column maps to an integer or text value without a converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
