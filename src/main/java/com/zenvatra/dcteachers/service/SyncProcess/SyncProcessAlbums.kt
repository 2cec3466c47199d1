/*
 * Sends three kinds of local album changes to the server in turn: added albums in one batched
 * request, then deletions and renames with one request per album. Each step reads its albums
 * through realm() and passes them through beforeSync before any request. A failed or thrown
 * request becomes null from saveSync, so one step never stops the next. It just leaves that album
 * unchanged for a later run.
 */
package com.zenvatra.dcteachers.service.SyncProcess

import com.zenvatra.dcteachers.database.model.AlbumEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.database.realm.RealmManager
import com.zenvatra.dcteachers.manager.MediaManager
import com.zenvatra.dcteachers.utils.TimberUtils
import com.google.gson.JsonParser
import org.json.JSONObject

class SyncProcessAlbums: SyncProcessBase() {

    private fun syncCreatedAlbums() {
        TimberUtils.sync("syncCreatedAlbums()")

        val albums = MediaManager.getAddedAlbums(realm())

        TimberUtils.sync("Count ${albums.size}")
        beforeSync(albums)
        if (albums.any()) {
            val data = this.encodeData(albums)
            // Wraps the encoded array as {"albums": [...]}, the shape sent to POSTAddedAlbums.
            val request = embedRequestInKey(data, "albums")

            TimberUtils.sync("Prepared $request")
            saveSync(tenant::POSTAddedAlbums, request)?.let {
                TimberUtils.sync("Ok got ${it.body()?.array}")
                runAfterSync(AlbumEntity::class.java, it.body()?.array)
            }
        }
    }

    private fun syncDeletedAlbums() {
        TimberUtils.sync("syncDeletedAlbums()")

        val albums = MediaManager.getDeletedAlbums(realm())

        TimberUtils.sync("Count ${albums.size}")
        beforeSync(albums)
        RealmManager.performOperationOnRealmArray(
                rawElements = albums,
                worker = { original, copy ->
                    val serverId = "${original.serverId}"

                    val response = saveSync(tenant.POSTDeletedAlbums(serverId))
                    TimberUtils.sync("Deleting $serverId")
                    response?.let {
                        // Only an HTTP 200 returns the copy; any other status, or a null response
                        // from a failed call, gives null for this album.
                        if (it.code() == 200) {
                            copy
                        } else null
                    }
                },
                cleaner = { _, deletedElementsOriginal ->
                    RealmHelper.delete(deletedElementsOriginal)
                }
        )
    }

    private fun syncRenamedAlbums() {
        TimberUtils.sync("syncRenamedAlbums()")

        val albums = MediaManager.getRenamedAlbums(realm())

        TimberUtils.sync("Count ${albums.size}")
        beforeSync(albums)
        RealmManager.performOperationOnRealmArray(
                rawElements = albums,
                worker = { original, copy ->
                    val serverId = "${original.serverId}"
                    val value = original.title
                    val args = JSONObject()
                    args.put("value", value)

                    val parsed = JsonParser().parse(args.toString())

                    val response = saveSync(tenant.POSTRenamedAlbums(serverId, parsed))
                    TimberUtils.sync("Renaming $serverId")
                    response?.let {
                        // The new title goes as {"value": title}, built with org.json and reparsed
                        // into a Gson element for the request. Only a 200 reply marks the copy
                        // synced and returns it.
                        if (it.code() == 200) {
                            copy.isSynced = true
                            copy
                        } else null
                    }
                }
        )
    }

    override fun run() {
        TimberUtils.sync("SyncProcessAlbums() START")

        // The three steps run in this fixed order on the calling thread, and each one blocks on
        // its own requests.
        syncCreatedAlbums()
        syncDeletedAlbums()
        syncRenamedAlbums()

        TimberUtils.sync("SyncProcessAlbums() END")
    }
}
