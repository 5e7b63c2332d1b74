/*
 * Stores WallpaperInfo objects as rows of the wallpaperinfo table through greenDAO, keyed by the
 * Long _id column. bindValues writes an entity into a statement's six parameters. readKey and both
 * readEntity methods read the same six columns back from a cursor. updateKeyAfterInsert copies the
 * new row id into the entity. The column order in Properties, the CREATE statement, the bind
 * indexes (1-based) and the cursor offsets (0-based) must stay aligned; changing one means
 * changing all.
 */
package com.brarefen.basics.greendao.gen;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brarefen.basics.entitys.WallpaperInfo;

public class WallpaperInfoDao extends AbstractDao<WallpaperInfo, Long> {

    public static final String TABLENAME = "wallpaperinfo";
    public static class Properties {
        /**
         * The first argument is the column ordinal used as the cursor offset. true marks _id as
         * the primary key.
         */
        public static final Property _id = new Property(0, Long.class, "_id", true, "_id");
        public static final Property kind = new Property(1, String.class, "kind", false, "kind");
        public static final Property url = new Property(2, String.class, "url", false, "url");
        public static final Property name = new Property(3, String.class, "name", false, "name");
        public static final Property classes = new Property(4, String.class, "classes", false, "classes");
        public static final Property iscollection = new Property(5, boolean.class, "iscollection", false, "iscollection");
    };

    public WallpaperInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement succeeds even when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // iscollection is NOT NULL and holds 1 or 0. The four text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"wallpaperinfo\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"kind\" TEXT," + // 1: kind
                "\"url\" TEXT," + // 2: url
                "\"name\" TEXT," + // 3: name
                "\"classes\" TEXT," + // 4: classes
                "\"iscollection\" INTEGER NOT NULL );"); // 5: iscollection
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"wallpaperinfo\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WallpaperInfo entity) {
        // Resets every parameter to NULL first, so a null field skipped below binds as NULL rather
        // than keeping a value from a previously bound entity.
        stmt.clearBindings();
 
        Long id = entity.get_id();
        // A null id stays unbound (NULL), so on insert the AUTOINCREMENT key supplies the value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String kind = entity.getKind();
        if (kind != null) {
            stmt.bindString(2, kind);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String classes = entity.getClasses();
        if (classes != null) {
            stmt.bindString(5, classes);
        }
        // The boolean becomes 1 or 0, so this column is always bound and satisfies NOT NULL.
        stmt.bindLong(6, entity.isCollection() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WallpaperInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String kind = entity.getKind();
        if (kind != null) {
            stmt.bindString(2, kind);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String classes = entity.getClasses();
        if (classes != null) {
            stmt.bindString(5, classes);
        }
        stmt.bindLong(6, entity.isCollection() ? 1L: 0L);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows by their key.
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; _id is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    @Override
    public WallpaperInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order _id, kind, url, name, classes, iscollection; any
        // NULL text column becomes a null field.
        WallpaperInfo entity = new WallpaperInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // kind
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // classes
            cursor.getShort(offset + 5) != 0 // iscollection
        );
        return entity;
    }
    
    @Override
    public void readEntity(Cursor cursor, WallpaperInfo entity, int offset) {
        // Refreshes an existing object in place from the row, using the same offsets as the
        // constructing overload.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKind(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClasses(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCollection(cursor.getShort(offset + 5) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(WallpaperInfo entity, long rowId) {
        // Because _id is declared INTEGER PRIMARY KEY, the SQLite row id is the _id value, so it
        // becomes the entity's key.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WallpaperInfo entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WallpaperInfo entity) {
        // Needs a non-null entity; true once an id exists, for example after insert has set it.
        return entity.get_id() != null;
    }

}
