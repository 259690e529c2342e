/*
 * Builds paths under public external storage directories and creates the needed folders. Each path
 * is returned whether or not the folders could be created.
 */
package com.solbenor.xmdmterminal.utils

import android.os.Environment
import android.util.Log
import java.io.File

object ZpjFileUtils {


     fun getCaptureFile(type: String): String? {
        val file = File(Environment.getExternalStoragePublicDirectory(
                type), "ZpjMedia")
        Log.d("---->", "path=" + file)
        // Here the returned path is the created folder itself.
        file.mkdirs()
        return file.path
    }

    fun getSignImage(type: String): String? {
        val file = File(Environment.getExternalStoragePublicDirectory(
                type), "signImage.jpg")
        Log.d("---->", "path=" + file)
        // Only the parent folder is created, because the path names the image file itself.
        file.parentFile?.mkdirs()
        return file.path
    }
    fun getDownFile(): String {
        val file = File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS), "zpj")
        file.mkdirs()
        return file.path
    }
}
