/*
 * Lazily builds a single Room database named xqhy_database from AppContext.getContext() and keeps
 * it in the static field database. getDatabase() builds it only while that field is null and
 * otherwise returns the held instance, and getInstance() simply forwards to getDatabase().
 */
package app.core;

import com.galravex.legendbox.db.AppDataBase;

import androidx.room.Room;

import app.main.core.AppContext;
import game.db.migration.Migration1To2;
import game.db.migration.Migration2To3;
import game.db.migration.Migration3To4;
import game.db.migration.Migration4To5;
import game.db.migration.Migration5To6;

public class AppDatabaseProvider {
    public static AppDataBase database;

    public static AppDataBase getDatabase() {
        if (database == null) {
            // allowMainThreadQueries() lets the blocking DAO methods run on the UI thread without
            // Room refusing them. Room chains the five registered migrations to get from the
            // stored schema version to the one AppDataBase declares.
            database = Room.databaseBuilder(AppContext.getContext(), AppDataBase.class, "xqhy_database")
                    .allowMainThreadQueries()
                    .addMigrations(new Migration1To2())
                    .addMigrations(new Migration2To3())
                    .addMigrations(new Migration3To4())
                    .addMigrations(new Migration4To5())
                    .addMigrations(new Migration5To6())
                    .build();
        }
        return database;
    }

    public static AppDataBase getInstance() {
        return getDatabase();
    }
}
