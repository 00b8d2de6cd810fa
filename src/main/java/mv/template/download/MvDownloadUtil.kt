/*
 * Locates the on-disk files of MV template effects and fonts, checks whether they are downloaded
 * and unpacked, and unpacks downloaded zips. Every path follows root/MV_TEMPLATE/<type
 * name>/<commonId>/<uniqueId>, and the parent folders are created as a side effect while the path
 * is built. buildTemplateData gathers a theme's effect items with non-zero ids, requires each type
 * named by the strategy to pass isDownloadComplete, then reads each path through getThemePathMap.
 * Font lookup relies on the shared fontNames map: resolveFontPath stores the file name before
 * findFontFilePath reads it, so matching by name depends on that order.
 */
package mv.template.download

import app.file.FileUtils2
import app.file.ZipUtils
import app.model2.EffectTheme
import app.model2.EffectThemeItem
import app.model2.FontInfo
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.record.template.MvFontData
import com.tencent.karaoke.module.record.template.MvTemplateData
import com.tencent.karaoke.util.FileDeleteUtil
import com.tencent.karaoke.util.FileUtil2
import com.tencent.ralroza.audio.template.model.MVThemeType
import com.tencent.ralroza.audio.template.model.TempDownloadStrategy
import com.tencent.ralroza.record.module.preview.ui.widget.template.EffectErrorHelper
import java.io.File

object MvDownloadUtil {
    /** The object itself, for callers that reach it as a singleton's instance. */
    val instance: MvDownloadUtil
        get() = this

    /**
     * Log tag shared by every log call in this object.
     */
    private const val TAG = "DownloadUtil"

    // 字体Id -> 字体文件名
    private val fontNames = HashMap<String, String>()

    /**
     * 用作计算需要的所有资源.
     */
    fun buildTemplateData(item: EffectTheme?, strategy: TempDownloadStrategy): MvTemplateData? {
        // A null result always means "not ready or not usable", whether the cause is a missing
        // theme, no effects or a missing download.
        if (item == null) {
            LogUtil.e(TAG, "queryDownloadStatus: template info is null")
            return null
        }
        // Holds only effect items that are non-null and have a non-zero id.
        val themes = collectThemeItems(item)
        // A theme without a single usable effect yields null, even if the strategy lists no types
        // at all.
        if (themes.isEmpty()) {
            return null
        }

        // 检查是否下载完毕
        for (type in strategy.tempTaskInfoList) {
            // A type listed by the strategy but absent from the theme is skipped and does not
            // block the result. For example, with strategy [ANIMATION, LYRIC] and only lyricEffect
            // set, only LYRIC is checked on disk.
            val themeItem = themes[type]
            if (themeItem != null) {
                if (!isThemeDownloaded(type, themeItem, item.name)) {
                    return null
                }
            }
        }

        // 获取目录
        var animationPath: String? = ""
        // Calling getThemePathMap also creates the type's common folder through getUniqueDir.
        if (strategy.tempTaskInfoList.contains(MVThemeType.ANIMATION)) {
            animationPath = getThemePathMap(item, MVThemeType.ANIMATION)[MVThemeType.ANIMATION]
        }

        var lyricPath: String? = ""
        if (strategy.tempTaskInfoList.contains(MVThemeType.LYRIC)) {
            lyricPath = getThemePathMap(item, MVThemeType.LYRIC)[MVThemeType.LYRIC]
        }

        var captionPath: String? = ""
        if (strategy.tempTaskInfoList.contains(MVThemeType.CAPTION)) {
            captionPath = getThemePathMap(item, MVThemeType.CAPTION)[MVThemeType.CAPTION]
        }

        var fftPath: String? = ""
        if (strategy.tempTaskInfoList.contains(MVThemeType.SPECTRUM)) {
            fftPath = getThemePathMap(item, MVThemeType.SPECTRUM)[MVThemeType.SPECTRUM]
        }

        var intonationPath: String? = ""
        if (strategy.tempTaskInfoList.contains(MVThemeType.INTONATION)) {
            intonationPath = getThemePathMap(item, MVThemeType.INTONATION)[MVThemeType.INTONATION]
        }
        LogUtil.i(
            TAG,
            "animationPath:$animationPath lyricPath:$lyricPath , captionPath:$captionPath fftPath:$fftPath intonationPath:$intonationPath"
        )
        // Constructor order is id, name, animation, lyric, caption, spectrum (fft) and intonation
        // paths. A null name becomes "".
        return MvTemplateData(item.id, item.name ?: "", animationPath ?: "", lyricPath ?: "", captionPath ?: "", fftPath ?: "",intonationPath ?: "");
    }

