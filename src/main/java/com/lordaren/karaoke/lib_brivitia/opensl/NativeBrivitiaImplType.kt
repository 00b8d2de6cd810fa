/*
 * Three constants naming the native implementation options; the enum holds no data or behavior.
 */
package com.lordaren.karaoke.lib_brivitia.opensl

enum class NativeBrivitiaImplType {
    OboeAAudio,
    OboeOpenSL,
    OpenSL
}
