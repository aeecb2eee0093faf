/*
 * Writes a text tree of a file or directory into a StringBuilder, descending through directories
 * and, for APK files, listing their zip entries that sit under a lib folder or end in .so. Only
 * the root shows its absolute path. Each deeper node starts a new line with one "---|" per depth
 * level.
 */
package com.belritra.datacapture.core.internal.module.init

import java.io.File
import java.util.Collections
import java.util.zip.ZipFile

object FileTreeDescriber {
    fun describeFileTree(
        builder: StringBuilder,
        file: File,
    ): StringBuilder {
        return builder.appendFileNode(file, depth = 0)
    }

    fun StringBuilder.appendFileNode(
        currentFile: File,
        depth: Int,
    ): StringBuilder {
        if (depth == 0) {
            append(". ${currentFile.absolutePath}")
        } else {
            appendLine()
            repeat(depth) { append("---|") }
            append(" ${currentFile.name}")
        }
        if (currentFile.isFile) {
            append(" | file (${currentFile.length()} bytes)")
            if (currentFile.extension == "apk") {
                // The APK's entries print one level deeper than the APK itself, and use closes the
                // zip once they are listed.
                ZipFile(currentFile).use { appendApkEntries(it, depth + 1) }
            }
        }
        if (currentFile.isDirectory) {
            // If list() returns null, the count prints as "null" and no children are visited.
            append(" | directory (${currentFile.list()?.size} children)")
            currentFile.list()?.forEach { appendFileNode(File(currentFile, it), depth = depth + 1) }
        }
        return this
    }

    fun StringBuilder.appendApkEntries(
        zip: ZipFile,
        depth: Int,
    ) {
        // Keeps entries inside a "lib" folder or native libraries
        val entries = Collections.list(zip.entries()).filter { entry ->
            entry.name.split("/").contains("lib") || entry.name.endsWith(".so")
        }
        if (entries.isEmpty()) {
            appendLine()
            repeat(depth) { append("---|") }
            append(" No \"*.so\" files nor \"lib\" folder entries")
        } else {
            entries.forEach { entry ->
                appendLine()
                repeat(depth) { append("---|") }
                append(" ${entry.name}")
            }
        }
    }
}
