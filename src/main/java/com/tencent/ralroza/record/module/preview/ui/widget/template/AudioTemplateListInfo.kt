/*
 * Supplies the effect templates and fonts used for preview. getPhotoTemplateList fetches template
 * protos through AudioTemplateRequest, writes each proto into the shared cache, converts them to
 * TemplateInfo and makes sure the built-in template with id 147 is in the list.
 * getTemplateDownloadData looks in that same cache first, so an earlier list call lets it skip a
 * network request. Each method first checks a bit in SwordSwitches.switches18, and when that bit
 * is set and SwordProxy reports support, it returns the proxy's result instead of running its own
 * body.
 */
package com.tencent.ralroza.record.module.preview.ui.widget.template

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.ixvito.SongLanguageEnum
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.audio.template.model.DownloadTaskStatus
import com.tencent.ralroza.audio.template.model.TempDownloadStrategy
import com.belrinor.singpal.R
import app.audio.GlobalRuntime
import app.model2.EffectTheme
import app.model2.EffectThemeItem
import app.model2.FontInfo
import app.model2.TemplateInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mv.template.download.MvDownloadUtil
import ralroza.common.creation_template.CreationTemplate

object AudioTemplateListInfo {

    private val TAG = "AudioTemplateListInfo"

    /**
     * Shared by getPhotoTemplateList, getTemplateDownloadData and getCache;
     * getTemplateDownloadData looks entries up by the template id written as a string.
     */
    private val cache: TemplateAdjustItemCache = TemplateAdjustItemCache()

    @JvmStatic
    fun getCache(): TemplateAdjustItemCache = cache

    /**
     * Built-in template with id 147, marked as already downloaded so it needs no fetch. Its name
     * is read from string resources through GlobalRuntime's context when this object is first
     * initialised.
     */
    val DEFAULT_TEMPLATE = TemplateInfo(
        downloadStatus = DownloadTaskStatus.STATUS_DOWNLOAD_SUCCESS, // 默认模板不下载
        item = EffectTheme(
            id = 147,
            name = GlobalRuntime.getContext().getString(R.string.yong_heng_jing_dian_template),
            thumbUrl = R.drawable.icon_template_classic.toString(),
            updateTime = 1648629120L,
            animationItem = EffectThemeItem(
                id = "animation_yong_heng_jing_dian",
                url = "https://cdn.example/music/release/upload/t_ws_file_resources/3978202.zip",
                size = 100388,
                unZipSize = 55128,
                versionTime = 1648629119
            ),
            lyricItem = EffectThemeItem(
                id = "lyric_yong_heng_jing_dian",
                url = "https://cdn.example/music/release/upload/path/4083062.zip",
                size = 1000417,
                unZipSize = 6613,
                versionTime = 1648629119
            ),
            captionItem = EffectThemeItem(
                id = "caption_yong_heng_jing_dian",
                url = "https://cdn.example/music/release/upload/t_ws_file_resources/3978203.zip",
                size = 100326,
                unZipSize = 2568,
                versionTime = 1648629120
            ),
            spectrumItem = EffectThemeItem(
                id = "spectrum_yong_heng_jing_dian",
                url = "https://cdn.example/music/release/upload/t_ws_file_resources/3978205.zip",
                size = 44,
                unZipSize = 2690,
                versionTime = 1
            ),
            null
        ),
        strategy = TempDownloadStrategy.FULL,
        isPreDisplay = false
    )

