/*
 * Sets up the greenDAO schema for version 1, which has a single table for WallpaperInfo. The
 * constructor registers that DAO's config, which each DaoSession clones. Static helpers create or
 * drop the table. OpenHelper creates the table when a new database file is made. DevOpenHelper
 * handles any version change by dropping and recreating the table, so stored rows are lost on
 * upgrade.
 */
package com.brarefen.basics.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.brarefen.basics.greendao.gen.WallpaperInfoDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster{

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * ifExists is passed through to the DAO, so the drop does not fail when the table is absent.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        WallpaperInfoDao.dropTable(db, ifExists);
    }

    public static void createAllTables(Database db, boolean ifExists) {
        WallpaperInfoDao.createTable(db, ifExists);
    }

    public DaoSession newSession() {
        // This overload uses a session identity scope, so each row is cached once per session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {

        return new DaoSession(db, type, daoConfigMap);
    }

    public DaoMaster(Database db) {
        // The 1 is the schema version and must match the version in OpenHelper.
        super(db,1);
        registerDaoClass(WallpaperInfoDao.class);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, 1);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version 1");
            // true means the table is created only if it does not exist yet.
            createAllTables(db, true);
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // All data is discarded, and then onCreate builds an empty schema.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
