/*
 * Holds one greenDAO DaoSession for the app. init or initWithPaths must run before getDaoSession,
 * which returns null until then. Initialization wraps the Application in DatabaseContextWrapper so
 * the file lands in the chosen directory, opens a writable database through DbOpenHelper, and
 * builds the session from a DaoMaster. The holder class supplies a shared instance, though the
 * public constructor still permits others.
 */
package com.fenrozo.tomato.sport.db;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.fenrozo.tomato.sport.app.utils.StorageCleaner;
import com.fenrozo.tomato.sport.db.build.DaoMaster;
import com.fenrozo.tomato.sport.db.build.DaoSession;

public class DatabaseManager {
    private DaoSession daoSession = null;
    private Application application;
    private String dbDirectory;
    private String dbFileName;
    public static String dbName;
    public static final boolean debugLogging = false;

    public DatabaseManager() {
    }

    public static DatabaseManager getInstance() {
        return DatabaseManager.InstanceHolder.instance;
    }

    /**
     * Loaded only on the first getInstance call, so the JVM's class initialization creates the
     * instance lazily and once.
     */
    private static final class InstanceHolder {
        private static final DatabaseManager instance = new DatabaseManager();
    }

    public void init(Application application) {
        this.initWithPaths(application, StorageCleaner.dbDirPath, StorageCleaner.mvpTag);
    }

    public void initWithPaths(Application application, String dbDirectory, String dbFileName) {
        this.application = application;
        this.dbDirectory = dbDirectory;
        this.dbFileName = dbFileName;

        DatabaseManager.DbOpenHelper helper;
        // With an empty directory the wrapper falls back to StorageCleaner.dbDirPath itself, so
        // both branches end up with a prefix; an empty or null file name becomes "db".
        if (!TextUtils.isEmpty(dbDirectory)) {
            helper = new DatabaseManager.DbOpenHelper(new DatabaseContextWrapper(application, dbDirectory),
                    TextUtils.isEmpty(dbFileName) ? "db" : dbFileName, (SQLiteDatabase.CursorFactory) null);
        } else {
            helper = new DatabaseManager.DbOpenHelper(new DatabaseContextWrapper(application),
                    TextUtils.isEmpty(dbFileName) ? "db" : dbFileName, (SQLiteDatabase.CursorFactory) null);
        }

        // getWritableDb opens or creates the file and may run the helper's create or upgrade
        // callbacks; calling init again replaces the session.
        this.daoSession = (new DaoMaster(helper.getWritableDb())).newSession();
    }

    public DaoSession getDaoSession() {
        return this.daoSession;
    }

    public class DbOpenHelper extends DaoMaster.OpenHelper {
        public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        // Only logs the upgrade; existing tables are left as they are.
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        }
    }
}
