/*
 * Crops a bitmap to its centered square, then paints it as an anti-aliased circle on a new bitmap
 * for Picasso; its key is "circle".
 */
package com.zenvatra.dcteachers.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

class CircleTransform : Transformation {
    override fun transform(source: Bitmap): Bitmap? {
        val size = Math.min(source.width, source.height)

        // For a 300x200 source, size is 200, x is 50 and y is 0, cropping the middle square.
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2

        val config = source.config
        val squaredBitmap = Bitmap.createBitmap(source, x, y, size, size)
        // The source is recycled only when createBitmap returned a new bitmap.
        if (squaredBitmap != source) {
            source.recycle()
        }

        val bitmap = Bitmap.createBitmap(size, size, config)

        val canvas = Canvas(bitmap)
        val paint = Paint()
        val shader = BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = shader
        paint.isAntiAlias = true

        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)

        squaredBitmap.recycle()
        return bitmap
    }

    override fun key(): String = "circle"
}
