/*
 * Recursively empties a directory and counts what it removed, leaving the directory itself.
 */
package com.telnorio.hazer.util

import android.util.Log
import java.io.File

open class FileUtils {
    companion object {
        private const val TAG = "FileUtils"

        fun deleteFolder(dir: File?): Int {
            Log.d(TAG, "deleteFolder: ")
            var deleteCount = 0
            if (dir != null) {
                try {
                    if (dir.isDirectory) {
                        try {
                            val files = dir.listFiles()
                            // The recursive call empties a subfolder before its own delete runs,
                            // and both counts are added. For example, a folder with a.txt and
                            // sub/b.txt returns 3. A null listFiles result throws here, is logged,
                            // and the count so far is returned.
                            for (child in files) {
                                if (child.isDirectory) deleteCount += deleteFolder(child)
                                if (child.delete()) deleteCount++
                            }
                        } catch (e: Exception) {
                            Log.d("===>>>",String.format("Failed to clean the directory, error %s", e.message))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return deleteCount
        }
    }
}