    /**
     * Returns the input unchanged when any entry has id 147; otherwise returns a new list with
     * DEFAULT_TEMPLATE added at the end. For example, ids [5, 9] become [5, 9, 147], and an empty
     * list becomes just the default.
     */
    fun ensureDefaultTemplate(templateList: List<TemplateInfo>): List<TemplateInfo> {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[291].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(templateList, this, 43132)
            if (result.isSupported) {
                return result.result as List<TemplateInfo>
            }
        }
        val default = templateList.firstOrNull { it.item.id == 147L }
        return if (default == null) {
            templateList + DEFAULT_TEMPLATE
        } else {
            templateList
        }
    }

    fun getFontInfo(language: Int): FontInfo {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[293].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(language, this, 43147)
            if (result.isSupported) {
                return result.result as FontInfo
            }
        }
        // Vietnam, Thailand and English each map to a fixed font with its own id and archive; any
        // other language value yields FontInfo(isDefault = true).
        return when (language) {
            SongLanguageEnum.Vietnam.value -> {
                FontInfo(
                    "Montserrat-Bold",
                    101,
                    "https://cdn.example/music/release/upload/t_ws_file_resources/3967462.zip",
                    115824,
                    "Montserrat-Bold.ttf"
                )
            }
            SongLanguageEnum.Thailand.value -> {
                FontInfo(
                    "Kanit-SemiBold",
                    102,
                    "https://cdn.example/music/release/upload/t_ws_file_resources/3967465.zip",
                    65439,
                    "Kanit-SemiBold.ttf"
                )
            }
            SongLanguageEnum.English.value -> {
                FontInfo(
                    "ITC Avant Garde Gothic Bold.ttf",
                    103,
                    "https://cdn.example/music/release/upload/t_ws_file_resources/3967510.zip",
                    14173,
                    "ITC Avant Garde Gothic Bold.ttf"
                )
            }
            else -> {
                FontInfo(isDefault = true)
            }
        }
    }

    /**
     * 获取模板列表
     * @param isGetCache 是否获取缓存版本
     */
    suspend fun getPhotoTemplateList(isGetCache: Boolean): List<TemplateInfo> {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[286].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(isGetCache), this, 43089)
            if (result.isSupported) {
                return result.result as List<TemplateInfo>
            }
        }
        // 从服务端请求
        val templateRequest = AudioTemplateRequest()
        // isGetCache is passed unchanged to the request.
        val oriTemplateList = templateRequest.getTemplateList(isGetCache)
        LogUtil.i(TAG, "getPhotoTemplateList size: ${oriTemplateList.size}")
        // The cache writes run on the IO dispatcher and finish before conversion starts, so
        // getTemplateDownloadData can find these templates once this call returns.
        withContext(Dispatchers.IO) {
            oriTemplateList.forEach {
                cache.put(it)
            }
        }
        val finalList = oriTemplateList.map {
            it.toTemplateItem()
        }
        // Adds the default template at the end when the server list does not contain id 147.
        return ensureDefaultTemplate(finalList)
    }

    /**
     * 获取模板下载数据
     */
    suspend fun getTemplateDownloadData(templateId: Long): EffectTheme? {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[292].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(templateId), this, 43141)
            if (result.isSupported) {
                return result.result as EffectTheme?
            }
        }
        return withContext(Dispatchers.IO) {
            LogUtil.i(TAG, "getTemplateDownloadData templateId: $templateId")

            // On a cache hit, the EffectTheme is built from the stored proto and no request is
            // sent.
            val ret = cache.get(templateId.toString())

            if (ret != null) {
                LogUtil.i(TAG, "getTemplateDownloadData hit cache")
                return@withContext EffectTheme(ret)
            }

            // On a miss, this requests only this id, converted to Int, with isGetCache false, and
            // takes the first entry whose id matches. If nothing matches, the method returns null.
            val result = AudioTemplateRequest(id = templateId.toInt()).getTemplateList(false).firstOrNull {
                it.id == templateId.toInt()
            }

            LogUtil.i(TAG, "getTemplateDownloadData result: ${result == null}")

            if (result == null) {
                return@withContext null
            } else {
                withContext(Dispatchers.IO) {
                    // Storing the fetched proto makes the next lookup for this id a cache hit.
                    cache.put(result)
                }
                EffectTheme(result)
            }
        }
    }

    /**
     * proto 转换成模板信息
     */
    fun CreationTemplate.TemplateAdjustItem.toTemplateItem(): TemplateInfo {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[289].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(this, this@AudioTemplateListInfo, 43116)
            if (result.isSupported) {
                return result.result as TemplateInfo
            }
        }
        // Each converted template starts as not downloaded, uses the FULL strategy and copies the
        // proto's pre-display flag.
        val data = TemplateInfo(
            downloadStatus = DownloadTaskStatus.STATUS_DOWNLOAD_NONE,
            item = EffectTheme(this),
            strategy = TempDownloadStrategy.FULL,
            isPreDisplay = this.isPreDisplay
        )
        // The status becomes success when the id is 147, in which case buildTemplateData is not
        // called, or when buildTemplateData returns non-null for this item and strategy. Otherwise
        // it stays at STATUS_DOWNLOAD_NONE.
        if (data.item.id != 147L && MvDownloadUtil.instance.buildTemplateData(data.item, data.strategy) == null) {
        } else {
            data.downloadStatus = DownloadTaskStatus.STATUS_DOWNLOAD_SUCCESS
        }
        return data
    }

}
