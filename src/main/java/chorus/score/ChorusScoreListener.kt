package chorus.score

import callback.ErrorListener

/**
 * Success goes to onScoreLoaded; failures arrive through the inherited sendErrorMessage.
 */
interface ChorusScoreListener : ErrorListener {
    fun onScoreLoaded(scoreDetail: ScoreDetail)
}
