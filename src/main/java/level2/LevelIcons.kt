/*
 * Maps a user level to a badge drawable, one badge per ten levels, clamping any level outside the
 * table to the last badge. A switch bit can route the lookup through the proxy first. A separate
 * array of background colours is exposed, but the lookup here never reads it.
 */
package level2

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

object LevelIcons {

    /**
     * Thirteen entries: index i covers levels 10i to 10i+9, and the last entry takes every level
     * from 120 up through the clamp.
     */
    private val levelIcons = arrayOf(
        R.drawable.bitmap_lv0_9,
        R.drawable.bitmap_lv10_19,
        R.drawable.bitmap_lv20_29,
        R.drawable.bitmap_lv30_39,
        R.drawable.bitmap_lv40_49,
        R.drawable.bitmap_lv50_59,
        R.drawable.bitmap_lv60_69,
        R.drawable.bitmap_lv70_79,
        R.drawable.bitmap_lv80_89,
        R.drawable.bitmap_lv90_99,
        R.drawable.bitmap_lv100_109,
        R.drawable.bitmap_lv110_119,
        R.drawable.bitmap_lv120,
    )

    /**
     * Only ten entries, fewer than the icons, so an icon index above 9 would fall outside this
     * array.
     */
    val levelBackgrounds = arrayOf(
        R.color.level_bg_1_9,
        R.color.level_bg_10_19,
        R.color.level_bg_20_29,
        R.color.level_bg_30_39,
        R.color.level_bg_40_49,
        R.color.level_bg_50_59,
        R.color.level_bg_60_69,
        R.color.level_bg_70_79,
        R.color.level_bg_80_89,
        R.color.level_bg_90_100,
    )



    fun getLevelIcon(level: Int): Int {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[293].toInt() shr 0) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(level, this, 47945)
            if (swordProxy.isSupported) {
                return swordProxy.result as Int
            }
        }
        // Integer division truncates toward zero: level 57 gives 5 and levels -9 to -1 give 0, but
        // level -15 gives -1, which the check below maps to the top badge.
        val index = level / 10

        // 安全地访问数组
        val safeIndex = if (index in levelIcons.indices) {
            index
        } else {
            // 如果索引超出范围，返回最高等级的徽章
            levelIcons.size - 1
        }

        // Example: level 250 gives index 25, outside 0..12, so index 12 is used.
        return levelIcons[safeIndex]
    }
}
