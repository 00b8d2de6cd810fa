/*
 * Holds the debug switch that controls logging, and the lookup that turns a list, a type code and
 * an index into an element or null.
 */
package app.auxiliary

fun isLogEnabled(): Boolean =  isDebugMode()

/**
 * 判定是否是 debug 模式，这里需要根据调试时进行切换
 */
fun isDebugMode(): Boolean = false

/**
 * 获取子项目，由于列表可能为空或者不满足索引取值的条件，所以需要进行特殊处理
 */
// -1：不取值；0：取第一项；其余按索引取值
fun <T> getAuxiliary(list: List<T>, type: Int, index: Int): T? = when (type) {
    -1 -> {
        null
    }
    0 -> {
        list.firstOrNull()
    }
    else -> list.getOrNull(index)
}
