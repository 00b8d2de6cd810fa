/*
 * Stores the app's bundled effect assets in an "anueffectaudio" folder under FileUtil2's root
 * directory and returns paths into it. Asset-relative paths lose their "effectaudio/" part and
 * resolve under that folder. getOrCopyAssetFile copies a single asset there once. getUnzippedDir
 * copies a zip asset and expands it into a "_147" directory beside it, and getDefaultTemplate does
 * this for four packs to build a built-in template. Failures return empty strings, and getFontPath
 * separately picks a system font per language and remembers it in fontPaths.
 */
package com.tencent.ralroza.record.module.preview.ui.widget.template

import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.record.template.MvTemplateData
import com.tencent.karaoke.module.ixvito.SongLanguageEnum
import com.tencent.karaoke.util.FileUtil2
import app.file.FileUtils2
import app.file.ZipUtils
import java.io.File

object EffectFileUtil {
    /**
     * Runs on every path lookup and creates the folder if it is missing; a failed mkdirs is only
     * logged, and the path is still returned.
     */
    fun getEffectAudioDir(): String {
        val audioEffectDirPath =
            FileUtil2.getRootDir().toString() + File.separator + "anueffectaudio"
        val file = File(audioEffectDirPath)
        if (!file.exists()) {
            var result: Boolean = false
            try {
                result = file.mkdirs()
            } catch (e: SecurityException) {
                LogUtil.i("EffectFileUtil", "exception happen when mkdirs")
            }

            if (!result) {
                LogUtil.w("EffectFileUtil", "mkdirs failed:$audioEffectDirPath")
            }
        }
        return audioEffectDirPath
    }

    fun getDefaultTemplate(): MvTemplateData {
        val animPath = getUnzippedDir("effectaudio/anim/anim.zip")
        val lyricPath = getUnzippedDir("effectaudio/lyric/lyric-2.zip")
        val captionPath = getUnzippedDir("effectaudio/caption/caption.zip")
        val spectrumPath = getUnzippedDir("effectaudio/spectrum/spectrum.zip")
        // A pack that failed to copy or unzip is passed as "", so the template is still built but
        // can hold empty paths.
        return MvTemplateData(147, "DefaultTemplate", animPath, lyricPath, captionPath, spectrumPath).apply {
            LogUtil.i("EffectFileUtil", "getDefaultTemplate: $this")
        }
    }

    /** The built-in default template, under the name the downloader calls. */
    fun getDefaultTemplateData(): MvTemplateData = getDefaultTemplate()

    fun getEffectFilePath(relativeFilePath: String): String? {
        return getEffectFile(relativeFilePath).absolutePath
    }

    /**
     * Every "effectaudio/" occurrence is removed before joining, so "effectaudio/anim/anim.zip"
     * becomes <root>/anueffectaudio/anim/anim.zip, and paths without it are used unchanged.
     */
    fun getEffectFile(relativeFilePath: String): File {
        return File(getEffectAudioDir() + File.separator + relativeFilePath.replace("effectaudio/", ""))
    }

    fun getOrCopyAssetFile(relativeFilePath: String): String {
        val path = getEffectFilePath(relativeFilePath) ?: ""
        val file = File(path)
        // An existing copy is returned as is, so a file already on disk is never refreshed from
        // the asset.
        if (file.exists()) {
            return file.absolutePath
        }
        FileUtils2.copyAssetFile(Global.getContext(), relativeFilePath, path)
        return if (File(path).exists()) {
            path
        } else {
            ""
        }
    }

    /** The asset copied out to the effect directory, under the name the downloader calls; "" on failure. */
    fun getAssetFilePath(relativeFilePath: String): String = getOrCopyAssetFile(relativeFilePath)

