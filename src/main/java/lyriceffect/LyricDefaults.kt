package lyriceffect

/**
 * The lyric view's default effect type: the live lyric control sets it as DEFAULT_EFFECT_TYPE, the
 * party lyric panel as effectType. 0 is the lyric view's own starting effect type (no effect).
 */
object LyricDefaults {
    const val DEFAULT_EFFECT_TYPE = 0

    const val effectType = DEFAULT_EFFECT_TYPE
}
