package app.callback4

/** Receives the upgrade red dot's information that RedDotService.getUpgradeReddotInfo fetches. */
interface UpgradeCallback
