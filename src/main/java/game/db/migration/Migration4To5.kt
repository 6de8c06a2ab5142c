package game.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration4To5 : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS post_upload (tag INTEGER PRIMARY KEY NOT NULL, community_id INTEGER NOT NULL," +
                "title TEXT, cate_id INTEGER NOT NULL, rich_text TEXT, file_total_num INTEGER NOT NULL," +
                "upload_file_num INTEGER NOT NULL, is_modify INTEGER NOT NULL, post_id INTEGER NOT NULL," +
                "is_uploading INTEGER NOT NULL, is_error INTEGER NOT NULL)")
    }
}
