/*
 * Shader name and type; the source is exposed only through getShaderSource.
 */
package app.effect

data class ScorerShaderInfo(
    val name: String,
    private val shaderSource: String,
    val type: Int
) {

    fun getShaderSource(): String {
        return shaderSource
    }
}
