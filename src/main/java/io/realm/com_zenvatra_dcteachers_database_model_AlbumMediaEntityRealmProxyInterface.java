/*
 * Declares accessors for an album-media Realm model: a title, local and remote links, a media type
 * and date, and the owning album as both albumId and an albumEntity link. It also has an optional
 * LocalMediaEntity link, a read-only tag collection, and the deleted and isSynced flags.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.AlbumEntity;
import com.zenvatra.dcteachers.database.model.ChildAlbumMediaTagEntity;
import com.zenvatra.dcteachers.database.model.LocalMediaEntity;

import java.util.Date;

public interface com_zenvatra_dcteachers_database_model_AlbumMediaEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public int realmGet$albumMediaId();
    public void realmSet$albumMediaId(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * localLink and link are two independent Strings; either can be null without affecting the
     * other.
     */
    public String realmGet$localLink();
    public void realmSet$localLink(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public String realmGet$mediaType();
    public void realmSet$mediaType(String value);
    public Date realmGet$mediaDate();
    public void realmSet$mediaDate(Date value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public AlbumEntity realmGet$albumEntity();
    public void realmSet$albumEntity(AlbumEntity value);
    public int realmGet$albumId();
    public void realmSet$albumId(int value);
    /**
     * Getter only: tags is a RealmResults that Realm derives from the tag objects linking to this
     * media item, so it has no setter.
     */
    public RealmResults<ChildAlbumMediaTagEntity> realmGet$tags();
    public LocalMediaEntity realmGet$localMediaEntity();
    public void realmSet$localMediaEntity(LocalMediaEntity value);
}