    /**
     * An id of 0 counts as absent. noteEffect is stored under INTONATION, the same pairing that
     * getThemePathMap uses.
     */
    private fun collectThemeItems(item: EffectTheme): HashMap<MVThemeType, EffectThemeItem> {
        val map = HashMap<MVThemeType, EffectThemeItem>()
        val animationEffectItem = item.animationEffect
        if (animationEffectItem != null && animationEffectItem.id != 0L) {
            map[MVThemeType.ANIMATION] = animationEffectItem
        }
        val lyricEffect = item.lyricEffect
        if (lyricEffect != null && lyricEffect.id != 0L) {
            map[MVThemeType.LYRIC] = lyricEffect
        }
        val captionEffect = item.captionEffect
        if (captionEffect != null && captionEffect.id != 0L) {
            map[MVThemeType.CAPTION] = captionEffect
        }
        val spectrumEffect = item.spectrumEffect
        if (spectrumEffect != null && spectrumEffect.id != 0L) {
            map[MVThemeType.SPECTRUM] = spectrumEffect
        }
        val noteEffect = item.noteEffect
        if (noteEffect != null && noteEffect.id != 0L) {
            map[MVThemeType.INTONATION] = noteEffect
        }
        return map
    }

    /**
     * 收集字体, 用作计算需要的字体.
     */
    fun buildFontData(iLanguage: Int, fontInfoVO: FontInfo): MvFontData? {
        // 检查是否下载完毕
        if (isFontDownloaded(fontInfoVO)) {
            // This can still be null if the font folder cannot be listed or holds no matching file.
            val filePath = resolveFontPath(fontInfoVO)
            // The path comes from the cached name, or from any file in the font folder when no
            // name is known.
            return MvFontData(
                iLanguage,
                filePath
            )
        }
        // Reached when fontId is 0 or isFontFileDownloaded finds no matching file.
        return null
    }

    /**
     * 判断主题是否已下载.
     * return true 已下载, 否则没有下载完成.
     */
    private fun isThemeDownloaded(type: MVThemeType, effectItem: EffectThemeItem, itemName: String?): Boolean {
        // The effect id is the folder's commonId and buildUniqueId gives the sub-folder. A new
        // timestamp therefore points to a new folder and reads as not downloaded. For example,
        // LYRIC with id 12 and timestamp 3 is looked up at .../LYRIC/12/LYRIC_12_3.
        val fontStatus = isDownloadComplete(type, effectItem.id.toString(), buildUniqueId(effectItem, type))
        if (!fontStatus) {
            LogUtil.i(TAG, "queryDownloadStatus: $itemName -> item $type:${effectItem.name} not exist")
            return false
        }
        return true
    }

    /**
     * 判断字体是否已下载.
     * return true 已下载, 否则没有下载完成.
     */
    private fun isFontDownloaded(font: FontInfo?): Boolean {
        // A fontId of 0 means the theme has no font to look for.
        if (font == null || font.fontId == 0L) {
            return false
        }
        // pathName is the file name expected inside the font folder. When it is null or empty, any
        // non-empty folder counts as downloaded.
        val fontStatus = isFontFileDownloaded(font.fontId.toString(), font.pathName)
        if (!fontStatus) {
            LogUtil.i(TAG, "queryFontDownloadStatus: font ${font.pathName}:${font.fontId} not exist")
            return false
        }
        return true
    }

    fun getFontId(font: FontInfo?): String {
        // A font with id 7 gives "7". A null font gives the text "null", because of how Kotlin
        // string templates print null.
        return "${font?.fontId}"
    }

    /**
     * Caches only a non-zero id with a non-empty name. A later call for the same id replaces the
     * earlier name.
     */
    private fun cacheFontName(font: FontInfo?) {
        if (font != null) {
            if (font.fontId != 0L && !font.pathName.isNullOrEmpty()) {
                fontNames[font.fontId.toString()] = font.pathName ?: ""
            }
        }
    }

