/*
 * Holds the PK countdown, score, result and entry-animation views and passes updates on to them.
 * Callers attach views through the setters. updateCountDown, updateScore and resetCountDown do
 * nothing while the matching view is null. The clear methods detach views from their parents only
 * while the fragment is alive, but they always drop the references, so a setter must be called
 * again before updates take effect. The entry-animation view is created on demand by
 * getEnterLottieView and is kept until clearEnterLottieView.
 */
package app.party.pk

import android.content.Context
import android.view.ViewGroup
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.ralroza.common.party.process.ui.PKCountDownTimeView
import com.ralroza.common.party.process.ui.PKEnterLottieView
import com.ralroza.common.party.process.ui.PKResultView
import com.ralroza.common.party.process.ui.PKScoreView
import java.lang.ref.WeakReference
import java.util.ArrayList
import ralvibex.PkSupportUserItem
import room.pk.CountdownListener

/**
 * The fragment is held weakly, so the controller does not keep it alive; the clear methods skip
 * view removal once it is gone.
 */
abstract class PkViewController(
    private val fragmentRef: WeakReference<KtvBaseFragment>?,
    val context: Context
) {
    private var countDownView: PKCountDownTimeView? = null //倒计时
    private var scoreView: PKScoreView? = null //PK分数条
    private var resultView: PKResultView? = null //PK结果页
    /**
     * Created on demand by getEnterLottieView; no setter assigns it.
     */
    private var enterLottieView: PKEnterLottieView? = null

    /**
     * Subclasses build each view here; this class itself only stores what the setters pass in.
     */
    abstract fun provideCountDownView(): PKCountDownTimeView
    abstract fun provideResultView(): PKResultView
    abstract fun provideScoreView(): PKScoreView

    fun getEnterLottieView(): PKEnterLottieView {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[36].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 29094)
            if (proxyResult.isSupported) return proxyResult.result as PKEnterLottieView
        }
        // Built once with the constructor's context and reused. After clearEnterLottieView the
        // next call builds a new one.
        if (enterLottieView == null) {
            enterLottieView = PKEnterLottieView(context)
        }
        return enterLottieView!!
    }

    fun updateCountDown(timeType: Int, question: CountdownListener?, branchIdx: Int, totalSec: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[41].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(timeType, question, branchIdx, totalSec), this, 29136).isSupported
        ) return
        // Ignored while no countdown view is attached.
        countDownView?.startCountdown(timeType, question, branchIdx, totalSec)
    }

    fun updateScore(leftScore: Long, rightScore: Long, flag: String?, roomId: String?, titleOrKey: String?, anchor1: ArrayList<PkSupportUserItem>?, anchor2: ArrayList<PkSupportUserItem>?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[45].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(leftScore, rightScore, flag, roomId, titleOrKey, anchor1, anchor2), this, 29162).isSupported
        ) return
        // Ignored while no score view is attached.
        scoreView?.updatePkScore(leftScore, rightScore, flag, roomId, titleOrKey, anchor1, anchor2)
    }

    fun resetCountDown() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[43].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29148).isSupported
        ) return
        countDownView?.resetTimer()
    }

    /**
     * Open so that subclasses can clear more views. It leaves the entry-animation view alone,
     * which clearEnterLottieView handles.
     */
    open fun clearAllViews() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[47].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29180).isSupported
        ) return
        val fragment = fragmentRef?.get()
        // Views are removed from their parents only while the fragment is alive. For a dead
        // fragment they are just dropped with the references below.
        if (fragment != null && fragment.isAlive) {
            countDownView?.apply {
                if (parent != null) (parent as ViewGroup).removeView(this)
            }
            scoreView?.apply {
                if (parent != null) (parent as ViewGroup).removeView(this)
            }
            resultView?.apply {
                if (parent != null) (parent as ViewGroup).removeView(this)
            }
        }
        // Cleared even when removal was skipped, so the update methods and hasResultView see no
        // views afterwards.
        countDownView = null
        scoreView = null
        resultView = null
    }

    fun clearEnterLottieView() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[40].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29122).isSupported
        ) return
        val fragment = fragmentRef?.get()
        if (fragment != null && fragment.isAlive) {
            enterLottieView?.apply {
                if (parent != null) (parent as ViewGroup).removeView(this)
            }
        }
        enterLottieView = null
    }

    fun clearResultView() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[38].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29111).isSupported
        ) return
        val fragment = fragmentRef?.get()
        if (fragment != null && fragment.isAlive) {
            resultView?.apply {
                if (parent != null) (parent as ViewGroup).removeView(this)
            }
        }
        // From here on, hasResultView returns false until setResultView is called again.
        resultView = null
    }

    /**
     * The setters replace the reference without detaching any previous view from its parent.
     */
    fun setCountDownView(view: PKCountDownTimeView?) {
        countDownView = view
    }

    fun setScoreView(view: PKScoreView?) {
        scoreView = view
    }

    fun setResultView(view: PKResultView?) {
        resultView = view
    }

    fun getCountDownView(): PKCountDownTimeView? = countDownView

    fun getScoreView(): PKScoreView? = scoreView

    fun getResultView(): PKResultView? = resultView

    fun hasResultView(): Boolean = resultView != null
}
