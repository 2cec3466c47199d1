package com.zenvatra.dcteachers.database.base

/**
 * serverIdName must name the property that backs serverId.
 */
interface ServerEntity : LocalEntity {
    fun refreshLocalKey()
    fun entitySynced(): Boolean

    var serverId: Int
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun assignForeignEntities()
    val serverIdName: String
}
