/*
 * Holds the state of a bombing activity: activity info, refresh interval, target and received
 * counts, round ids, and a queue of completed rounds. setActInfoRsp resets everything and loads a
 * fresh response. updateBombProgress, onBombProgressMsg and addBombInfo then apply later updates.
 * The queue is kept in ascending round order, and consumeBombInfo takes entries from the front
 * while remembering the last round it took, so that round is not queued again. Each progress
 * update or added round calls refreshEntrance on the owning manager.
 */
package cymetix

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import java.util.LinkedList
import calsator.GetActInfoRsp
import beldatia.ActInfo
import beldatia.BombingInfo
import beldatia.BombingProgress

class CymeTixDataManager(mManager: CymeTixManager) {
    companion object {
        private const val TAG = "CymeTixDataManager"
    }

    var mActInfo: ActInfo? = null
        private set
    var mInterval = 20L
        private set
    var mCurRecvNum = 0
        private set
    var mTargetNum = 0
        private set
    private var mDoneRoundTimes = 0L

    var mCurRoundId = 0L  //当前爆破轮次Id
        private set
    var mBombRoundId = 0L  //当前爆破轮次Id
        private set

    // The round, progress and activity fields under the names the manager reads.
    val actInfo: ActInfo? get() = mActInfo
    val interval: Long get() = mInterval
    val curRecvNum: Int get() = mCurRecvNum
    val targetNum: Int get() = mTargetNum
    val curRoundId: Long get() = mCurRoundId
    val bombRoundId: Long get() = mBombRoundId

    private val mBombInfoQueue = LinkedList<BombingInfo>()

    private val mManager = mManager

    fun setActInfoRsp(resp: GetActInfoRsp) {
        // Resetting first means no state from an earlier activity survives, except mBombRoundId,
        // which reset does not touch, so rounds already consumed stay filtered out.
        reset()

        mActInfo = resp.stActInfo
        mActInfo?.uTargetNum?.toInt()?.let {
            mTargetNum = it
        }
        val uInternal = resp.uInternal
        // A zero interval keeps the default set by reset: uInternal 0 leaves mInterval at 20,
        // while uInternal 30 makes it 30.
        if (uInternal > 0L) {
            mInterval = uInternal
        }

        LogUtil.i(TAG, "setActInfoRsp  uInternal: $mInterval mActInfo uGiftId: ${mActInfo?.uGiftId} uTargetNum: $mTargetNum  actId: ${mActInfo?.uActId}  strFloatingPhotoUrl: ${mActInfo?.strFloatingPhotoUrl}  strOpenAnimaFramesUrl: ${mActInfo?.strOpenAnimaFramesUrl}strFloatingVideoUrl: ${mActInfo?.strFloatingVideoUrl}")

        // Progress in the response is applied only when hasValidBomb passes, and that check relies
        // on mTargetNum having just been set above.
        if (hasValidBomb()) {
            resp.stBombingProgress?.let {
                updateBombProgress(it)
            }
        }

    }

    fun updateBombProgress(progress: BombingProgress) {
        mDoneRoundTimes = progress.uDoneRoundTimes
        mCurRecvNum = progress.uCurRecvNum.toInt()
        mCurRoundId = progress.uCurRoundId
        progress.vctBombInfos?.run {
            if (size > 0) {
                forEach {
                    it?.run { realAddBombInfo(this) }
                }
            }
        }
        LogUtil.i(TAG, "updateBombRoomProgress uDoneRoundTimes: ${progress.uDoneRoundTimes}  uCurRoundId: ${progress.uCurRoundId}  uCurRecNum: ${progress.uCurRecvNum}  size: ${progress.vctBombInfos?.size}  mBombInfoQueue size: ${mBombInfoQueue.size}")
        mManager.refreshEntrance()
    }



    fun hasValidBomb(): Boolean {
        mActInfo?.run {
            // All three values must be positive; a missing activity is never valid.
            return uActId > 0 && uGiftId > 0 && mTargetNum > 0
        } ?: return false
    }

    fun reset() {
        mActInfo = null
        mCurRecvNum = 0
        mTargetNum = 0
        mDoneRoundTimes = 0L
        mCurRoundId = 0L
        mInterval = 20L
        mBombInfoQueue.clear()
    }

    fun onBombProgressMsg(progressInfo: BombingProgress, actId: String?) {
        LogUtil.i(TAG, "onRecBombRoomProgressMsg actId: $actId  curActId: $mCurRoundId")
        // Progress is accepted only for a non-empty actId equal to the current activity id as
        // text, for example actId "12" with uActId 12.
        if (!StringUtils.isEmpty(actId) && hasValidBomb() && actId == mActInfo?.uActId?.toString()) {
            updateBombProgress(progressInfo)
        } else {
            LogUtil.i(TAG, "onRecBombRoomProgressMsg actId error!!!")
        }
    }

    fun addBombInfo(info: BombingInfo) {
        realAddBombInfo(info)
        mManager.refreshEntrance()
    }

    // keeps the queue ordered by round id, skipping duplicates and already consumed rounds
    fun realAddBombInfo(info: BombingInfo) {
        LogUtil.i(TAG, "realAddCymeTixInfo roundId: ${info.uRoundId}, time: ${info.uCompleteTimestamp}  uCurBombRoundId: $mBombRoundId")
        // Rounds at or below the last consumed round are dropped; after consuming round 4, rounds
        // 3 and 4 are both ignored.
        if (info.uRoundId <= mBombRoundId) return

        var added = false
        // An equal id returns early as a duplicate, and the first larger id marks the insert
        // point. With rounds [3, 5], adding 4 gives [3, 4, 5], while adding 7 finds no larger id
        // and is appended.
        for ((index, item) in mBombInfoQueue.withIndex()) {
            if (item.uRoundId == info.uRoundId) {
                LogUtil.i(TAG, "realAddCymeTixInfo is in queue!!")
                return
            } else if (item.uRoundId > info.uRoundId) {
                mBombInfoQueue.add(index, info)
                added = true
                break
            }
        }
        if (!added) {
            mBombInfoQueue.add(info)
        }
    }

    fun consumeBombInfo(): BombingInfo? {
        return if (mBombInfoQueue.isEmpty()) null else {
            val info = mBombInfoQueue.removeFirst()
            // Recording the taken round makes realAddBombInfo reject that round and every earlier
            // one from then on.
            mBombRoundId = info.uRoundId
            LogUtil.i(TAG, "consumeBombInfo roundId: $mBombRoundId")
            info
        }
    }

}
