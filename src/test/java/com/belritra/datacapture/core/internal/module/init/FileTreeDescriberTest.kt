/*
 * Builds a small file tree in a temporary folder and checks the text that
 * FileTreeDescriber.describeFileTree writes for it. Each entry gets its own line with one "---|"
 * prefix per level of depth below the root. Directories show their child count and files their
 * size in bytes. For an .apk, its .so entries are listed one level deeper, or a fixed message
 * appears when there are none.
 */
package com.belritra.datacapture.core.internal.module.init

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class FileTreeDescriberTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Writes a real zip archive with one byte per entry; only the entry names matter to the
     * describer.
     */
    private fun apk(file: File, vararg entries: String) = file.apply {
        ZipOutputStream(outputStream()).use { zip ->
            entries.forEach {
                zip.putNextEntry(ZipEntry(it))
                zip.write(1)
                zip.closeEntry()
            }
        }
    }

    @Test
    fun describesFoldersFilesAndTheNativeLibrariesInsideApks() {
        val root = folder.newFolder("app")
        File(root, "a.txt").writeText("abc")
        // assets/b.so is listed as well, so any entry ending in .so is reported, not only those
        // under lib/, while classes.dex is left out.
        val apk = apk(File(root, "x.apk"), "classes.dex", "lib/arm64-v8a/libfoo.so", "assets/b.so")
        val nested = File(root, "sub").apply { mkdir() }
        // This archive has no .so entry and no lib/ entry, so the message line follows it; the
        // word "library" in res/raw/library.txt does not count.
        val bare = apk(File(nested, "y.apk"), "classes.dex", "res/raw/library.txt")

        val lines = FileTreeDescriber.describeFileTree(StringBuilder(), root).toString().lines()

        assertEquals(". ${root.absolutePath} | directory (3 children)", lines[0])
        assertTrue("---| a.txt | file (3 bytes)" in lines)
        val apkLine = lines.indexOf("---| x.apk | file (${apk.length()} bytes)")
        assertEquals(
            listOf("---|---| lib/arm64-v8a/libfoo.so", "---|---| assets/b.so"),
            lines.subList(apkLine + 1, apkLine + 3),
        )
        val bareLine = lines.indexOf("---|---| y.apk | file (${bare.length()} bytes)")
        // y.apk is listed directly under the line for its own folder, one level deeper.
        assertEquals(lines.indexOf("---| sub | directory (1 children)") + 1, bareLine)
        assertEquals("---|---|---| No \"*.so\" files nor \"lib\" folder entries", lines[bareLine + 1])
        // Eight lines: the root, a.txt, x.apk with its two .so lines, sub, y.apk and its message,
        // so nothing else is printed.
        assertEquals(8, lines.size)
    }
}
