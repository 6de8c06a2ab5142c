/*
 * Declares listing, inserting, deleting by tag and two partial updates of PostUploadEntity
 * records; updateRichText and deleteById only forward to updateContent and deleteByTag with the
 * same arguments.
 */
package app.database.dao;

import app.data.entity.PostUploadEntity;

import java.util.List;

public interface PostUploadDao {
    List<PostUploadEntity> getAll();

    int updateContent(Long tag, String richText, int uploadFileNum);

    int updateError(Long tag, boolean isError);

    int deleteByTag(Long tag);

    void insert(PostUploadEntity... record);

    default int updateRichText(Long tag, String richText, int uploadFileNum) {
        return updateContent(tag, richText, uploadFileNum);
    }

    default int deleteById(Long tag) {
        return deleteByTag(tag);
    }
}
