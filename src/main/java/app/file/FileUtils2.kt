/*
 * Gathers static file helpers in one object: sizing, existence checks, header and text reading,
 * copying, moving and deleting files and directory trees, copying assets out of the app package,
 * and turning content, document and file URIs into filesystem paths. Most path-taking variants
 * turn the string into a File and delegate to the File-based method, so empty or blank input ends
 * up as false, zero or null. Copy and move share copyOrMoveDir and copyOrMoveFile, which walk a
 * tree depth-first and stop at the first failed entry. The delete helpers recurse through
 * deleteDirRecursive in the same way. URI resolution picks a branch by authority and scheme, then
 * reads the _data column through getDataColumn.
 */
package app.file

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.content.ContentUris
import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke.lib.lib_util.GlobalContextHolder
import util.crypto.EncryptUtils
import util.text.StringUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileFilter
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object FileUtils2 {
    /**
     * Log tag for this object's messages. isFileExistsApi29 passes the same text as a literal
     * instead.
     */
    private const val TAG = "FileUtils"
    /**
     * Returns null when StringUtils.isBlank reports the path as blank, so callers never build a
     * File from it. Otherwise it wraps the path as is, without checking that it exists.
     */
    fun toFile(filePath: String?): File? {
        return if (StringUtils.isBlank(filePath)) {
            null
        } else File(filePath!!)
    }

    /**
     * Null or missing files count as 0 bytes. Directories are summed through getDirSize, and plain
     * files report their own length.
     */
    fun getSize(file: File?): Long {
        if (file == null) return 0L
        return if (!file.exists()) 0L else if (file.isDirectory) getDirSize(file) else file.length()
    }

    fun getSizeByPath(path: String?): Long {
        return getSize(toFile(path))
    }

    /**
     * Adds up the lengths of all plain files below the directory, descending into subdirectories.
     * Directory entries themselves add nothing. A null listFiles result gives 0. Example: a folder
     * with a 10-byte file and a subfolder holding a 5-byte file yields 15.
     */
    fun getDirSize(file: File): Long {
        var fileSize = 0L
        val files = file.listFiles()
        if (files != null) {
            for (f in files) {
                if (f.isDirectory) {
                    fileSize += getDirSize(f)
                } else {
                    fileSize += f.length()
                }
            }
        }
        return fileSize
    }

    /**
     * Hashing is delegated to EncryptUtils.sha1HexFile. The result may be null, as its return type
     * allows.
     */
    fun getFileDigest(file: File): String? {
        return EncryptUtils.sha1HexFile(file)
    }

    /**
     * A blank path gives false. Otherwise a path that exists on the filesystem is enough. Failing
     * that, the same string is retried as a URI through isFileExistsApi29, so a content URI string
     * can also count as existing.
     */
    fun isFileExists(filePath: String): Boolean {
        val file = toFile(filePath)
        return file?.let { file.exists() || isFileExistsApi29(filePath) } ?: false
    }

    /**
     * Only on Android Q and later does this treat the string as a URI. It reports true if the
     * content resolver can open it for reading, and closes the descriptor at once because only
     * openability matters. Below Q, on a null descriptor, on FileNotFoundException, or when
     * closing throws, the result is false.
     */
    fun isFileExistsApi29(filePath: String?): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                val uri = Uri.parse(filePath)
                val cr = GlobalContextHolder.context.contentResolver
                val afd = cr.openAssetFileDescriptor(uri, "r") ?: return false
                try {
                    afd.close()
                    return true
                } catch (e: IOException) {
                    LogUtil.w("FileUtils", "isFileExistsApi29: $e")
                }
            } catch (e: FileNotFoundException) {
                LogUtil.w("FileUtils", "isFileExistsApi29: $e")
            }
        }
        return false
    }

    /**
     * isDownloadsDocument
     *
     * @param uri uri
     */
    fun isDownloadsDocument(uri: Uri): Boolean {
        // Matches on the URI authority only. getPathFromUri uses this check and the three below to
        // choose how a document URI is resolved.
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * isExternalStorageDocument
     *
     * @param uri uri
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * isGooglePhotosUri
     *
     * @param uri uri
     */
    fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    /**
     * isMediaDocument
     *
     * @param uri uri
     */
    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * 读取获取文件头部
     *
     * @param filePath 路径
     * @return 头部
     */
    fun getFileHeader(filePath: String?): String {
        // Returns the first 16 bytes as spaced lowercase hex through bytesToHex. Empty paths,
        // missing files and files shorter than 16 bytes give an empty string, as does any failure
        // to open or read.
        if (TextUtils.isEmpty(filePath)) {
            return ""
        }
        val file = File(filePath!!)
        if (!file.exists() || file.length() < 16) {
            return ""
        }
        var inputStream: FileInputStream
        try {
            inputStream = FileInputStream(file)
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }
        return try {
            val read = ByteArray(16)
            // A read count of 0 or -1 gives an empty string. Any positive count converts the whole
            // 16-byte buffer.
            if (inputStream.read(read) > 0) {
                bytesToHex(read)
            } else ""
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        } finally {
            try {
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Read a text file into a String.
     *
     * @param f     to read
     * @return String contents of file, or null if an error occurred.
     */
    fun readString(f: File): String? {
        // Missing files give null before any stream is opened. The content itself comes from
        // readStreamToString, which can also return null.
        if (!f.exists()) {
            LogUtil.v(TAG, "readString：文件不存在")
            return null
        }
        val input: InputStream
        try {
            input = BufferedInputStream(FileInputStream(f))
        } catch (e: FileNotFoundException) {
            LogUtil.v(TAG, "readString：文件不存在", e)
            return null
        }
        val contents = readStreamToString(input)
        // Close failures are only logged and never change the contents already read.
        try {
            input.close()
        } catch (e: IOException) {
            LogUtil.e(TAG, "file colse 1st try:", e)
        } finally {
            try {
                input.close()
            } catch (e: IOException) {
                LogUtil.e(TAG, "2nd:", e)
            }
        }
        return contents
    }

    fun readStreamToString(inputStream: InputStream?): String? {
        if (inputStream == null) {
            return null
        }
        var content: ByteArray? = null
        try {
            // The buffer is sized from available() and filled by a single read. The bytes are then
            // decoded as UTF-8.
            content = ByteArray(inputStream.available())
            inputStream.read(content)
        } catch (e: OutOfMemoryError) {
            LogUtil.e(TAG, "1st$e")
        } catch (e: IOException) {
            LogUtil.e(TAG, "1st:$e")
        }
        // Gives null for a null buffer (allocation failed or available() threw), an empty buffer,
        // or a first byte of 0xFF (which reads as -1). Example: an empty file reports available()
        // as 0, so the array has length 0 and the result is null.
        if (content == null || content.size < 1 || content[0].toInt() == -1) {
            LogUtil.i(TAG, "文件读取失败")
            return null
        }
        var aString: String? = null
        try {
            // An OutOfMemoryError while decoding is logged and turns into a null result.
            aString = String(content!!, Charsets.UTF_8)
        } catch (e: OutOfMemoryError) {
            LogUtil.e(TAG, "readString:OutOfMemoryError", e)
        }
        return aString
    }

    fun bytesToMb(bytes: Long): Long {
        // Uses decimal megabytes with integer division. So 2,500,000 bytes gives 2, and anything
        // below 1,000,000 gives 0.
        return bytes / 1000 / 1000
    }

    // Normalize the URLS.
    fun normalizeKey(key: String?, isNetworkUrl: Boolean): String? {
        var newKey = key ?: ""
        if (isNetworkUrl) {
            newKey = newKey.hashCode().toString()
        } else {
            // Convert file url to just file path
            if (newKey.startsWith("file://")) {
                newKey = newKey.substring(7, newKey.length)
            }
        }
        return newKey
    }

    fun bytesToHex(buffer: ByteArray): String {
        val sb = StringBuilder()
        for (b in buffer) {
            // Masking with 0xFF maps the signed byte into 0 to 255, so -1 prints as ff rather than
            // ffffffff. Single digits get a leading zero. Every byte is preceded by a space, so
            // {0x1A, 0x05} gives " 1a 05".
            val hex = Integer.toHexString(b.toInt() and 0xFF)
            sb.append(" ").append(if (hex.length == 1) "0$hex" else hex)
        }
        return sb.toString()
    }

    fun copy(src: File?, dest: File?): Boolean {
        // Dispatches on the source type. A null destination is passed through to copyDir or
        // copyFile, and both return false for it.
        return if (src == null) {
            false
        } else if (src.isDirectory) {
            copyDir(src, dest)
        } else {
            copyFile(src, dest)
        }
    }

    fun copyByPath(srcPath: String?, destPath: String?): Boolean {
        // Empty paths return false early. toFile may still return null for a blank path, and copy
        // and its callees then return false.
        if (StringUtils.isEmpty(srcPath) || StringUtils.isEmpty(destPath)) {
            return false
        }
        val srcFile = toFile(srcPath!!)
        val destFile = toFile(destPath!!)
        return copy(srcFile, destFile)
    }

    /**
     * 从assets目录下拷贝文件
     *
     * @param destPath 目标文件路径
     */
    fun copyAssetFile(pContext: Context, pAssetFilePath: String, destPath: String?) {
        var `in`: InputStream? = null
        var out: OutputStream? = null
        if (StringUtils.isEmpty(pAssetFilePath) || StringUtils.isEmpty(destPath)) {
            return
        }
        val destFile = File(destPath!!)
        // Any existing file or directory at the destination is removed first, so the asset
        // replaces it instead of being mixed into it.
        if (destFile.exists()) {
            deleteFileOrDir(destFile)
        }
        val assetManager = pContext.assets
        try {
            `in` = assetManager.open(pAssetFilePath)
            val parentDir = destFile.parentFile
            if (parentDir != null && !parentDir.exists()) {
                // A failed mkdirs is only logged. Opening the FileOutputStream then fails and
                // lands in the catch below.
                if (!parentDir.mkdirs()) {
                    LogUtil.e(TAG, "Failed to mkdirs" + parentDir)
                }
            }
            out = FileOutputStream(destFile)
            copyStream(`in`, out)
            `in`.close()
            // Clearing in after closing it keeps the finally block from closing it again.
            `in` = null
            out.flush()
            out.close()
        } catch (e: IOException) {
            LogUtil.e(TAG, "Failed to copy asset file: $pAssetFilePath", e)
            // A failed copy deletes the partly written destination, so no truncated asset is left
            // behind.
            deleteFileOrDir(destFile)
        } finally {
            try {
                if (`in` != null) `in`.close()
            } catch (e: IOException) {
                LogUtil.w(TAG, e)
            }
            try {
                if (out != null) out.close()
            } catch (e: IOException) {
                LogUtil.w(TAG, e)
            }
        }
    }

    /**
     * 复制assets下文件至手机存储，保存位置为destDir，后缀保持与原assets下一致
     *
     * @param assetName  assets下文件
     * @param destDir    复制至手机存储位置
     */
    fun copyAssetIntoDir(pContext: Context, assetName: String?, destDir: String?) {
        var `in`: InputStream? = null
        var out: OutputStream? = null
        if (StringUtils.isEmpty(assetName) || StringUtils.isEmpty(destDir)) {
            return
        }
        val destDirFile = File(destDir!!)
        // The destination directory must exist or be creatable. If not, the method returns without
        // opening the asset.
        if (!destDirFile.exists()) {
            if (!destDirFile.mkdirs()) {
                LogUtil.i(TAG, String.format("copyAssets -> create dir fail [%s]", destDir))
                return
            }
        }
        val assetManager = pContext.assets
        try {
            `in` = assetManager.open(assetName!!)
            // The asset name is used as a relative path under destDir. So "fx/a.wav" lands at
            // destDir/fx/a.wav, and its parent folders are created as needed.
            val destFile = File(destDir, assetName)
            val parentDir = destFile.parentFile
            if (parentDir != null && !parentDir.exists()) {
                if (!parentDir.mkdirs()) {
                    LogUtil.e(TAG, "Failed to mkdirs" + parentDir)
                }
            }
            out = FileOutputStream(destFile)
            copyStream(`in`, out)
            `in`.close()
            `in` = null
            out.flush()
            out.close()
        } catch (e: IOException) {
            // Here a failed copy is only logged. Whatever was written at the destination stays in
            // place.
            LogUtil.e(TAG, "Failed to copy asset file: $assetName", e)
        } finally {
            if (`in` != null) {
                try {
                    `in`.close()
                } catch (e: IOException) {
                    LogUtil.w(TAG, e)
                }
            }
            if (out != null) {
                try {
                    out.close()
                } catch (e: IOException) {
                    LogUtil.w(TAG, e)
                }
            }
        }
    }

    fun copyDir(srcDir: File?, destDir: File?): Boolean {
        // Same walk as a move, but isMove is false, so the source tree stays in place.
        return copyOrMoveDir(srcDir, destDir, false)
    }

    @Throws(IOException::class)
    fun copyStream(`in`: InputStream, out: OutputStream) {
        // Copies in 16 KiB chunks until read returns -1. Neither stream is flushed or closed here;
        // the caller owns both.
        val buffer = ByteArray(1024 * 16)
        var read: Int
        while (`in`.read(buffer).also { read = it } != -1) {
            out.write(buffer, 0, read)
        }
    }

    fun copyFile(srcFile: File?, destFile: File?): Boolean {
        // Never moves. The preconditions are all checked in copyOrMoveFile.
        return copyOrMoveFile(srcFile, destFile, false)
    }

    /** copyFile for the callers that hold paths. */
    fun copyFile(srcPath: String?, destPath: String?): Boolean {
        // A null path becomes a null File, which copyOrMoveFile turns into false.
        return copyFile(srcPath?.let { File(it) }, destPath?.let { File(it) })
    }

    fun copyOrMoveDir(srcDir: File?, destDir: File?, isMove: Boolean): Boolean {
        if (srcDir == null || destDir == null) return false
        // 如果目标目录在源目录中则返回false，看不懂的话好好想想递归原理
        // 为防止以上这种情况出现出现误判，须分别在后面加个路径分隔符
        val srcPath = srcDir.path + File.separator
        val destPath = destDir.path + File.separator
        // Example: for /a/b and /a/bc the strings /a/b/ and /a/bc/ do not match, so the copy goes
        // ahead. /a/b/c/ does contain /a/b/, so copying a folder into its own subtree is refused.
        if (destPath.contains(srcPath)) return false
        if (!srcDir.exists() || !srcDir.isDirectory) return false
        // The destination must be an existing directory or creatable. An existing plain file with
        // that name fails here.
        if (!createOrExistsDir(destDir)) return false
        val files = srcDir.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (srcFile in files) {
                // Each entry keeps its own name. destPath already ends in a separator, so plain
                // concatenation is enough.
                val oneDestFile = File(destPath + srcFile.name)
                // Entries are handled in listFiles order, and the first failure aborts. A failed
                // copy can therefore leave a partial tree at the destination, and a failed move
                // can leave some entries already gone from the source.
                if (srcFile.isFile) {
                    // 如果操作失败
                    if (!copyOrMoveFile(srcFile, oneDestFile, isMove)) return false
                } else if (srcFile.isDirectory) { // 如果是子目录
                    // 如果操作失败
                    if (!copyOrMoveDir(srcFile, oneDestFile, isMove)) return false
                }
            }
        }
        // A copy returns true once every entry succeeds. A move then deletes the emptied source
        // directory and returns that result.
        return !isMove || deleteDirRecursive(srcDir)
    }

    fun copyOrMoveFile(srcFile: File?, destFile: File?, isMove: Boolean): Boolean {
        if (srcFile == null || destFile == null) return false
        // 源文件路径和目标文件路径不能相同
        if (srcFile == destFile) return false
        // 如果源文件不存在或者不是文件则返回false
        if (!srcFile.exists() || !srcFile.isFile) return false
        // 如果目标文件存在并且删除不成功则返回false
        if (destFile.exists() && !destFile.delete()) return false
        // 如果目标文件所在目录不存在并且创建不成功则返回false
        if (!createOrExistsDir(destFile.parentFile)) return false
        // The file is written by FileStreamWriter.writeStreamToPath from a fresh FileInputStream.
        // For a move, the source is deleted only after the write reports success, so a failed
        // write never removes it.
        try {
            return if (!isMove) {
                FileStreamWriter.writeStreamToPath(
                    destFile.absolutePath,
                    FileInputStream(srcFile)
                ) && true
            } else {
                FileStreamWriter.writeStreamToPath(
                    destFile.absolutePath,
                    FileInputStream(srcFile)
                ) && deleteSingleFile(srcFile)
            }
        } catch (e: FileNotFoundException) {
            // A source that cannot be opened, for example because it vanished after the checks, is
            // logged and yields false.
            LogUtil.w(TAG, "copyOrMoveFile: $e", e)
        }
        return false
    }

    fun createOrExistsDir(file: File?): Boolean {
        // True when the path is already a directory, or when mkdirs creates it together with any
        // missing parents. An existing plain file at that path gives false.
        return file != null && if (file.exists()) file.isDirectory else file.mkdirs()
    }

    fun createOrExistsFile(file: File?): Boolean {
        // An existing entry succeeds only if it is a plain file. Otherwise parent folders are
        // created first and createNewFile decides the result, with I/O errors logged and returned
        // as false.
        if (file == null) return false
        if (file.exists()) return file.isFile
        return if (!createOrExistsDir(file.parentFile)) false else try {
            file.createNewFile()
        } catch (e: IOException) {
            LogUtil.e(TAG, "createOrExistsFile: $e", e)
            false
        }

    }

    fun deleteFile(file: File?): Boolean {
        // Same as deleteFileOrDir with ignoreDir false, so a directory is removed together with
        // its contents.
        return deleteFileOrDir(file)
    }

    fun deleteFileOrDir(file: File?, ignoreDir: Boolean = false): Boolean {
        if (file == null) return false
        // 如果当前要删除的是一个文件夹,则递归删除文件夹里面的文件
        return if (file.isDirectory) {
            deleteDirRecursive(file, ignoreDir)
        } else {
            deleteSingleFile(file)
        }
    }

    fun deleteFileByPath(path: String?): Boolean {
        return deleteByPath(path)
    }

    /** Deletes a folder and all it holds, by path. */
    fun deleteDir(path: String?): Boolean = deleteByPath(path)

    /**
     * ignoreDir is passed on to deleteDirRecursive, where true empties a directory but keeps it.
     * Plain files ignore the flag.
     */
    fun deleteByPath(path: String?, ignoreDir: Boolean = false): Boolean {
        if (StringUtils.isEmpty(path)) {
            LogUtil.w(TAG, "delete path is empty")
            return false
        }
        return deleteFileOrDir(File(path!!), ignoreDir)
    }

    fun deleteAllInDir(dir: File?): Boolean {
        // AcceptAllFilter accepts every entry, so this empties the directory but keeps it. A
        // missing directory counts as success.
        return deleteFilesInDir(dir, AcceptAllFilter)
    }

    /**
     * 递归删除文件夹下所有文件
     *
     * @param dir       文件夹
     * @param ignoreDir 为true时只删除其中内容，保留该文件夹
     */
    fun deleteDirRecursive(dir: File?, ignoreDir: Boolean = false): Boolean {
        // A missing directory counts as deleted. A plain file is rejected rather than removed.
        if (dir == null) return false
        if (!dir.exists()) {
            // 文件不存在
            return true
        }
        if (!dir.isDirectory) return false
        // 获取当前文件夹下的所有文件
        val files = dir.listFiles()
        if (files != null && files.isNotEmpty()) {
            // 开始循环遍历删除文件
            for (file in files) {
                // Subdirectories are always removed whole, because the recursive call uses the
                // default ignoreDir false. The first failure stops the walk and leaves the
                // remaining entries in place.
                if (file.isFile) {
                    if (!deleteSingleFile(file)) return false
                } else if (file.isDirectory) {
                    // 如果当前文件是文件夹,递归调用本方法删除文件夹里面的文件
                    if (!deleteDirRecursive(file)) return false
                }
            }
        }
        // With ignoreDir the directory itself stays, and success only needs listFiles to have
        // returned a list, so an unreadable directory reports false. Otherwise the now empty
        // directory is deleted.
        if (ignoreDir) {
            return files != null
        }
        return dir.delete()
    }

    /**
     * 删除文件
     *
     * @param file
     */
    fun deleteSingleFile(file: File?): Boolean {
        // Absent files count as deleted. An existing directory returns false without being
        // touched, and a plain file returns the result of delete.
        return file != null && (!file.exists() || file.isFile && file.delete())
    }

    /**
     * Removes only the top-level entries the filter accepts. Accepted directories go whole through
     * deleteDirRecursive, while rejected ones keep all their contents. A missing directory is
     * success, a plain file is failure, and the first failed delete stops the loop.
     */
    fun deleteFilesInDir(dir: File?, filter: FileFilter?): Boolean {
        if (dir == null || filter == null) return false
        if (!dir.exists()) return true
        if (!dir.isDirectory) return false
        // 现在文件存在且是文件夹
        val files = dir.listFiles()
        if (files != null && files.isNotEmpty()) {
            // 开始循环遍历删除文件
            for (file in files) {
                if (filter.accept(file)) {
                    if (file.isFile) {
                        if (!file.delete()) return false
                    } else if (file.isDirectory) {
                        // 如果当前是文件夹,进行递归删除
                        if (!deleteDirRecursive(file)) return false
                    }
                }
            }
        }
        return true
    }

    fun deleteFilesInDirByPath(dirPath: String?, filter: FileFilter?): Boolean {
        return deleteFilesInDir(toFile(dirPath), filter)
    }

    /**
     * Stateless filter used by deleteAllInDir so that every entry is removed.
     */
    private object AcceptAllFilter : FileFilter {
        override fun accept(file: File): Boolean {
            return true
        }
    }

    /**
     * Queries only the _data column and returns its value from the first row. A null or empty
     * cursor, or any Throwable during the query, gives null. The cursor is closed in finally on
     * every path.
     */
    fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                // ImageColumns.DATA names the same _data column as the projection, so this lookup
                // works for whichever table the URI points at.
                val index = cursor.getColumnIndexOrThrow(android.provider.MediaStore.Images.ImageColumns.DATA)
                return cursor.getString(index)
            }
        } catch (th: Throwable) {
            LogUtil.w(TAG, th)
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * 通过URI获取文件的路径
     * @param uri
     * @return 路径
     */
    fun getPathFromUri(uri: Uri?): String? {
        var uri = uri
        if (uri == null) {
            return null
        }
        // DocumentProvider
        if (DocumentsContract.isDocumentUri(GlobalContextHolder.context, uri)) {
            if (isExternalStorageDocument(uri)) {
                // ExternalStorageProvider
                val docId = DocumentsContract.getDocumentId(uri)
                // A doc id such as "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg".
                // The relative part is resolved under the shared external storage root.
                // Non-primary volumes fall through to null.
                val split: List<String> = docId.split(":".toRegex())
                val type = split[0]
                 if ("primary".equals(type, ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } else if ((isDownloadsDocument(uri))) {
                // DownloadsProvider
                val id = DocumentsContract.getDocumentId(uri)
                // The downloads document id is parsed as a number and appended to the
                // public_downloads content URI. A non-numeric id makes Long.valueOf throw, which
                // is logged and gives null.
                try {
                    uri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        java.lang.Long.valueOf(id)
                    )
                    return getDataColumn(GlobalContextHolder.context, uri, null, null)
                } catch (e: Exception) {
                    LogUtil.e(TAG, "getFileAbsolutePath", e)
                }
            } else if ((isMediaDocument(uri))) {
                // MediaProvider
                val docId = DocumentsContract.getDocumentId(uri)
                // Media document ids have the form type:id. For example, "image:42" queries the
                // images table with _id=42. Any other type leaves contentUri null and returns
                // null.
                val split: List<String> = docId.split(":".toRegex())
                val type = split[0]
                var contentUri: Uri? = null
                when (type) {
                    "image" -> {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    "video" -> {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    "audio" -> {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])
                return if (contentUri != null) {
                    getDataColumn(GlobalContextHolder.context, contentUri, selection, selectionArgs)
                } else null
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // Return the remote address
            return if (isGooglePhotosUri(uri)) uri.lastPathSegment else getDataColumn(
                GlobalContextHolder.context,
                uri,
                null,
                null
            )
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            // A file URI carries the path itself, so no query is needed.
            return uri.path
        }
        // Other schemes, and document URIs that no branch resolved, give null.
        return null
    }

}
