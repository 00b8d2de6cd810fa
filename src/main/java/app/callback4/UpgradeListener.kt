package app.callback4

import com.tencent.karaoke.common.network.sender.RequestListener2

/**
 * An UpgradeCallback that takes the upgrade red-dot request's reply or error itself, as the
 * request's listener.
 */
interface UpgradeListener : UpgradeCallback, RequestListener2
