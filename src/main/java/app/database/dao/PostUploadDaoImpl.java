/*
 * Keeps PostUploadEntity rows in the post_upload table through Room, with tag used to pick rows.
 * The constructor compiles one insert adapter and three shared statements: one rewrites rich_text
 * and upload_file_num, one sets is_error, and one deletes by tag. Each statement-based call binds
 * its arguments, runs inside its own transaction and hands the shared statement back in a finally
 * block. insert runs the adapter in a transaction of its own. getAll reads every row and builds
 * each entity through its full constructor, and booleans are stored as 1 or 0.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.PostUploadEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PostUploadDaoImpl implements PostUploadDao {
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<PostUploadEntity> __insertionAdapterOfPostUploadEntity;
   public final SharedSQLiteStatement __preparedStmtOfUpdateContent;
   public final SharedSQLiteStatement __preparedStmtOfUpdateError;
   public final SharedSQLiteStatement __preparedStmtOfDeleteByTag;

   public PostUploadDaoImpl(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfPostUploadEntity = new EntityInsertionAdapter<PostUploadEntity>(__db) {
         @Override
         public String createQuery() {
            // tag is bound exactly as the entity holds it, with no nullif, so the value the caller
            // set is the one stored. OR ABORT turns any constraint clash into an exception.
            return "INSERT OR ABORT INTO `post_upload` (`tag`,`community_id`,`title`,`cate_id`,`rich_text`,`file_total_num`,`upload_file_num`,`is_modify`,`post_id`,`is_uploading`,`is_error`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, PostUploadEntity entity) {
            // Slots follow the column list above. title and richText go in as NULL when null, and
            // the three flags are written as 1 for true and 0 for false.
            stmt.bindLong(1, entity.getTag());
            stmt.bindLong(2, entity.getCommunityId());
            if (entity.getTitle() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, entity.getTitle());
            }

            stmt.bindLong(4, entity.getCateId());
            if (entity.getRichText() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, entity.getRichText());
            }

            stmt.bindLong(6, entity.getFileTotalNum());
            stmt.bindLong(7, entity.getUploadFileNum());
            // SQLite has no boolean type, so a true isModify is stored as 1. getAll turns it back
            // with a != 0 test.
            int _tmp = entity.isModify() ? 1 : 0;
            stmt.bindLong(8, _tmp);
            stmt.bindLong(9, entity.getPostId());
            int _tmp_1 = entity.isUploading() ? 1 : 0;
            stmt.bindLong(10, _tmp_1);
            int _tmp_2 = entity.isError() ? 1 : 0;
            stmt.bindLong(11, _tmp_2);
         }
      };
      // Update adapter is built but never kept or used
      new EntityDeletionOrUpdateAdapter<PostUploadEntity>(__db) {
         @Override
         public String createQuery() {
            return "UPDATE OR ABORT `post_upload` SET `tag` = ?,`community_id` = ?,`title` = ?,`cate_id` = ?,`rich_text` = ?,`file_total_num` = ?,`upload_file_num` = ?,`is_modify` = ?,`post_id` = ?,`is_uploading` = ?,`is_error` = ? WHERE `tag` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, PostUploadEntity entity) {
            stmt.bindLong(1, entity.getTag());
            stmt.bindLong(2, entity.getCommunityId());
            if (entity.getTitle() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, entity.getTitle());
            }

            stmt.bindLong(4, entity.getCateId());
            if (entity.getRichText() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, entity.getRichText());
            }

            stmt.bindLong(6, entity.getFileTotalNum());
            stmt.bindLong(7, entity.getUploadFileNum());
            int _tmp = entity.isModify() ? 1 : 0;
            stmt.bindLong(8, _tmp);
            stmt.bindLong(9, entity.getPostId());
            int _tmp_1 = entity.isUploading() ? 1 : 0;
            stmt.bindLong(10, _tmp_1);
            int _tmp_2 = entity.isError() ? 1 : 0;
            stmt.bindLong(11, _tmp_2);
            stmt.bindLong(12, entity.getTag());
         }
      };
      // Changes only the two content columns of the matching post; title, flags and counts keep
      // their values.
      this.__preparedStmtOfUpdateContent = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "UPDATE post_upload SET rich_text=?, upload_file_num=? WHERE tag=?";
         }
      };
      // Touches only the is_error column of the matching post.
      this.__preparedStmtOfUpdateError = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "UPDATE post_upload SET is_error=? WHERE tag=?";
         }
      };
      this.__preparedStmtOfDeleteByTag = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM post_upload WHERE tag=?";
         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public int updateContent(final Long tag, final String richText, final int uploadFileNum) {
      this.__db.assertNotSuspendingTransaction();
      // The shared statement is acquired before binding and released in finally, because later
      // calls reuse the same compiled statement.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateContent.acquire();
      // Bind order follows the SQL: rich_text first, upload_file_num second, tag last. For
      // example, updateContent(42L, "abc", 3) sets rich_text to abc and upload_file_num to 3 where
      // tag is 42.
      if (richText == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, richText);
      }

      _stmt.bindLong(2, (long)uploadFileNum);
      // A null tag binds NULL, and tag=NULL never matches in SQL, so nothing changes and the call
      // returns 0.
      if (tag == null) {
         _stmt.bindNull(3);
      } else {
         _stmt.bindLong(3, tag);
      }

      this.__db.beginTransaction();

      int _rows;
      try {
         // The result is the number of rows changed, which is 0 when no row has that tag. Success
         // is marked only after the update runs.
         int _result = _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
         _rows = _result;
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfUpdateContent.release(_stmt);
      }

      return _rows;
   }

   @Override
   public int deleteByTag(final Long tag) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByTag.acquire();
      // A null tag matches no row, so nothing is deleted and 0 is returned.
      if (tag == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindLong(1, tag);
      }

      this.__db.beginTransaction();

      int _rows;
      try {
         // Returns how many rows were removed. Success is marked only after the delete, so a
         // failure rolls it back.
         int _result = _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
         _rows = _result;
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteByTag.release(_stmt);
      }

      return _rows;
   }

   @Override
   public void insert(final PostUploadEntity... record) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // Every entity of the call is inserted in one transaction, so a single aborted row throws
         // and rolls back the whole batch.
         this.__insertionAdapterOfPostUploadEntity.insert(record);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public int updateError(final Long tag, final boolean isError) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateError.acquire();
      // The flag goes in as 1 or 0, matching how insert stores booleans.
      int _tmp = isError ? 1 : 0;
      _stmt.bindLong(1, (long)_tmp);
      if (tag == null) {
         _stmt.bindNull(2);
      } else {
         _stmt.bindLong(2, tag);
      }

      this.__db.beginTransaction();

      int _rows;
      try {
         int _result = _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
         _rows = _result;
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfUpdateError.release(_stmt);
      }

      return _rows;
   }

   @Override
   public List<PostUploadEntity> getAll() {
      // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM post_upload", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List<PostUploadEntity> _items;
      try {
         // Indexes are looked up by name once, before the loop. A missing column throws straight
         // away.
         int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
         int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "community_id");
         int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
         int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
         int _cursorIndexOfRichText = CursorUtil.getColumnIndexOrThrow(_cursor, "rich_text");
         int _cursorIndexOfFileTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "file_total_num");
         int _cursorIndexOfUploadFileNum = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_file_num");
         int _cursorIndexOfIsModify = CursorUtil.getColumnIndexOrThrow(_cursor, "is_modify");
         int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
         int _cursorIndexOfIsUploading = CursorUtil.getColumnIndexOrThrow(_cursor, "is_uploading");
         int _cursorIndexOfIsError = CursorUtil.getColumnIndexOrThrow(_cursor, "is_error");
         List<PostUploadEntity> _result = new ArrayList<>(_cursor.getCount());

         // Each column is read into a local first, because the entity is built in one constructor
         // call that takes all eleven values in parameter order.
         while(_cursor.moveToNext()) {
            long _tmpTag;
            _tmpTag = _cursor.getLong(_cursorIndexOfTag);
            int _tmpCommunityId;
            _tmpCommunityId = _cursor.getInt(_cursorIndexOfCommunityId);
            String _tmpTitle;
            // Only title and rich_text are checked for NULL, so a NULL in either reaches the
            // entity as Java null.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
               _tmpTitle = null;
            } else {
               _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }

            int _tmpCateId;
            _tmpCateId = _cursor.getInt(_cursorIndexOfCateId);
            String _tmpRichText;
            if (_cursor.isNull(_cursorIndexOfRichText)) {
               _tmpRichText = null;
            } else {
               _tmpRichText = _cursor.getString(_cursorIndexOfRichText);
            }

            int _tmpFileTotalNum;
            _tmpFileTotalNum = _cursor.getInt(_cursorIndexOfFileTotalNum);
            int _tmpUploadFileNum;
            _tmpUploadFileNum = _cursor.getInt(_cursorIndexOfUploadFileNum);
            boolean _tmpIsModify_1;
            int _tmpIsModify;
            _tmpIsModify = _cursor.getInt(_cursorIndexOfIsModify);
            // Any non-zero stored value counts as true, so 1 and any other non-zero integer both
            // read as modified.
            _tmpIsModify_1 = _tmpIsModify != 0;
            int _tmpPostId;
            _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
            boolean _tmpIsUploading_1;
            int _tmpIsUploading;
            _tmpIsUploading = _cursor.getInt(_cursorIndexOfIsUploading);
            _tmpIsUploading_1 = _tmpIsUploading != 0;
            boolean _tmpIsError_1;
            int _tmpIsError;
            _tmpIsError = _cursor.getInt(_cursorIndexOfIsError);
            _tmpIsError_1 = _tmpIsError != 0;
            PostUploadEntity _item = new PostUploadEntity(_tmpTag, _tmpCommunityId, _tmpTitle, _tmpCateId, _tmpRichText, _tmpFileTotalNum, _tmpUploadFileNum, _tmpIsModify_1, _tmpPostId, _tmpIsUploading_1, _tmpIsError_1);
            _result.add(_item);
         }

         _items = _result;
      } finally {
         // Closing the cursor and releasing the pooled query run in finally, so both are freed
         // even when reading a row throws.
         _cursor.close();
         _statement.release();
      }

      return _items;
   }
}
