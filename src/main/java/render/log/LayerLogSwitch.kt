package render.log

/** Debug switches of the intonation layer loggers; all off in a normal run. */
object LayerLogSwitch {
    var scoreLayerLog = false
    var sampleLog = false
    var tailLightLayerLog = false
    var flyNoteLayerLog = false
    var atmosphereLayerLog = false

    fun isScoreLayerLogOn() = scoreLayerLog

    fun isSampleLogOn() = sampleLog

    fun isTailLightLayerLogOn() = tailLightLayerLog

    fun isFlyNoteLayerLogOn() = flyNoteLayerLog

    fun isAtmosphereLayerLogOn() = atmosphereLayerLog
}
