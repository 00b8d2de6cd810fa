/*
 * Derives background colors from an image in two ways. generateColors scales a drawable to a
 * 120x120 bitmap, builds a Palette of up to 16 colors and passes it to resolveThemeColor.
 * resolveThemeColor keeps swatches that are saturated and bright enough, takes the one with the
 * most pixels and maps its hue to a fixed bright and dark pair, or to the default pair when none
 * qualifies. resolveColorByHVS instead bins the HSV reading from ImageColorExtractor into fixed
 * hex strings. Each method first checks a bit in SwordSwitches.switches20; when that bit is set
 * and SwordProxy reports isSupported, the proxy takes over instead of the body.
 */
package com.tencent.ralroza.lib_common_ui.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.WorkerThread
import androidx.palette.graphics.Palette
import imagecolor.ImageColorExtractor
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.DrawableUtil

object BackgroundColorGenerator {
    /**
     * Twelve entries indexed by hue / 30, so each covers a 30-degree band; this array and
     * DARK_HUE_COLORS share indices, and getColorPairByHue returns the two entries at the same
     * position as a light/dark pair.
     */
    private val BRIGHT_HUE_COLORS = arrayOf(
        "#FFD63633", "#FFE0903F", "#FFD1D136", "#FF7DB842", "#FF52B352", "#FF54B886",
        "#FF59C2C2", "#FF2485E6", "#FF2E2DF1", "#FF793BB8", "#FFC22BC2", "#FFCC498B"
    )
    private val DARK_HUE_COLORS = arrayOf(
        "#FF8A302F", "#FF995818", "#FFA3923B", "#FF6D8F4A", "#FF428061", "#FF3F8A65",
        "#FF1E7373", "#FF1C67B3", "#FF282899", "#FF4E227A", "#FF993799", "#FF8C275A"
    )

    /**
     * Fallback pair used by resolveThemeColor when no swatch passes its saturation and brightness
     * filter.
     */
    private val defaultLightColor = Color.parseColor("#FFC8CCDB")
    private val defaultDarkColor = Color.parseColor("#FF1F253D")

    fun getDefaultDarkColor(): Int {
        return defaultDarkColor
    }

