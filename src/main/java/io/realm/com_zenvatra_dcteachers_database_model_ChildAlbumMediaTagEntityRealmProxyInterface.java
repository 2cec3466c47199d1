/*
 * Declares accessors for a Realm model that tags a child in an album media item. It holds int ids
 * for the tag, the media item and the child, the media's local link as a String, links to the
 * AlbumMediaEntity and ChildEntity, and the deleted and isSynced flags.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.AlbumMediaEntity;
import com.zenvatra.dcteachers.database.model.ChildEntity;

public interface com_zenvatra_dcteachers_database_model_ChildAlbumMediaTagEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public int realmGet$childAlbumMediaTagId();
    public void realmSet$childAlbumMediaTagId(int value);
    public int realmGet$albumMediaId();
    public void realmSet$albumMediaId(int value);
    /**
     * albumMediaLocalLink is a String kept beside the albumMediaEntity link; this contract doesn't
     * derive one from the other.
     */
    public String realmGet$albumMediaLocalLink();
    public void realmSet$albumMediaLocalLink(String value);
    public int realmGet$childId();
    public void realmSet$childId(int value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public AlbumMediaEntity realmGet$albumMediaEntity();
    public void realmSet$albumMediaEntity(AlbumMediaEntity value);
    public ChildEntity realmGet$childEntity();
    public void realmSet$childEntity(ChildEntity value);
}
