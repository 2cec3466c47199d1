package com.zenvatra.dcteachers.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.provider.MediaStore
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.main.DaycareApplication
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler

/**
 * Custom request handler that loads thumbnails for video scheme uris
 * */
class VideoRequestHandler : RequestHandler() {

    /**
     * Changing this value changes which URIs canHandleRequest accepts.
     */
    var SCHEME_VIDEO = "video"

    override fun canHandleRequest(data: Request?): Boolean {
        if (data == null) {
            return false
        }

        val scheme = data.uri.scheme
        // Only URIs with exactly this scheme are handled, for example video:/storage/clip.mp4. The
        // URI path is used as a local file path.
        return SCHEME_VIDEO == scheme
    }

    override fun load(request: Request?, networkPolicy: Int): RequestHandler.Result {
        if (request != null) {
            val path = request.uri.path
            // A missing path or thumbnail gives a null bitmap, which fails the request (Picasso then
            // shows the error image).
            val bitmap: Bitmap? = if (path == null) null else ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND)
            return RequestHandler.Result(bitmap!!, Picasso.LoadedFrom.DISK)
        }

        // no request: fall back to the launcher icon
        return RequestHandler.Result(BitmapFactory.decodeResource(DaycareApplication.context.resources, R.mipmap.ic_launcher), Picasso.LoadedFrom.MEMORY)
    }

}
