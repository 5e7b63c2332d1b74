/*
 * Carries one row's id, kind, url, name, class and collected flag. The full constructor fills
 * every stored field, while the no-argument one leaves them null or false. Serializable lets the
 * object be placed in an Intent or Bundle extra.
 */
package com.brarefen.basics.entitys;

import androidx.databinding.ObservableField;

import java.io.Serializable;

/**
 * One wallpaper or avatar row of the wallpaperinfo table. checked and showSvgManage are screen
 * state only: neither stored nor read from JSON.
 */
public class WallpaperInfo implements Serializable {
    /**
     * Boxed, so it is null after the no-argument constructor.
     */
    private Long _id;
    private String kind;
    private String url;
    private String name;
    private String classes;
    private boolean iscollection;

    /**
     * transient keeps these out of Java serialization, and initializers do not run on
     * deserialization, so a deserialized copy has both fields null rather than an ObservableField
     * holding false; readers of a passed-in copy must allow for that.
     */
    public transient ObservableField<Boolean> checked = new ObservableField<>(false);
    public transient ObservableField<Boolean> showSvgManage = new ObservableField<>(false);

    public WallpaperInfo(Long _id, String kind, String url, String name, String classes, boolean iscollection) {
        this._id = _id;
        this.kind = kind;
        this.url = url;
        this.name = name;
        this.classes = classes;
        this.iscollection = iscollection;
    }

    public WallpaperInfo() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public boolean isCollection() {
        return iscollection;
    }

    public void setCollection(boolean iscollection) {
        this.iscollection = iscollection;
    }
}