    fun getDefaultLightColor(): Int {
        return defaultLightColor

    }
    private fun getColorPairByHue(hue: Float): kotlin.Pair<Int, Int> {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[287].toInt() shr 1 and 1) > 0) {
            SwordProxy.proxyOneArg(hue, this, 47898).let {
                if (it.isSupported) {
                    return it.result as kotlin.Pair<Int, Int>
                }
            }
        }
        // Hue from Color.colorToHSV lies from 0 up to under 360, giving an index from 0 to 11; for
        // example, hue 75 gives index 2.
        val index = (hue / 30).toInt()
        return Color.parseColor(BRIGHT_HUE_COLORS[index]) to Color.parseColor(DARK_HUE_COLORS[index])
    }


    fun resolveThemeColor(colorConsumer: (Int, Int, Int) -> Unit, palette: Palette?) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[293].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(
                colorConsumer,
                palette
            ), null, 47947)
                .isSupported
        ) return
        palette ?: return
        val candidateList = listOf(
            palette.vibrantSwatch,
            palette.lightVibrantSwatch,
            palette.darkVibrantSwatch,
            palette.mutedSwatch,
            palette.lightMutedSwatch,
            palette.darkMutedSwatch,
        )
        val hsv = FloatArray(3)

        // Keeps swatches with saturation above 0.15 and value above 0.22. A missing swatch is
        // treated as color 0, whose saturation and value are 0, so it never passes.
        val pickFromCandidate = candidateList.filter {
            Color.colorToHSV(it?.rgb ?: 0, hsv)
            hsv[1] > 0.15f && hsv[2] > 0.22f
        }.sortedWith(object : Comparator<Palette.Swatch?> {
            override fun compare(a: Palette.Swatch?, b: Palette.Swatch?): Int {
                val compareSwitches = SwordSwitches.switches20
                if (compareSwitches != null && (compareSwitches[283].toInt() shr 0 and 1) > 0) {
                    SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(a, b),
                        this,
                        47865
                    ).let { proxy ->
                        if (proxy.isSupported) return proxy.result as Int
                    }
                }
                // Descending by population, so firstOrNull picks the qualifying swatch with the
                // most pixels.
                return compareValues(b?.population ?: 0, a?.population ?: 0)

            }

        }).firstOrNull()
        val picked = pickFromCandidate?.rgb ?: 0

        // Color 0 always fails the value check, so picked is 0 only when no swatch qualified; the
        // default pair is then used and colorSource stays 0.
        val (colorLight, colorDark) = if (picked == 0) {
            defaultLightColor to defaultDarkColor
        } else {
            Color.colorToHSV(picked, hsv)
            getColorPairByHue(hsv[0])
        }
        LogUtil.d(
            "KtvCreateBgGenerator",
            "resolveThemeColor, resolvedColor=${String.format("#%06X", (0xFFFFFF and picked))}, hvs=${
                com.lordaren.base.util.Arrays.toString(
                    hsv
                )
            }, map colorLight=${String.format("#%06X", (0xFFFFFF and colorLight))}, map colorDark=${
                String.format("#%06X", (0xFFFFFF and colorDark))
            }"
        )
        colorConsumer(picked, colorLight, colorDark)
    }

    @JvmStatic
    fun toHexString(color: Int): String {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[288].toInt() shr 3 and 1) > 0) {
            SwordProxy.proxyOneArg(color, null, 47908).apply {
                if (isSupported) return result as String
            }
        }
        // Masking drops the alpha byte, so the result always has six hex digits; for example,
        // 0x80123456 gives #123456.
        return String.format("#%06X", (0xFFFFFF and color))
    }

    /**
     * 从图片中提取一个颜色, 其实就是一个封装
     */
    fun resolveColorByHVS(
        drawable: Drawable,
        colorConsumer: (String) -> Unit
    ) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[290].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any>(
                    drawable,
                    colorConsumer
                ), this, 47927
            )
                .isSupported
        ) return
        // Branches are checked in order. Dark or dull images (low h[2], or low h[1]) map to the
        // two greys before hue is considered. Otherwise h[0] is treated as a hue in degrees and
        // binned into seven ranges, with the first range wrapping from above 330 to 20. Example: h
        // = [100, 0.5, 0.7] passes neither grey test and lands in the 60 to 120 range.
        val color = try {
            val b = DrawableUtil.toBitmap(drawable, 120, 120)
            val h = ImageColorExtractor.getHsv(b)

            if (h[2] < 0.2 || (h[2] < 0.4 && h[1] < 0.6)) {
                "#93A0AE"
            } else if (h[2] < 0.6 && h[1] < 0.4 || h[1] < 0.2) {
                "#89919A"
            } else if (h[0] > 330f || h[0] <= 20f) {
                "#C07777"
            } else if (h[0] > 20f && h[0] <= 60f) {
                "#CDAD7C"
            } else if (h[0] > 60f && h[0] <= 120f) {
                "#79AC7B"
            } else if (h[0] > 120f && h[0] <= 180f) {
                "#79ACAC"
            } else if (h[0] > 180f && h[0] <= 230f) {
                "#7DA4CA"
            } else if (h[0] > 230f && h[0] <= 280f) {
                "#8680CE"
            } else if (h[0] > 280f && h[0] <= 330f) {
                "#AB7DBC"
            } else {
                "#93A0AE"
            }
        } catch (e: OutOfMemoryError) {
            // On an out-of-memory error while scaling or extracting, the consumer still receives
            // the fixed grey.
            System.gc()
            LogUtil.e("KtvCreateBgGenerator", "resolveColorByHVS: OutOfMemoryError")
            "#93A0AE"
        }
        LogUtil.i("KtvCreateBgGenerator", "resolveColorByHVS: $color")
        colorConsumer(color)
    }

    /**
     * 从图片调色板中选取种子颜色，并映射出对应的浅色和深色
     */
    @WorkerThread
    fun generateColors(
        drawable: Drawable,
        colorConsumer: (colorSource: Int, colorLight: Int, colorDark: Int) -> Unit,
    ) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[289].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any>(
                    drawable,
                    colorConsumer
                ), this, 47915
            )
                .isSupported
        ) return
        // If scaling runs out of memory, colorConsumer receives 0 for all three values and no
        // palette is built.
        val bitmap = try {
            DrawableUtil.toBitmap(drawable, 120, 120)
        } catch (e: OutOfMemoryError) {
            System.gc()
            System.gc()
            colorConsumer(0, 0, 0)
            return
        }
        // generate with a listener runs asynchronously, so colorConsumer is called later through
        // resolveThemeColor. If the listener gets a null palette, resolveThemeColor returns early
        // and the consumer is never called.
        Palette.from(bitmap).maximumColorCount(16).generate {
            resolveThemeColor(colorConsumer, it)
        }
    }
}
