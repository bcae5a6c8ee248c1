/*
 * Opens the app's ORMLite-backed SQLite database, creating the thread_draft table for ThreadDraft
 * on first creation and recreating it on any version change. getHelper hands out one shared
 * helper, replaced when asked with a different application context.
 */
package com.melvovo.wcjs.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.melvovo.wcjs.db.bean.ThreadDraft;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * 应用的本地数据库（ormlite），目前只有草稿表；整个应用共用一个实例
 */
public class DataSqlHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "wcjs.db";
    /**
     * Raising this makes onUpgrade drop and recreate the draft table, so saved drafts are lost.
     */
    private static final int DATABASE_VERSION = 1;

    private static DataSqlHelper sInstance;

    private final Context mAppContext;

    private DataSqlHelper(Context appContext) {
        super(appContext, DATABASE_NAME, null, DATABASE_VERSION);
        mAppContext = appContext;
    }

    /**
     * One helper per application instance; a new Application (e.g. a restarted test host) gets a
     * new helper.
     */
    public static synchronized DataSqlHelper getHelper(Context context) {
        Context appContext = context.getApplicationContext();
        // Compared by identity; storing the application context keeps the helper from holding an
        // Activity, and synchronized prevents two threads creating two helpers.
        if (sInstance == null || sInstance.mAppContext != appContext) {
            sInstance = new DataSqlHelper(appContext);
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, ThreadDraft.class);
        } catch (SQLException e) {
            // Rethrown unchecked because the override cannot throw SQLException; the database open
            // fails.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource,
            int oldVersion, int newVersion) {
        try {
            // Passing true ignores errors when the table is absent; rows are dropped, not
            // migrated.
            TableUtils.dropTable(connectionSource, ThreadDraft.class, true);
            onCreate(database, connectionSource);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
}
