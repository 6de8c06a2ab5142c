package app.box.client.data;

import app.data.db.DatabaseHolder;

/**
 * The name the download callers use for DatabaseHolder: getDatabase() returns the one database.
 */
public class DatabaseHelper extends DatabaseHolder {
}
