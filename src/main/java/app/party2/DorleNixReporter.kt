package app.party2

/**
 * Reports a keep-mic round: the round starts with its count down, and its result carries the
 * score and the time since that start. reset forgets a round that reported nothing. The settings
 * dialog reports through it too, after its callback has started, stopped or saved the protection.
 */
class DorleNixReporter {
    private var startTime = 0L

    fun startCountDown() {
        startTime = System.currentTimeMillis()
    }

    fun reset() {
        startTime = 0L
    }

    fun reportSuccess(score: String) = report(true, score)

    fun reportFailure(score: String) = report(false, score)

    private fun report(success: Boolean, score: String) {
        val cost = if (startTime > 0) System.currentTimeMillis() - startTime else 0L
        EvbeRoHub.getPartyReporter().reportDorleNixResult(success, score, cost)
        reset()
    }

    fun onGiftSeekChanged() = EvbeRoHub.getPartyReporter().reportDorleNixSeek(1)

    fun onTimeSeekChanged() = EvbeRoHub.getPartyReporter().reportDorleNixSeek(2)

    fun onStopConfirmShown() = EvbeRoHub.getPartyReporter().reportDorleNixStopConfirmShow()

    fun cancelStopProtect() = EvbeRoHub.getPartyReporter().reportDorleNixStopConfirmClick(1)

    fun confirmStopProtect() = EvbeRoHub.getPartyReporter().reportDorleNixStopConfirmClick(2)

    fun stopDorleNix(micMode: Int) = EvbeRoHub.getPartyReporter().reportDorleNixStop(micMode)

    fun saveProtectSettings(timeSeconds: Long, giftAmount: Long, micMode: Int) =
        EvbeRoHub.getPartyReporter().reportDorleNixSave(timeSeconds, giftAmount, micMode)
}
