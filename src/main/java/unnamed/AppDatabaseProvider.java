/*
 * Lazily builds one AppDatabase and returns that same object on every later call. The check and
 * the build both run while holding the shared instance's monitor, so concurrent first calls cannot
 * create two databases.
 */
package unnamed;

import android.content.Context;

public final class AppDatabaseProvider {
    public static final AppDatabaseProvider instance;
    public AppDatabase database;

    static {
        (instance = new AppDatabaseProvider()).database = null;
    }

    public static AppDatabase getDatabase(final Context context) {
        synchronized (AppDatabaseProvider.instance) {
            AppDatabase database;
            if ((database = AppDatabaseProvider.instance.database) == null) {
                Context context2;
                // The cached database gets the application context when there is one, and falls
                // back to the given context when that is null.
                if (context.getApplicationContext() != null) {
                    context2 = context.getApplicationContext();
                }
                else {
                    context2 = context;
                }
                database = new AppDatabase(context2, (byte)12);
                AppDatabaseProvider.instance.database = database;
            }
            return database;
        }
    }
}
