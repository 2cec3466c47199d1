package com.zenvatra.dcteachers.database.base;

/**
 * Every stored entity has a settable local primary key and a removal flag.
 */
public interface LocalEntity {
    int getPrimaryKey();
    void setPrimaryKey(int primaryKey);
    /**
     * In the shown entities this is true only for records marked deleted.
     */
    boolean isSafeToRemove();
}
