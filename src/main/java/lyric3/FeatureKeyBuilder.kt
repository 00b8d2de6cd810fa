/*
 * Joins a feature tag and a sub-tag with an underscore, e.g. "lyric" and "color" give
 * "lyric_color", unless an enabled proxy switch returns the key instead.
 */
package lyric3

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object FeatureKeyBuilder {
	
	fun buildKey(featureTag: String, subTag: String): String {
		val switches6 = SwordSwitches.switches6
		if (switches6 != null && (switches6[268].toInt() shr 2 and 1) > 0) {
			val result = SwordProxy.proxyMoreArgs(
				arrayOf<Any>(
					featureTag,
					subTag
				), this, 14147
			)
			if (result.isSupported) {
				return result.result as String
			}
		}
		return "${featureTag}_$subTag"
	}
}
