/*
 * Room DAO declaration for the post_upload table, whose rows are matched by tag: inserts abort on
 * conflict, the two UPDATE queries change only the rich text with its upload count or the error
 * flag, delete removes by tag, and getAll returns every row.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.data.entity.PostUploadEntity;

/**
 * @des 发布动态到数据库
 */
@Dao
public interface PostUploadDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(PostUploadEntity ...postUploadEntity);

    @Query("UPDATE post_upload SET rich_text=:richText, upload_file_num=:uploadFileNum WHERE tag=:tag")
    int updateRichText(Long tag, String richText, int uploadFileNum);

    @Query("UPDATE post_upload SET is_error=:isError WHERE tag=:tag")
    int updateError(Long tag, boolean isError);

    @Query("DELETE FROM post_upload WHERE tag=:tag")
    int delete(Long tag);

    @Query("SELECT * FROM post_upload")
    List<PostUploadEntity> getAll();

}
