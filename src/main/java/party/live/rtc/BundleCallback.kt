package party.live.rtc

import android.os.Bundle

/**
 * One hook fills the Bundle before entering the room, the other receives the response.
 */
interface BundleCallback {
    /**
     * 获取进房Bundle
     *
     * @param bundle Bundle
     */
    fun onRequestBundle(bundle: Bundle?)

    /**
     * 进房回调
     *
     * @param bundle Bundle
     */
    fun onResponseBundle(bundle: Bundle?)
}
