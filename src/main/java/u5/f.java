/*
 * An SQLite helper at schema version 1, with a single table created on first open.
 */
package u5;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The transport store; a null name keeps it in memory. */
public class f extends SQLiteOpenHelper {
    public f(Context context, String name) {
        // The null argument selects the default cursor factory; version 1 is compared with the
        // stored version on open.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // backend_name and priority are required, and next_request_ms defaults to 0 for a new row.
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL DEFAULT 0, extras TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Opens the database, or creates it and runs onCreate the first time; it throws
     * SQLiteException if the database cannot be opened.
     */
    public SQLiteDatabase c() {
        return getWritableDatabase();
    }
}
