/*
 * Creates or deletes a directory tree by path and returns File's Boolean result.
 */
package util

import java.io.File

object FileUtils {
    fun createDir(path: String) = File(path).mkdirs()
    fun deleteDir(path: String) = File(path).deleteRecursively()
}
