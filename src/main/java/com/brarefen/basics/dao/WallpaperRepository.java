/*
 * Wraps WallpaperInfo database access in one app-wide instance, which fetches the shared
 * DaoSession from DatabaseManager on each call. Queries match by kind, by kind plus class, by id,
 * or by the collection flag. saveAll writes three lists taken from a map, and toggleCollection
 * flips and saves one item's flag.
 */
package com.brarefen.basics.dao;

import android.content.Context;

import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.gen.WallpaperInfoDao;

import java.util.List;
import java.util.Map;

public class WallpaperRepository {

    private DatabaseManager databaseManager;

    private static WallpaperRepository instance;

    private WallpaperRepository(Context context) {
        databaseManager = DatabaseManager.getInstance(context);
    }

    public static WallpaperRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (WallpaperRepository.class) {
                if (instance == null) {
                    instance = new WallpaperRepository(context);
                }
            }
        }
        return instance;
    }

    // 根据 kind 查询壁纸
    public List<WallpaperInfo> queryByKind(String kind) {
        // The % wildcards on both sides make this a substring match, so "静态壁纸" also returns
        // "最新静态壁纸" rows. A null kind becomes the text "null".
        return databaseManager.getDaoSession().getWallpaperInfoDao().queryBuilder()
                .where(WallpaperInfoDao.Properties.kind.like("%" + kind + "%")).list();
    }

    // 保存壁纸数据
    public void saveAll(Map<String, List<WallpaperInfo>> dataMap) {
        // Only these three keys are stored. Any other entry in dataMap is ignored.
        databaseManager.getDaoSession().getWallpaperInfoDao().insertOrReplaceInTx(dataMap.get("new_wallpaper_data"));
        // Each list is written in its own transaction, so a failure in a later list does not undo
        // the earlier ones.
        databaseManager.getDaoSession().getWallpaperInfoDao().insertOrReplaceInTx(dataMap.get("touxiang_wallpaper_data"));
        databaseManager.getDaoSession().getWallpaperInfoDao().insertOrReplaceInTx(dataMap.get("biaoqing_bao_data"));
    }

    // 根据 ID 查询壁纸
    public WallpaperInfo findById(Long id) {
        // unique() returns null when no row has this id.
        return databaseManager.getDaoSession().getWallpaperInfoDao().queryBuilder()
                .where(WallpaperInfoDao.Properties._id.eq(id))
                .unique();
    }

    // 根据 kind 和 classes 查询壁纸
    public List<WallpaperInfo> queryByKindAndClass(String kind,String classes){
        // Several conditions passed to where() are ANDed. kind must match whole, since "静态壁纸" is
        // also a substring of "最新静态壁纸"; classes must match as a substring.
        return databaseManager.getDaoSession().getWallpaperInfoDao().queryBuilder()
                .where(WallpaperInfoDao.Properties.kind.eq(kind),
                        WallpaperInfoDao.Properties.classes.like("%" + classes + "%"))
                .list();
    }

    // 更新壁纸的收藏状态
    public void toggleCollection(WallpaperInfo wallpaperInfo) {
        // The flag is changed on the passed object before the row is written. Other copies of the
        // same row keep the old value, because the session has no identity scope.
        wallpaperInfo.setCollection(!wallpaperInfo.isCollection());
        databaseManager.getDaoSession().getWallpaperInfoDao().update(wallpaperInfo);
    }

    // 查询所有收藏的壁纸
    public List<WallpaperInfo> queryCollections() {
        // Only rows whose collection flag is set are returned.
        return databaseManager.getDaoSession().getWallpaperInfoDao().queryBuilder()
                .where(WallpaperInfoDao.Properties.iscollection.eq(true))
                .list();
    }
}
