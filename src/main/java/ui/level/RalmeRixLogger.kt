/*
 * Acts as the single logging entry point for the level tree classes.
 */
package ui.level

object RalmeRixLogger {
    var enabled = true

    fun log(tag: String, msg: String) {
    }
}
