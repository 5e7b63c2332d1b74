/*
 * Holds the DAO for WallpaperInfo under one identity scope. It takes the master's config for that
 * DAO, copies it, and gives the copy its own scope. Registering the DAO lets the base session's
 * generic entity operations find it from the entity class.
 */
package com.brarefen.basics.dao;

import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.gen.WallpaperInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private  DaoConfig wallpaperInfoDaoConfig;

    private final WallpaperInfoDao wallpaperInfoDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The config is cloned so this session's identity scope does not touch the master's shared
        // config. The map must contain WallpaperInfoDao, or get returns null.
        wallpaperInfoDaoConfig = daoConfigMap.get(WallpaperInfoDao.class).clone();
        wallpaperInfoDaoConfig.initIdentityScope(type);

        wallpaperInfoDao = new WallpaperInfoDao(wallpaperInfoDaoConfig, this);

        registerDao(WallpaperInfo.class, wallpaperInfoDao);
    }

    public WallpaperInfoDao getWallpaperInfoDao() {
        return wallpaperInfoDao;
    }

}
