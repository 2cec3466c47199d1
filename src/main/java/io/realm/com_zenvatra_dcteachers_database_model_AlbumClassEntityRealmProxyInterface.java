/*
 * Declares get/set accessors for a Realm model that links an album to a class. It holds both the
 * int ids albumId and classId and the to-one links classEntity and albumEntity, plus
 * isDefaultAlbum and the deleted and isSynced flags.
 */
package io.realm;

import com.zenvatra.dcteachers.database.model.AlbumEntity;
import com.zenvatra.dcteachers.database.model.ClassEntity;

public interface com_zenvatra_dcteachers_database_model_AlbumClassEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$localKey();
    public void realmSet$localKey(String value);
    public int realmGet$albumClassId();
    public void realmSet$albumClassId(int value);
    public int realmGet$classId();
    public void realmSet$classId(int value);
    public int realmGet$albumId();
    public void realmSet$albumId(int value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    /**
     * Each link and its int id are separate accessors. A caller that changes classId must also set
     * classEntity to the matching object, and the same holds for albumId and albumEntity.
     */
    public ClassEntity realmGet$classEntity();
    public void realmSet$classEntity(ClassEntity value);
    public AlbumEntity realmGet$albumEntity();
    public void realmSet$albumEntity(AlbumEntity value);
    public boolean realmGet$isDefaultAlbum();
    public void realmSet$isDefaultAlbum(boolean value);
}
