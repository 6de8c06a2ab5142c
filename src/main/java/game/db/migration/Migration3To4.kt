package game.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration3To4 : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE game_download ADD COLUMN is_h5_game INTEGER")
        database.execSQL("CREATE TABLE file_download (file_id INTEGER PRIMARY KEY, file_name TEXT, file_status INTEGER)")
    }
}
