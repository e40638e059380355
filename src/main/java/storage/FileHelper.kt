package storage

import java.io.File

object FileHelper {
    /** Renames [file] to [newName] in its own folder; null if it can't. */
    fun rename(file: File?, newName: String?): File? {
        if (file == null || newName.isNullOrEmpty()) return null
        val target = File(file.parentFile, newName)
        return if (file.renameTo(target)) target else null
    }
}
