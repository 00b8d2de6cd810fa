/*
 * Supplies three Int values through separate getters, each read independently.
 */
package app.recording.bridge

interface ThreeValueSource {
    /**
     * 获取第一个值
     */
    fun getFirstValue(): Int
    fun getSecondValue(): Int
    /**
     * 获取第三个值
     */
    fun getThirdValue(): Int
}
