package app.data.db;

import app.core.AppDatabaseProvider;

import com.galravex.legendbox.db.AppDataBase;

public class DatabaseHolder {


    public static AppDataBase database;

    /**
     * The database is built on the first call and the same instance is returned afterwards.
     * allowMainThreadQueries lets DAO calls run on the UI thread without Room's main-thread check
     * throwing.
     */
    public static AppDataBase getDatabase() {
        if (database == null) {
            // The one database, built by AppDatabaseProvider with its migrations.
            database = AppDatabaseProvider.getDatabase();
        }
        return database;
    }
}