    private fun resolveFontPath(font: FontInfo): String? {
        // Caching must come first so that findFontFilePath can match the file by name instead of
        // taking the first entry.
        cacheFontName(font)
        return findFontFilePath(getFontId(font))
    }

    fun findFontFilePath(fontId: String): String? {
        // Font folders use the fontId for both levels, e.g. .../FONT/7/7. Building the path also
        // creates .../FONT/7.
        val uniqueDir = File(getUniqueDir(MVThemeType.FONT, fontId, fontId))
        // With no cached name for this fontId, any first entry in the dir is returned, and
        // listFiles order is not defined.
        if (fontNames[fontId].isNullOrEmpty()) {
            return uniqueDir.listFiles()?.firstOrNull()?.absolutePath
        }
        // With a cached name for this fontId, only a file of that name is returned.
        if (uniqueDir.exists() && uniqueDir.isDirectory) {
            // An IllegalStateException thrown during the listing is logged, and the method then
            // falls through to return null.
            try {
                uniqueDir.listFiles()?.forEach {
                    val fontName = fontNames[fontId]
                    LogUtil.i(TAG, "getFontFilePath -> file name: ${it.name}, font name: $fontName")
                    if (!fontName.isNullOrEmpty() && it.name == fontName) {
                        LogUtil.i(TAG, "getFontFilePath -> find: $fontName, path: ${it.absolutePath}")
                        // forEach is inline, so this return leaves findFontFilePath itself and not
                        // just the lambda.
                        return it.absolutePath
                    }
                }
            } catch (e: IllegalStateException) {
                LogUtil.e(TAG, "getFontFilePath", e)
            }
        }
        return null
    }

    /**
     * 根据主题类型和主题项生成唯一Id
     * @return 唯一Id
     */
    fun buildUniqueId(themeItem: EffectThemeItem?, type: MVThemeType?): String {
        // Null parts appear as "null". For example, ANIMATION with id 42 and timestamp 5 gives
        // "ANIMATION_42_5".
        return "${type?.name}_${themeItem?.id}_${themeItem?.timestamp}"
    }

    /**
     * 根据主题和主题类型获取主题存储路径
     * @return 主题存储路径
     */
    fun getThemePathMap(item: EffectTheme, type: MVThemeType): HashMap<MVThemeType, String?> {
        val map = HashMap<MVThemeType, String?>()
        // Only the five effect types are accepted. FONT, MP4 or any other type throws
        // IllegalArgumentException.
        val effectItem = when (type) {
            MVThemeType.CAPTION -> item.captionEffect
            MVThemeType.LYRIC -> item.lyricEffect
            MVThemeType.ANIMATION -> item.animationEffect
            MVThemeType.SPECTRUM -> item.spectrumEffect
            MVThemeType.INTONATION -> item.noteEffect
            else -> throw IllegalArgumentException("invalidate type")
        }

        // The key is always put into the map. Its value is null when the item is missing or has id
        // 0, so callers must handle a null path.
        if (effectItem != null && effectItem.id != 0L) {
            map[type] = getUniqueDir(type, effectItem.id.toString(), buildUniqueId(effectItem, type))
        } else {
            map[type] = null
        }
        return map
    }

    /**
     * 获取主题存放的根目录
     * @return 根目录
     */
    fun getTypeRootDir(type: MVThemeType): String {
        // The path is built by joining strings, so it is returned whether or not the folder
        // exists.
        val rootDir = FileUtil2.getRootDir() + File.separator + "MV_TEMPLATE" + File.separator + type.name
        val rootDirFile = File(rootDir)
        // A failed mkdirs is only logged. The path is still returned, and later existence checks
        // then report not downloaded.
        if (!rootDirFile.exists()) {
            var mkdir: Boolean
            try {
                mkdir = rootDirFile.mkdirs() // 判断文件是否生成成功
            } catch (ex: SecurityException) {
                LogUtil.i(TAG, "exception happen when mkdirs")
                mkdir = false
            }
            if (!mkdir) {
                LogUtil.w(TAG, "mkdirs failed:$rootDir")
            }
        }
        return rootDir
    }

