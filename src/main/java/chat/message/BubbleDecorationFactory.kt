/*
 * Picks a bubble decoration from an effect map: composite when the key-3 lookup yields a URL,
 * otherwise nine-patch from key 2, otherwise null.
 */
package chat.message

import com.tencent.karaoke.util.AuthMapUtils

/**
 * 气泡装修工厂类
 */
object BubbleDecorationFactory {
    /**
     *  根据 EffectList 创建对应的气泡装修对象
     *  @param mapEffect 属性映射表
     */
    fun create(mapEffect: Map<Int, String?>): BubbleDecoration? {

        val bubbleBgUrl = AuthMapUtils.getAuthStringKey3(mapEffect)
        if (bubbleBgUrl.isNullOrEmpty()) {
            // Key 2 is read only when key 3 is null or empty.
            val bubbleBgUrl = AuthMapUtils.getAuthStringKey2(mapEffect)
            return if (!bubbleBgUrl.isNullOrEmpty()) NinePatchBackground(bubbleBgUrl) else null
        }

        // These three may be null; only the background URL is non-empty.
        val leftFooterIcon = AuthMapUtils.getAuthStringKey5(mapEffect)
        val rightFooterIcon = AuthMapUtils.getAuthStringKey6(mapEffect)
        val borderColor = AuthMapUtils.getAuthStringKey4(mapEffect)

        return CompositeDecoration(
            bubbleBgUrl,
            leftFooterIcon,
            rightFooterIcon,
            borderColor
        )
    }
}
