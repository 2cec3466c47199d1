package com.zenvatra.dcteachers.database.base

/**
 * Every stored entity has a settable local primary key and a removal flag.
 */
interface LocalEntity {
    var primaryKey: Int
    /**
     * In the shown entities this is true only for records marked deleted.
     */
    val isSafeToRemove: Boolean
}