    /**
     * 获取上级指定的文件夹名称
     * @param commonId 模板或者字体的Id
     * @return 上级指定的文件夹名称
     */
    fun getCommonDir(type: MVThemeType, commonId: String?): String {
        // A null commonId uses the folder "0".
        val dir = getTypeRootDir(type) + File.separator + (commonId ?: "0")
        val file = File(dir)
        if (!file.exists()) {
            var mkdir: Boolean
            try {
                mkdir = file.mkdirs() // 判断文件是否生成成功
            } catch (ex: SecurityException) {
                LogUtil.i(TAG, "exception happen when mkdirs")
                mkdir = false
            }
            if (!mkdir) {
                LogUtil.w(TAG, "mkdirs failed:$dir")
            }
        }
        return dir
    }

    /**
     * 获取唯一的文件夹名称
     * @param type 主题类型
     * @param commonId 模板或者字体的Id
     * @param unique 模板或者字体的唯一Id
     * @return 唯一的文件夹名称
     */
    fun getUniqueDir(type: MVThemeType, commonId: String?, unique: String): String {
        // Only the parent folders are created here. The unique folder itself appears only when
        // content is unpacked into it.
        return getCommonDir(type, commonId) + File.separator + unique
    }

    /**
     * 获取zip包的路径
     * @param type 主题类型
     * @param commonId 模板或者字体的Id
     * @param uniqueId 模板或者字体的唯一Id
     * @return zip包的路径
     */
    fun getZipPath(type: MVThemeType, commonId: String?, uniqueId: String): String {
        // The zip sits next to its unique folder with ".zip" added, e.g.
        // .../LYRIC/12/LYRIC_12_3.zip, so getUniqueDir with the same arguments gives the matching
        // unzipDir.
        return getCommonDir(type, commonId) + File.separator + uniqueId + ".zip"
    }

    /**
     * 动画 缓存最大10M
     */
    fun isAnimationCacheWithinLimit(): Boolean = FileDeleteUtil.isWithinLimit(
            getTypeRootDir(MVThemeType.ANIMATION),
            10L * 1024 * 1024
        )

    /**
     * 字幕 缓存最大10M
     */
    fun isCaptionCacheWithinLimit(): Boolean = FileDeleteUtil.isWithinLimit(
            getTypeRootDir(MVThemeType.CAPTION),
            10L * 1024 * 1024
        )

    /**
     * 字体 缓存最大10M
     */
    val isFontCacheWithinLimit: Boolean
        get() = FileDeleteUtil.isWithinLimit(
            getTypeRootDir(MVThemeType.FONT),
            10L * 1024 * 1024
        )

    /**
     * 语调 缓存最大10M
     */
    val isIntonationCacheWithinLimit: Boolean
        get() = FileDeleteUtil.isWithinLimit(
            getTypeRootDir(MVThemeType.INTONATION),
            10L * 1024 * 1024
        )

    /**
     * 歌词 缓存最大10M
     */
    val isLyricCacheWithinLimit: Boolean
        get() = FileDeleteUtil.isWithinLimit(
            getTypeRootDir(MVThemeType.LYRIC),
            10L * 1024 * 1024
        )

    /**
     * mp4 缓存最大10m
     */
    val isMp4CacheWithinLimit: Boolean
        get() = FileDeleteUtil.isWithinLimit(getTypeRootDir(MVThemeType.MP4), 10L * 1024 * 1024)

    /**
     * 频谱 缓存最大10M
     */
    val isSpectrumCacheWithinLimit: Boolean
        get() = FileDeleteUtil.isWithinLimit(
            getTypeRootDir(MVThemeType.SPECTRUM),
            10L * 1024 * 1024
        )


