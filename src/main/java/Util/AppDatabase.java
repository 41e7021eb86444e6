/*
 * Names the database and sets its schema version for the annotation-driven persistence layer.
 */
package Util;

@com.raizlabs.android.dbflow.annotation.Database(name = AppDatabase.NAME, version = AppDatabase.VERSION)
public class AppDatabase {
    public static final String NAME = "AppDatabase";

    public static final int VERSION = 1;
}
