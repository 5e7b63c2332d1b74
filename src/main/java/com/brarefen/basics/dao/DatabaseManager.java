/*
 * Gives the app one lazily built greenDAO stack over the database file "meishi.db". getInstance
 * builds the single manager with double-checked locking. getDaoMaster opens the writable database
 * on first use, and getDaoSession creates one session on top of it without identity caching. The
 * constructor switches on SQL logging in debug builds.
 */
package com.brarefen.basics.dao;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.brarefen.basics.AppConfig;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.query.QueryBuilder;

public class DatabaseManager {
    /**
     * volatile makes a fully built instance visible to other threads that read it outside the
     * lock.
     */
    private static volatile  DatabaseManager instance  = null;
    private Context context;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    private DatabaseManager(Context context) {
        // Only the context from the first getInstance call is kept. Later callers' contexts are
        // ignored.
        this.context = context;
        enableDebugLogging();
    }

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(context);
                }
            }
        }
        return instance;
    }


    public DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            // The dev helper drops every table when the schema version changes.
            SQLiteOpenHelper helper = new DaoMaster.DevOpenHelper(context, "meishi.db", null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    public DaoSession getDaoSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster();
            }
            // With no identity scope, every query returns new objects, so copies loaded earlier do
            // not see later updates.
            daoSession = daoMaster.newSession(IdentityScopeType.None);
        }
        return daoSession;
    }

    /**
     * 开启数据库操作日志
     */
    public void enableDebugLogging() {
        if (AppConfig.DEBUG) {
            //日志
            QueryBuilder.LOG_SQL = true;
            QueryBuilder.LOG_VALUES = true;
        }
    }
}
