package app.core;

import com.galravex.legendbox.db.AppDataBase;

import d.r.n0;
import d.r.o0;

import app.main.core.AppContext;
import game.db.migration.Migration1To2;
import game.db.migration.Migration2To3;
import game.db.migration.Migration3To4;
import game.db.migration.Migration4To5;
import game.db.migration.Migration5To6;

/**
 * Holds the single database instance that getDatabase builds and then keeps returning.
 */
public class AppDatabaseProvider {
    public static AppDataBase database;

    /**
     * The database is built on the first call only. Migration objects are registered in order from
     * 1To2 through 5To6.
     */
    public static AppDataBase getDatabase() {
        if (database == null) {
            database = n0.a(AppContext.getContext(), AppDataBase.class, "xqhy_database")
                    .b()
                    .a(new Migration1To2())
                    .a(new Migration2To3())
                    .a(new Migration3To4())
                    .a(new Migration4To5())
                    .a(new Migration5To6())
                    .c();
        }
        return database;
    }
}
