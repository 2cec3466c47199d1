/*
 * Mutable key, id and code holder, kept from shrinking; toString prints all three.
 */
package com.zenvatra.dcteachers.service.model

import androidx.annotation.Keep

@Keep
class SyncBody {
    var key: String? = null
    var id: Int = 0
    var code: Int = 0
    override fun toString(): String {
        return "SyncBody(key=$key, id=$id, code=$code)"
    }
}