    /**
     * 是否是下载完成
     * @param type 主题类型 @see MVThemeType
     * @param commonId 模板或者字体的Id
     * @param uniqueId 模板或者字体的唯一Id
     * @return 是否是下载完成
     */
    fun isDownloadComplete(type: MVThemeType, commonId: String, uniqueId: String): Boolean {
        // The checks run in order (exists, is a folder, not empty, not flagged), and the first one
        // that fails logs and returns false.
        LogUtil.i(TAG, "queryDownloadStatus() >>> type:$type commonId:$commonId uniqueId:$uniqueId")
        val uniqueDir = getUniqueDir(type, commonId, uniqueId)
        val fileFolder = File(uniqueDir)
        if (!fileFolder.exists()) {
            LogUtil.i(TAG, "queryDownloadStatus -> ${type.name}:$uniqueId not exist")
            return false
        }
        if (fileFolder.isFile) {
            LogUtil.i(TAG, "queryDownloadStatus -> ${type.name}:$uniqueId is not dir")
            return false
        }
        val fileList: Array<File>? = fileFolder.listFiles()
        if (fileList == null || fileList.isEmpty()) {
            LogUtil.i(TAG, "queryDownloadStatus -> ${type.name}:$uniqueId is empty")
            return false
        }
        // A non-empty folder can still be rejected if EffectErrorHelper marks the path invalid.
        if (EffectErrorHelper.instance.isEffectPathInvalid(uniqueDir)) {
            LogUtil.i(TAG, "queryDownloadStatus -> ${type.name}:$uniqueId is invalid")
            return false
        }
        return true
    }

    /**
     * 是否是下载完成
     * @param fontId 字体id
     * @return 是否是下载完成
     */
    fun isFontFileDownloaded(fontId: String, fontName: String?): Boolean {
        // Uses the same .../FONT/<fontId>/<fontId> layout as findFontFilePath, so the two agree on
        // which folder holds the font.
        val uniqueDir = getUniqueDir(MVThemeType.FONT, fontId, fontId)
        val fileFolder = File(uniqueDir)
        if (!fileFolder.exists()) {
            LogUtil.i(TAG, "queryFontDownloadStatus -> $fontId not exist")
            return false
        }
        if (fileFolder.isFile) {
            LogUtil.i(TAG, "queryFontDownloadStatus -> $fontId is not dir")
            return false
        }
        val fileList: Array<File>? = fileFolder.listFiles()
        if (fileList == null || fileList.isEmpty()) {
            LogUtil.i(TAG, "queryFontDownloadStatus -> $fontId is empty")
            return false
        }

        // With no expected name, a non-empty folder is enough.
        if (fontName.isNullOrEmpty()) {
            return true
        }
        // The return inside forEach exits isFontFileDownloaded as soon as a file name matches
        // exactly.
        fileList.forEach {
            LogUtil.i(TAG, "queryFontDownloadStatus -> file name: ${it.name}, font name: $fontName")
            if (it.name == fontName) {
                LogUtil.i(TAG, "queryFontDownloadStatus -> find: $fontName, path: ${it.absolutePath}")
                return true
            }
        }
        return false
    }

    /**
     * 解压缩
     * @param zipPath 压缩包路径
     * @param unzipDir 解压后的目录路径
     * @return 是否解压成功
     */
    fun unzipPackage(zipPath: String, unzipDir: String): Boolean {
        val zipFile = File(zipPath)
        // When the zip is missing, the method returns early without touching unzipDir.
        if (!zipFile.exists() || !zipFile.isFile) {
            LogUtil.w(TAG, "unzipPack() >>> zip file don't exists or is not a file!")
            return false
        }
        LogUtil.i(TAG, "processPackZip() >>> zipPath:$zipPath unzipDir:$unzipDir")
        // The result is a list of extracted paths. A null or empty list counts as failure.
        val strFiles = ZipUtils.unzipFilePaths(zipPath, unzipDir)
        // 如果解压失败,删除文件夹; 都解压完成之后删除zip文件
        if (strFiles == null || strFiles.isEmpty()) {
            LogUtil.w(TAG, "unzipPack() >>> fail to unzip, delete unzip dir") // 解压失败，删除文件夹
            val fileFolder = File(unzipDir)
            // Removing partial output keeps isDownloadComplete from later taking a non-empty but
            // broken folder as finished.
            if (fileFolder.isDirectory) {
                FileUtils2.deleteFileOrDir(fileFolder)
                LogUtil.i(TAG, "unzipPack() >>> dir exists after del? ${fileFolder.exists()}")
            }
        }
        // 不管是是否解压成功， 都需要删除zip包
        FileUtils2.deleteFileOrDir(zipFile)
        LogUtil.i(TAG, "processPackZip() >>> zip exists after delete? ${zipFile.exists()}")
        // The result depends only on what was extracted, not on whether the deletes worked. Once
        // the zip exists, it is deleted whether extraction succeeded or not.
        return !strFiles.isNullOrEmpty()
    }

}
