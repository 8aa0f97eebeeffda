/*
 * Redirects where SQLite database files live. getDatabasePath joins a directory prefix to the
 * database name, and both openOrCreateDatabase overrides open the file at that path. The prefix
 * comes from the constructor, and StorageCleaner.dbDirPath is used when it is null or empty.
 */
package com.fenrozo.tomato.sport.db;

import android.app.Application;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.fenrozo.tomato.sport.app.utils.StorageCleaner;

import java.io.File;

/**
 * Context that places database files under a custom directory instead of the app's default one.
 */
public class DatabaseContextWrapper extends ContextWrapper {
    /**
     * Left null by the one-argument constructor.
     */
    private String pathPrefix;

    public DatabaseContextWrapper(Application application) {
        super(application);
    }

    public DatabaseContextWrapper(Application application,String pathPrefix){
        super(application);
        this.pathPrefix = pathPrefix;
    }

    @Override
    public File getDatabasePath(String name) {

        StringBuffer stringBuffer = new StringBuffer();

        // Plain concatenation with no separator, so the prefix needs a trailing slash: prefix
        // "/data/x/" and name "app" give "/data/x/app".
        stringBuffer.append(TextUtils.isEmpty(this.pathPrefix) ? StorageCleaner.dbDirPath : pathPrefix).append(name);

        return new File(stringBuffer.toString());
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        // The mode argument is not applied; the file is opened at the redirected path.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        // Opens the same redirected path as the three-argument form.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }
}
