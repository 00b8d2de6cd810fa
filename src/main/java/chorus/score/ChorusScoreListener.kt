/*
 * Callback for a loaded ScoreDetail; failures arrive through sendErrorMessage, inherited from
 * ErrorListener.
 */
package chorus.score

import base.ErrorListener

interface ChorusScoreListener : ErrorListener {
    fun onScoreLoaded(scoreDetail: ScoreDetail)
}
