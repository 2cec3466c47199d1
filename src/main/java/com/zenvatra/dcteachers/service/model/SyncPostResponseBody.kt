/*
 * Models a sync post response as a list of SyncBody entries.
 */
package com.zenvatra.dcteachers.service.model

import com.google.gson.annotations.SerializedName

class SyncPostResponseBody{
    /**
     * Filled by Gson from listLocalKeyId; stays the empty list if that key is absent.
     */
    @SerializedName("listLocalKeyId") var array: List<SyncBody> = emptyList()

    override fun toString(): String {
        var string = ""
        array.forEach {
            string += "$it\n"
        }
        return "SyncPostResponseBody arrays of size ${array.size} $string"
    }

}
