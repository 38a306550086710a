/*
 * Pairs a WorkManager database with an int kind; both fields are fixed at construction.
 */
package app.auth.support;

import androidx.work.impl.WorkDatabase_Impl;

public class DatabaseAccess {
    public final WorkDatabase_Impl database;
    public final int kind;

    public DatabaseAccess(WorkDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
