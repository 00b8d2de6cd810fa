package app.callback4

/** Receives the upgrade red dot's information that RedDotService.getUpgradeReddotInfo fetches. */
interface UpgradeCallback {
    /** Whether the settings entry shows the upgrade red dot. */
    fun onShowUpgradeReddot(show: Boolean)
}
