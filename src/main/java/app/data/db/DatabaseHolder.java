package app.data.db;

import androidx.room.Room;

import app.data.db.migration.Migration1;
import app.data.db.migration.Migration2;
import app.data.db.migration.Migration3;
import app.data.db.migration.Migration4;

import com.galravex.legendbox.db.AppDataBase;

import app.AppGlobal;

public class DatabaseHolder {


    public static AppDataBase database;

    /**
     * The database is built on the first call and the same instance is returned afterwards.
     * allowMainThreadQueries lets DAO calls run on the UI thread without Room's main-thread check
     * throwing.
     */
    public static AppDataBase getDatabase() {
        if (database == null) {
            // Room picks migrations by their start and end versions, not by the order they are
            // added here.
            database = Room.databaseBuilder(AppGlobal.getContext(),
                    AppDataBase.class, "xqhy_database")
                    .allowMainThreadQueries()
                    .addMigrations(new Migration1())
                    .addMigrations(new Migration2())
                    .addMigrations(new Migration3())
                    .addMigrations(new Migration4())
                    .build();
        }
        return database;
    }
}
