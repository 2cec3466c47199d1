package com.zenvatra.dcteachers.database.base;

/**
 * serverIdName must name the property that backs serverId.
 */
public interface ServerEntity extends LocalEntity {
    void refreshLocalKey();
    boolean entitySynced();

    int getServerId();
    void setServerId(int serverId);
    void assignForeignEntities() throws IllegalAccessException, InstantiationException;
    String getServerIdName();
}
