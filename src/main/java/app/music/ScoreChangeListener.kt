package app.music

/**
 * Told of the account-bind guide that was fetched: its token type, layout type and strategy,
 * in one call.
 */
interface ScoreChangeListener {
    fun onGetAccountBindGuide(guideTokenType: Int, guideLayoutType: Int, guideStrategy: Int)
}
