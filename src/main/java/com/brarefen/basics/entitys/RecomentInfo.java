/*
 * A read-only value type: with no setters or constructor arguments, its private fields stay null
 * unless reflection fills them, as JSON mappers do.
 */
package com.brarefen.basics.entitys;

/**
 * One recommended entry shown by item_recoment.
 */
public class RecomentInfo {
    private String title;
    private String type;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