    fun getUnzippedDir(relativeZipFilePath: String): String {
        // The output directory is the zip path cut at its first "." plus "_147/". For example,
        // <root>/anueffectaudio/anim/anim.zip gives .../anim/anim_147/ when no earlier part of the
        // path contains a dot.
        val zipFilePath = getEffectFilePath(relativeZipFilePath)!!
        //使用分割"."前第一个的名字作为目录名
        val uncompressDir = zipFilePath.substring(
            0,
            zipFilePath.indexOf(".")
        ) + "_147" + File.separator
        var relativeDirPath = File(uncompressDir)
        //check path
        if (EffectErrorHelper.isEffectPathInvalid(relativeDirPath.absolutePath)) {
            // A directory judged invalid is removed, so the exists check below treats it as
            // missing and copies and unzips the pack again.
            LogUtil.w("EffectFileUtil", "relativeZipFilePath: path invalid, delete and unzip again")
            relativeDirPath.deleteRecursively()
        }
        // An existing directory is reused as is; the zip is copied and expanded only when the
        // directory is absent.
        if (!relativeDirPath.exists()) {
            FileUtils2.copyAssetFile(Global.getContext(), relativeZipFilePath, zipFilePath)
            if (!File(zipFilePath).exists()) {
                LogUtil.i("EffectFileUtil", "can not copy asset from $relativeZipFilePath to $zipFilePath")
                return ""
            }
            // Only ArrayIndexOutOfBoundsException is turned into a false result; other exceptions
            // from unzipping reach the caller.
            val result = try {
                ZipUtils.unzipFile(zipFilePath, uncompressDir)
            } catch (e: ArrayIndexOutOfBoundsException) {
                LogUtil.i("EffectFileUtil", "prepareZipResources-ArrayIndexOutOfBoundsException")
                false
            }
            if (!result) {
                LogUtil.i("EffectFileUtil", "can not unzip from $zipFilePath to $uncompressDir")
                return ""
            }
        }
        return relativeDirPath.absolutePath
    }

    /**
     * Per-language cache of chosen font paths; getFontPath adds entries and never removes them.
     */
    val fontPaths = mutableMapOf<Int, String>()
    fun getFontPath(iLanguage: Int): String? {
        if (!fontPaths.containsKey(iLanguage)) {
            val fontDir = File("/system/fonts")
            val fontFiles = fontDir.listFiles()?.filter {
                it.name.endsWith(".ttf") && it.exists()
            }
            // When no .ttf file is listed, "" is returned without caching, so the next call scans
            // again.
            if (fontFiles.isNullOrEmpty()) {
                return ""
            }
            // For Arabic, the Naskh file is tried first, then names containing Arabic-Regular,
            // then Arabic-Bold, then Arabic; if none match, the general chain below applies.
            if (iLanguage == SongLanguageEnum.Arabic.value) {
                val naskhArabicFont = "/system/fonts/NotoNaskhArabic-Regular.ttf"
                if (File(naskhArabicFont).exists()) {
                    fontPaths[iLanguage] = naskhArabicFont
                    return naskhArabicFont
                }
                val arabRegularFont = fontFiles.find { it.name.contains("Arabic-Regular") }
                if (arabRegularFont != null) {
                    fontPaths[iLanguage] = arabRegularFont.absolutePath
                    return arabRegularFont.absolutePath
                }
                val arabBoldFont = fontFiles.find { it.name.contains("Arabic-Bold") }
                if (arabBoldFont != null) {
                    fontPaths[iLanguage] = arabBoldFont.absolutePath
                    return arabBoldFont.absolutePath
                }
                val arabFont = fontFiles.find { it.name.contains("Arabic") }
                if (arabFont != null) {
                    fontPaths[iLanguage] = arabFont.absolutePath
                    return arabFont.absolutePath
                }
            }
            // The general order is this fixed file, then names with Hans-Medium, Hans, En-Medium
            // and Medium, and finally the first listed .ttf, so a non-empty list always yields a
            // cached path.
            val otfFont = "/system/fonts/SysSans-Hans-Medium.ttf"
            if (File(otfFont).exists()) {
                fontPaths[iLanguage] = otfFont
                return otfFont
            }
            val hansMediumFont = fontFiles.find { it.name.contains("Hans-Medium") }
            if (hansMediumFont != null) {
                fontPaths[iLanguage] = hansMediumFont.absolutePath
                return hansMediumFont.absolutePath
            }
            val hansFont = fontFiles.find { it.name.contains("Hans") }
            if (hansFont != null) {
                fontPaths[iLanguage] = hansFont.absolutePath
                return hansFont.absolutePath
            }
            val enMediumFont = fontFiles.find { it.name.contains("En-Medium") }
            if (enMediumFont != null) {
                fontPaths[iLanguage] = enMediumFont.absolutePath
                return enMediumFont.absolutePath
            }
            val mediumFont = fontFiles.find { it.name.contains("Medium") }
            fontPaths.put(iLanguage, mediumFont?.absolutePath ?: fontFiles[0].absolutePath)
        }
        return fontPaths[iLanguage]
    }
}
