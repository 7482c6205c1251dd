// Stands in for com.ahzy.base.util.BitmapSaver (ahzy base library): writes a bitmap as <name>.png into the app's
// external files folder <folder> and returns the file's Uri, or null when it cannot be written.
package com.ahzy.base.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.IOException

object BitmapSaver {

    fun save(bitmap: Bitmap, context: Context, folder: String, name: String): Uri? {
        val dir = context.getExternalFilesDir(folder) ?: return null
        val file = File(dir, "$name.png")
        return try {
            val written = file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            if (written) Uri.fromFile(file) else null
        } catch (e: IOException) {
            null
        }
    }
}
