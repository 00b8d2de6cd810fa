/*
 * Base for a loaded theme: name, source file path and whether solo configs exist.
 */
package meltevel

abstract class AnuTheme(
    val name:String,
    val filePath:String,
    val hasSoloConfigs:Boolean
)
