package media

import android.content.Context
import android.net.Uri
import app.file.FileUtils2

/**
 * Resolves a content:// uri to the path of the file behind it, for naming a local copy; where the
 * provider gives no path, the uri's last segment (or the uri itself) stands for it.
 */
object UriPathResolver {
    @JvmStatic
    fun getLocalPath(context: Context, uri: Uri): String {
        return FileUtils2.getPathFromUri(uri) ?: uri.lastPathSegment ?: uri.toString()
    }
}
