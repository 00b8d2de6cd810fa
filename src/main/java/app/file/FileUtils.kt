package app.file

/** FileUtils2's file header under the name the download manager reads it by. */
object FileUtils {
    fun getFileHeader(filePath: String?): String = FileUtils2.getFileHeader(filePath)
}
