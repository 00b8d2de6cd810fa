/*
 * Single-method interface, so a lambda can receive a nullable key and value.
 */
package config2

fun interface StringPairCallback {
    fun onEvent(k: String?, v: String?)
}
