/*
 * Decides whether to request a new-user reward popup for a scene, and stores per-scene reward
 * times in the account's preferences. checkNewUserReward asks the listener given to setListener
 * whether the user is new, optionally checks isInRewardInterval, and posts reportRewardExtra to
 * the main handler two seconds later. recordRewardTime writes the timestamp that
 * isInRewardInterval reads. Apart from setListener, every method first lets SwordProxy handle the
 * call and skips its own body when the call is supported.
 */
package app.newuser

import app.account.AccountFacade
import app.audio.PrefsUtil
import result.ActivityResultService as AudienceVideoController
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import net.rendatix.UnifiedPopupBusiness

object NewUserRewardManager {
    /**
     * Stays null until setListener is called; while it is null, checkNewUserReward treats the user
     * as not new and requests nothing.
     */
    private var listener: AudienceVideoController? = null;

    /**
     * 请求弹窗
     */
    private fun reportRewardExtra(extra: HashMap<String, Any>) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[202].toInt() shr 2) and 1) > 0
            && SwordProxy.proxyOneArg(extra, null, 42419).isSupported
        ) {
            return
        }

        UnifiedPopupBusiness.requestAllPopup(extra);
    }

    fun isInRewardInterval(scene: String?): Boolean {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[198].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(scene, this, 42386)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

        val sp = PrefsUtil.getPrefs(AccountFacade.accountName);
        val last = sp.getLong("new_user_reward_$scene", 0L);
        val now = System.currentTimeMillis();
        // True within 60 000 ms of the stored time, so a time recorded at t and checked at t+59 s
        // counts; a scene never recorded reads 0, which falls outside the interval.
        return (now - last) < (60 * 1000)
    }



    fun checkNewUserReward(scene: String, intervalLimit: Boolean) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[200].toInt() shr 3) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any>(scene, intervalLimit), this, 42404).isSupported
        ) {
            return
        }

        val isNewUser = listener?.isNewUser() == true;
        val limit = intervalLimit && (isInRewardInterval(scene))
        if (isNewUser && !limit) {
            val extra = HashMap<String, Any>().apply {
                put("new_user_reward_scene", scene)
            }
            KaraokeProvider.getMainHandler().postDelayed({ reportRewardExtra(extra) }, 2000L)
        }
    }

    fun setListener(listener: AudienceVideoController?) {
        this.listener = listener;
    }

    fun recordRewardTime(scene: String) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && ((switches18[199].toInt() shr 1) and 1) > 0
            && SwordProxy.proxyOneArg(scene, this@NewUserRewardManager, 42394).isSupported
        ) {
            return
        }

        PrefsUtil.getPrefs(AccountFacade.accountName)
            .edit().putLong("new_user_reward_$scene", System.currentTimeMillis()).apply();
    }
}
