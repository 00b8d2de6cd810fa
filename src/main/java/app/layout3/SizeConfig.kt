/*
 * Computes layout sizes for a cover and item panel as fixed fractions of the real screen width.
 * The sizes are stored once, when the companion object is initialized. Each public size's getter
 * first tests one bit of SwordSwitches.switches3. When that bit is set and SwordProxy reports
 * support, the getter returns the proxy's result instead of the stored value. The private sizes
 * are derived from the public ones during that same initialization.
 */
package app.layout3

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ScreenUtil
import displayutil.DisplayUtil

class SizeConfig {

    companion object {

        //封面的宽度
        val coverWidth: Int = (ScreenUtil.getRealScreenWidth() * 0.29866666f).toInt()
            get() {
                val switches = SwordSwitches.switches3
                // The proxy is consulted only when the switch array exists and bit 1 of entry 228
                // is set; otherwise the stored width is returned.
                if (switches != null && (switches[228].toInt() shr 1 and 1) > 0) {
                    val proxyResult = SwordProxy.proxyOneArg(null, this, 6626)
                    if (proxyResult.isSupported) {
                        return proxyResult.result as Int
                    }
                }
                // On a 1080-pixel screen the stored value is (1080 × 0.29866666).toInt() = 322, so
                // totalWidth is 966.
                return field
            }

        private val cardHeight = DisplayUtil.dipToPx(118f)

        // 总宽度 封面宽度的 3倍
        private val totalWidth = coverWidth * 3

        //面板的宽度为屏幕的 85.866%
        val panelWidth: Int = (ScreenUtil.getRealScreenWidth() * 0.85866666f).toInt()
            get() {
                val switches = SwordSwitches.switches3
                if (switches != null && (switches[228].toInt() shr 7 and 1) > 0) {
                    val proxyResult = SwordProxy.proxyOneArg(null, this, 6632)
                    if (proxyResult.isSupported) {
                        return proxyResult.result as Int
                    }
                }
                return field
            }

        //item的宽度为屏幕的17.066%
        val itemWidth: Float = ScreenUtil.getRealScreenWidth() * 0.17066666f
            get() {
                val switches = SwordSwitches.switches3
                if (switches != null && (switches[229].toInt() shr 2 and 1) > 0) {
                    val proxyResult = SwordProxy.proxyOneArg(null, this, 6635)
                    if (proxyResult.isSupported) {
                        return proxyResult.result as Float
                    }
                }
                return field
            }
        /**
         * On a 1080-pixel screen itemWidth is 184.32, giving a height of about 287.54.
         */
        private val itemHeight = 1.56f * itemWidth
        /**
         * On a 1080-pixel screen this is 184.32 × 0.78125 / 2 = 72.0.
         */
        val itemOffset: Float = itemWidth * 0.78125f / 2
            get() {
                val switches = SwordSwitches.switches3
                if (switches != null && (switches[230].toInt() shr 2 and 1) > 0) {
                    val proxyResult = SwordProxy.proxyOneArg(null, this, 6643)
                    if (proxyResult.isSupported) {
                        return proxyResult.result as Float
                    }
                }
                return field
            }
    }
}
