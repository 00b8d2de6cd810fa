/*
 * Holds seven read-only properties (resource path, textures by key, vertex and fragment shader
 * sources, type, intensity key, encryption flag) and defines equality, hashing and a text form
 * over all of them. Each of the three overrides first checks its own switch bit. When that bit is
 * set and SwordProxy reports isSupported, the proxy's result is returned. Otherwise the
 * field-by-field code below runs.
 */
package imageutil

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

class NestDynamicData(
    val resPath: String,
    val assistantTexture: Map<String, String>,
    val vertexShader: String,
    val fragmentShader: String,
    val type: Int,
    val intensityKey: String,
    val isEncrypted: Boolean
) {
    companion object {}

    override fun equals(other: Any?): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[124].toInt() shr 5 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(other, this, 44198)
            if (proxyResult.isSupported) {
                return (proxyResult.result as Boolean)
            }
        }

        // After the identity and type checks, fields compare with equals. So assistantTexture
        // matches any map holding the same entries, whatever its implementation class.
        if (this === other) return true
        if (other !is NestDynamicData) return false

        if (resPath != other.resPath) return false
        if (assistantTexture != other.assistantTexture) return false
        if (vertexShader != other.vertexShader) return false
        if (fragmentShader != other.fragmentShader) return false
        if (type != other.type) return false
        if (intensityKey != other.intensityKey) return false
        if (isEncrypted != other.isEncrypted) return false

        return true
    }

    override fun hashCode(): Int {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[124].toInt() shr 1 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 44194)
            if (proxyResult.isSupported) {
                return (proxyResult.result as Int)
            }
        }

        // Combines the same seven properties as equals, multiplying by 31 at each step, so equal
        // instances hash alike. isEncrypted adds 1 or 0 at the last step.
        var result = resPath.hashCode()
        result = 31 * result + assistantTexture.hashCode()
        result = 31 * result + vertexShader.hashCode()
        result = 31 * result + fragmentShader.hashCode()
        result = 31 * result + type
        result = 31 * result + intensityKey.hashCode()
        result = 31 * result + if (isEncrypted) 1 else 0

        return result
    }

    override fun toString(): String {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[123].toInt() shr 3 and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 44188)
            if (proxyResult.isSupported) {
                return (proxyResult.result as String)
            }
        }

        // Prints every property, including the full shader sources, so the result can be long.
        return "NESTDynamicData(resPath=$resPath, assistantTexture=$assistantTexture, " +
                "vertexShader=$vertexShader, fragmentShader=$fragmentShader, type=$type, " +
                "intensityKey=$intensityKey, isEncrypted=$isEncrypted)"
    }
}
