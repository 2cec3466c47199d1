/*
 * Declares accessors for an album Realm model: a title, album and modify dates, a link, and the
 * deleted, isSynced and isArchived flags. It also declares read-only collections of the class
 * records and media records that refer to the album.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.AlbumClassEntity;
import com.zenvatra.dcteachers.database.model.AlbumMediaEntity;

import java.util.Date;

public interface com_zenvatra_dcteachers_database_model_AlbumEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public int realmGet$albumId();
    public void realmSet$albumId(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public Date realmGet$albumDate();
    public void realmSet$albumDate(Date value);
    public Date realmGet$modifyDate();
    public void realmSet$modifyDate(Date value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public boolean realmGet$isArchived();
    public void realmSet$isArchived(boolean value);
    /**
     * Only getters exist for the two RealmResults fields. Realm fills such a field from the
     * objects that link back to this one, so it isn't assigned directly.
     */
    public RealmResults<AlbumClassEntity> realmGet$albumClasses();
    public RealmResults<AlbumMediaEntity> realmGet$albumMedias();
}
