/*
 * Runs the on-screen life of a room PK match, driven by an integer state. updatePKState hands each
 * new state to realUpdateState on the main thread, which builds, refreshes, shows the result of,
 * or tears down a PkViewController from the subclass's initPkView. The subclass places the views
 * through the abstract add/show hooks, and this class fills them from the shared mProcessInfo
 * (rooms, diamond counts, times, pkId). Callbacks from the views for result close, cancel, again,
 * quit and page destroy all lead back to onEndPK. onEndPK drops the view, resets the state to 0
 * and by default clears mProcessInfo. Most methods with logic first test a bit in
 * SwordSwitches.switches13, and return early or return the proxy result when SwordProxy reports
 * the call as supported.
 */
package com.ralroza.common.party.process

import android.content.Context
import android.os.Looper
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.event.RoomPkInviteEvent
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.common.party.process.ui.PKCountDownTimeView
import com.ralroza.common.party.process.ui.PKEnterLottieView
import com.ralroza.common.party.process.ui.PKResultView
import com.ralroza.common.party.process.ui.PKScoreView
import eventbus.dispatch.EventBusFacade
import app.party.pk.PkViewController
import app.pk.PkRoomState
import app.pk.callback.PkEnterAnimListener
import app.pk.callback.PkQuitListener
import app.pk.callback.PkResultListener
import room.pk.CountdownListener
import room.pk.PageMessageHandler
import room.pk.PkRoomCallback

/**
 * Message is used only by onHandleMessage, which is empty here, so subclasses decide what page
 * messages mean.
 */
abstract class RoomPKProcessController<Message>
	: PkResultListener, CountdownListener, PkQuitListener, PageMessageHandler<Message> {

	companion object {
		const val TAG = "RoomPKProcessController"
	}

	/**
	 * Public and volatile, so it can be set from any thread before updatePKState. null means there
	 * is no match data, and onEndPK with clearData clears it.
	 */
	@Volatile
	var mProcessInfo: PkRoomState? = null
	/**
	 * Holds the pkId whose result was last shown, so that state 3 shows at most one result per
	 * match id.
	 */
	private var mLastShowResultPkId: String? = null

	/**
	 * 0 means idle, 1 begin (short-lived), 2 running, 3 result, 4 publishment. Any other value is
	 * offered to handlePKState.
	 */
	@Volatile
	private var mPkSate: Int = 0

	/**
	 * Non-null only from a successful onEnterPK until onEndPK. realUpdateState uses it to choose
	 * between restarting and a fresh enter.
	 */
	var mPkView: PkViewController? = null

	/**
	 * onPkStart fires on every onEnterPK. onPkEnd fires only from onEndPK with clearData while a
	 * view exists, so the restart path in state 1 starts again without an end.
	 */
	private var mPKLifecycleCallback: PkRoomCallback? = null

	fun setPKLifecycleCallback(callback: PkRoomCallback?) {
		mPKLifecycleCallback = callback
	}

	abstract fun addPKEnterAnimView(pkEnterAnimView: PKEnterLottieView)

	abstract fun addPkIngView(timeView: PKCountDownTimeView, scoreView: PKScoreView)

	/**
	 * resultState receives mProcessInfo.winnerSide.
	 */
	abstract fun showPkResultView(
		resultView: PKResultView,
		pkState: PkRoomState,
		resultState: Int
	)

	// 已经进入PK状态
	open fun isRunningPK(): Boolean {
		// Any non-zero state counts, including result and publishment.
		return mPkSate != 0
	}

	// 当前是否在发布状态
	open fun isPublishmentState(): Boolean {
		return mPkSate == 4
	}

	// 当前PK模式
	val pkType: Long
		get() {
			//增加开关,
			val swordInfo = SwordSwitches.switches13
			if (swordInfo != null) {
				if ( ((swordInfo[71].toInt() shr 5) and 0x00000001) > 0 ) {
					val proxy = SwordProxy.proxyOneArg(null, this,29374)
					if (proxy.isSupported) {
						return proxy.result as Long
					}
				}
			}
			// With no match data the mode reads as 0.
			return mProcessInfo?.pkType ?: 0
		}

	fun getPkState(): Int {
		return mPkSate
	}

	fun getPkProcessInfo() : PkRoomState? {
		return mProcessInfo
	}

	open fun updatePKState(state: Int) {
		//增加开关,
		val swordInfo = SwordSwitches.switches13
		if (swordInfo != null) {
			if ( ((swordInfo[42].toInt() shr 6) and 0x00000001) > 0 ) {
				val proxy = SwordProxy.proxyOneArg(state, this,29143)
				if (proxy.isSupported) {
					return
				}
			}
		}

		// realUpdateState touches views, so off the main thread it is posted to the main handler.
		// getPkState then shows the old value until the post runs.
		if (isMainThread()) {
			realUpdateState(state)
		} else {
			KaraokeProvider.getMainHandler().post {
				//增加开关,
				val lambdaSwordInfo = SwordSwitches.switches13
				if (lambdaSwordInfo != null) {
					if ( ((lambdaSwordInfo[72].toInt() shr 5) and 0x00000001) > 0 ) {
						val proxy = SwordProxy.proxyMoreArgs(arrayOf<Any>(this, state), null,29382)
						if (proxy.isSupported) {
							return@post
						}
					}
				}
				realUpdateState(state)
			}
		}
	}

	private fun realUpdateState(state: Int) {
		//增加开关,
		val swordInfo = SwordSwitches.switches13
		if (swordInfo != null) {
			if ( ((swordInfo[44].toInt() shr 2) and 0x00000001) > 0 ) {
				val proxy = SwordProxy.proxyOneArg(state, this,29155)
				if (proxy.isSupported) {
					return
				}
			}
		}

		// The state is stored before the switch, so the handlers and getPkState see the new value
		// while they run.
		LogUtil.i(TAG, "updatePKState $mPkSate ->  $state")
		mPkSate = state
		when (mPkSate) {
			// PK开始
			1 -> {
				// A view left over from an earlier match is torn down with clearData false, so the
				// new match's mProcessInfo survives. It is rebuilt without the enter animation.
				if (mPkView != null) {
					LogUtil.e(
						TAG,
						"updatePKState PROCESS_BEGIN_PK_STATE last Pk ing need close and  restart!!"
					)
					onEndPK(false)
					onEnterPK(false)
				} else {
					onEnterPK(true)
				}

				// State 1 is only transient: after entering, it is rewritten to 2 unless the PK
				// was ended, so getPkState never reports 1 once this call returns.
				if (mPkSate == 1) {
					mPkSate = 2
				}
			}

			// PK进行中
			2 -> {
				// With no view yet, for example when state 2 arrives first, the view is built
				// without animation, and onEnterPK refreshes it. Otherwise only the countdown and
				// score are refreshed.
				if (mPkView == null) {
					onEnterPK(false)
				} else {
					updatePKView()
				}
			}

			// PK结果
			3 -> {
				// Repeated state-3 pushes are ignored while a result view is on screen, or when
				// this pkId's result was already shown.
				if (mPkView?.hasResultView() == true) {
					LogUtil.i(TAG, "updatePKState PROCESS_RESULT_STATE showPkResultView show now!!!")
					return
				}

				if (StringUtils.equalsNullable(mLastShowResultPkId, mProcessInfo?.pkId)) {
					LogUtil.i(TAG, "updatePKState showingPkResultView failed mLastShowResultPkId is equal mProcessInfo!!.pkId: ${mProcessInfo?.pkId}")
					return
				}

				// A result can arrive with no view built, so the match is entered without
				// animation before the result is shown.
				if (mPkView == null) {
					onEnterPK(false)
				}

				showPkResultView()
			}

			else -> {
				// State 0, 4 and unknown values come here. For example, 4 with the default
				// handlePKState returns false, so onEndPK runs and resets the state to 0 while a
				// view exists. isPublishmentState stays true only if a subclass returns true for
				// 4, or if no view exists.
				if (!handlePKState(state) && mPkView != null) {
					LogUtil.i(TAG, "updatePKState not handler state: $state and mPkView != null")
					onEndPK()
				}
			}
		}
	}

	/**
	 * A subclass returns true to claim a state, which keeps the current view alive.
	 */
	open fun handlePKState(state: Int): Boolean = false

	private fun isMainThread(): Boolean {
		//增加开关,
		val swordInfo = SwordSwitches.switches13
		if (swordInfo != null) {
			if ( ((swordInfo[48].toInt() shr 7) and 0x00000001) > 0 ) {
				val proxy = SwordProxy.proxyOneArg(null, this,29192)
				if (proxy.isSupported) {
					return proxy.result as Boolean
				}
			}
		}

		val mainLooper = Looper.getMainLooper()
		// True only when the calling thread is the main looper's thread.
		return mainLooper != null && mainLooper.thread == Thread.currentThread()
	}

	/**
	 * Hook that onEndPK calls before the controller clears the views and drops the reference.
	 */
	open fun destroyPkView() {
	}

	open fun onEnterPK(needShowEnterAnim: Boolean) {
		val swordInfo = SwordSwitches.switches13
		if (swordInfo != null) {
			if ( ((swordInfo[56].toInt() shr 4) and 0x00000001) > 0 ) {
				val proxy = SwordProxy.proxyOneArg(needShowEnterAnim, this,29253)
				if (proxy.isSupported) {
					return
				}
			}
		}

		LogUtil.i(TAG, "onEnterPK $mProcessInfo")
		// The start callback fires before the view is built, even if initPkView then returns null.
		mPKLifecycleCallback?.onPkStart()

		mPkView = initPkView()

		if (mPkView == null) {
			LogUtil.e(TAG, "onEnterPK error mPkView == null !!!")
			return
		}

		// showPkIngView calls onEndPK when the data is incomplete, which nulls mPkView. That is
		// why the view is checked again below.
		showPkIngView()

		if (mPkView == null) {
			LogUtil.e(TAG, "onEnterPK showPkIngView ended PK, mPkView == null !!!")
			return
		}

		// With the animation, onEndEnterPkAnim waits until the lottie reports it has finished.
		// Without it, the hook runs at once.
		if (needShowEnterAnim) {

			addPKEnterAnimView(mPkView!!.pkEnterLottieView)

			mPkView?.pkEnterLottieView?.setEnterAnimCallback(object : PkEnterAnimListener {
				override fun onFinishEnterAnim() {
					val callbackSwordInfo = SwordSwitches.switches13
					callbackSwordInfo?.run {
						if (((this[33].toInt() shr 2) and 0x00000001) > 0) {
							val proxy = SwordProxy.proxyOneArg(null, this@RoomPKProcessController,29067)
							if (proxy.isSupported) {
								return
							}
						}
					}
					LogUtil.i(TAG, "onEnterPK onFinishEnterAnim")
					mPkView?.clearEnterLottieView()
					onEndEnterPkAnim()
				}
			})

			mPkView?.pkEnterLottieView?.playPkStartAnim()
		} else {
			onEndEnterPkAnim()
		}

		// Countdown and score are filled at once, without waiting for the enter animation.
		updatePKView()
	}

	private fun showPkIngView() {

		//增加开关,
		val swordInfo = SwordSwitches.switches13
		swordInfo?.run {
			if ( ((this[58].toInt() shr 0) and 0x00000001) > 0 ) {
				val proxy = SwordProxy.proxyOneArg(null, this@RoomPKProcessController, 29265)
				if (proxy.isSupported) {
					return
				}
			}
		}

		val info = this.mProcessInfo
		val pkViewInfo = this.mPkView

		// Both rooms are needed to show the running views, so missing data ends the match and
		// clears mProcessInfo.
		if (pkViewInfo == null || info == null || info.ownerRoom == null || info.otherRoom == null) {
			LogUtil.e(
				TAG,
				"showPkResultView error data error!! ${this.mPkView == null}  ${this.mProcessInfo == null}  ${this.mProcessInfo?.ownerRoom == null}  ${this.mProcessInfo?.otherRoom == null}"
			)
			onEndPK()
			return
		}

		// The diamond counts here are only logged. The score view gets its values later from
		// updatePkScore.
		val ownerKb = info.ownerRoom!!.uDiamondNum
		val otherKb = info.otherRoom!!.uDiamondNum
		LogUtil.i(
			TAG,
			"showPkIngView mOwnerPkRoomInKb: $ownerKb mOtherPkRoomKb: $otherKb  isHost: ${info.isHost}"
		)
		val timeView = pkViewInfo.provideCountDownView()
		addPkIngView(timeView, pkViewInfo.provideScoreView())
	}

	open fun onEndEnterPkAnim() {
	}

	open fun onEndPK(clearData: Boolean = true) {

		//增加开关,
		val swordInfo = SwordSwitches.switches13
		swordInfo?.run {
			if ( ((this[63].toInt() shr 2) and 0x00000001) > 0 ) {
				val proxy = SwordProxy.proxyOneArg(clearData, this@RoomPKProcessController,29307)
				if (proxy.isSupported) {
					return
				}
			}
		}
		LogUtil.i(TAG, "onEndPK  clearData: $clearData")
		// onPkEnd is reported only when a view existed and the data is being cleared. The view and
		// the state are reset either way.
		if (mPkView != null && clearData) {
			mPKLifecycleCallback?.onPkEnd()
		}
		destroyPkView()
		mPkView?.clearAllViews()
		mPkView = null

		mPkSate = 0
		if (clearData) {
			mProcessInfo = null
		}
	}

	abstract fun initPkView(): PkViewController?

	private fun updatePKView() {

		//增加开关,
		val swordInfo = SwordSwitches.switches13
		swordInfo?.run {
			if ( ((this[51].toInt() shr 0) and 0x00000001) > 0 ) {
				val proxy = SwordProxy.proxyOneArg(null, this@RoomPKProcessController, 29209)
				if (proxy.isSupported) {
					return
				}
			}
		}

		// This skips the refresh while a result view is up, so countdown and score never overwrite
		// the result.
		if (mProcessInfo == null || mPkView == null || mPkView?.hasResultView() == true) {
			LogUtil.e(
				TAG,
				"updatePKView error mProcessInfo == null: ${mProcessInfo == null}  mPkView == null: ${mPkView == null}   mPkView?.showingPkResultView(): ${mPkView?.hasResultView()}"
			)
			return
		}

		updatePkCountdownTime()
		updatePkScore()
	}

	private fun showPkResultView() {

		//增加开关,
		val swordInfo = SwordSwitches.switches13
		swordInfo?.run {
			if ( ((this[60].toInt() shr 6) and 0x00000001) > 0 ) {
				val proxy = SwordProxy.proxyOneArg(null, this@RoomPKProcessController, 29287)
				if (proxy.isSupported) {
					return
				}
			}
		}

		val info = this.mProcessInfo
		val pkViewInfo = this.mPkView

		if (info == null || info.ownerRoom == null || info.otherRoom == null || pkViewInfo == null) {
			LogUtil.e(
				TAG,
				"showPkResultView error data error!! ${this.mPkView == null}  ${this.mProcessInfo == null}  ${this.mProcessInfo?.ownerRoom == null}  ${this.mProcessInfo?.otherRoom == null}"
			)
			onEndPK()
			return
		}

		// Ends the match instead when data is missing, as in showPkIngView. It then records pkId
		// before showing, stops the countdown and pushes the final score.
		val winnerState = info.winnerSide
		val ownerUID = info.ownerRoom!!.uUid
		val ownerKb = info.ownerRoom!!.uDiamondNum
		val otherUID = info.otherRoom!!.uUid
		val otherKb = info.otherRoom!!.uDiamondNum

		LogUtil.i(
			TAG,
			"showPkResultView showingPkResultView ownUID：$ownerUID  ownerKb: $ownerKb otherUID: $otherUID otherKb: $otherKb winnerUID: ${info.winnerUid}  resultState: $winnerState"
		)

		mLastShowResultPkId = info.pkId
		mPkView?.resetCountDown()
		updatePkScore()
		mProcessInfo?.let {
			showPkResultView(mPkView!!.provideResultView(), it, winnerState)
		}
	}

	private fun updatePkCountdownTime() {

		//增加开关,
		val swordInfo = SwordSwitches.switches13
		swordInfo?.run {
			if ( ((this[52].toInt() shr 2) and 0x00000001) > 0 ) {
				val proxy = SwordProxy.proxyOneArg(null, this@RoomPKProcessController, 29219)
				if (proxy.isSupported) {
					return
				}
			}
		}

		// Example: pkTotalTime 300, startTime 1000, currentTime 1120 gives passed 120 and
		// remaining 180. The view gets the total and the passed value, with this as its
		// CountdownListener.
		val input = this.mProcessInfo!!
		val pkPassTime = input.currentTime - input.startTime
		val currentRemainderTime = input.pkTotalTime.toInt() - pkPassTime.toInt()
		LogUtil.i(
			TAG,
			"updatePkCountdownTime currentRemainderTime: $currentRemainderTime  currentTime：${input.currentTime}  pkStartTime: ${input.startTime}  pkPassTime: $pkPassTime"
		)
		mPkView?.updateCountDown(input.pkTotalTime.toInt(), this, pkPassTime.toInt(), 1)
	}

	private fun updatePkScore() {

		//增加开关,
		var swordInfo = SwordSwitches.switches13
		if (swordInfo != null) {
			if ( ((swordInfo[53].toInt() shr 4) and 0x00000001) > 0 ) {
				val proxy = SwordProxy.proxyOneArg(null, this,29229)
				if (proxy.isSupported) {
					return
				}
			}
		}

		LogUtil.i(TAG, "updatePkScore uOwnSide: ${mProcessInfo?.ownerRoom?.uDiamondNum}  uOtherSide: ${mProcessInfo?.otherRoom?.uDiamondNum}")

		// Missing rooms score 0. The uids go to the view as strings, or null when a room is
		// absent.
		val ownerScore = mProcessInfo?.ownerRoom?.uDiamondNum ?: 0L
		val otherScore = mProcessInfo?.otherRoom?.uDiamondNum ?: 0L
		mPkView?.updateScore(
				ownerScore,
				otherScore,
				mProcessInfo?.pkId,
				mProcessInfo?.ownerRoom?.uUid?.toString(),
				mProcessInfo?.otherRoom?.uUid?.toString(),
				mProcessInfo?.ownerSupportList,
				mProcessInfo?.otherSupportList
			)
	}

	/**
	 * Only logs. The end of the countdown does not by itself change the state or close the view.
	 */
	override fun onFinishTime(type: Int, countdown: Boolean) {
		//增加开关,
		var swordInfo = SwordSwitches.switches13
		if (swordInfo != null) {
			if ( ((swordInfo[64].toInt() shr 3) and 0x00000001) > 0 ) {
				val proxy = SwordProxy.proxyMoreArgs(arrayOf<Any>(type, countdown), this,29316)
				if (proxy.isSupported) {
					return
				}
			}
		}
		LogUtil.i(TAG, "pk time onFinishTime type: $type  isCountdown: $countdown")
	}

	/**
	 * type is only passed to the proxy. Every close of the result page ends the match and clears
	 * the data.
	 */
	override fun onFinishResultPage(type: Int) {

		//增加开关,
		var swordInfo = SwordSwitches.switches13
		if (swordInfo != null) {
			if ( ((swordInfo[67].toInt() shr 0) and 0x00000001) > 0 ) {
				val proxy = SwordProxy.proxyOneArg(type, this,29337)
				if (proxy.isSupported) {
					return
				}
			}
		}

		LogUtil.i(TAG, "onFinishResultPage")
		onEndPK()
	}

	override fun onResultCancelClick() {

		//增加开关,
		var swordInfo = SwordSwitches.switches13
		if (swordInfo != null) {
			if ( ((swordInfo[69].toInt() shr 4) and 0x00000001) > 0 ) {
				val proxy = SwordProxy.proxyOneArg(null, this,29357)
				if (proxy.isSupported) {
					return
				}
			}
		}

		LogUtil.i(TAG, "onResultCancelClick")
		// Cancel closes the page as type 1. Again closes it as type 2.
		onFinishResultPage(1)
	}

	open fun onQuitPkSuccess(uid: Long) {

		//增加开关,
		var swordInfo = SwordSwitches.switches13
		if (swordInfo != null) {
			if ( ((swordInfo[66].toInt() shr 0) and 0x00000001) > 0 ) {
				val proxy = SwordProxy.proxyOneArg(uid, this,29329)
				if (proxy.isSupported) {
					return
				}
			}
		}

		LogUtil.i(TAG, "onQuitPkSuccess: $uid")
		// The uid argument is only logged. With data present, the other room is recorded as the
		// winner and state 3 is applied, possibly after a main-thread post.
		if (mProcessInfo == null || mProcessInfo!!.otherRoom == null) {
			LogUtil.i(TAG, "onQuitPkSuccess data is error mProcessInfo == null: ${mProcessInfo == null}")
			onEndPK()
			return
		}

		mProcessInfo!!.winnerUid = mProcessInfo!!.otherRoom!!.uUid
		updatePKState( 3)
	}

	override fun onQuitPkBtnClick() {

		//增加开关,
		var swordInfo = SwordSwitches.switches13
		if (swordInfo != null) {
			if ( ((swordInfo[65].toInt() shr 3) and 0x00000001) > 0 ) {
				val proxy = SwordProxy.proxyOneArg(null, this,29324)
				if (proxy.isSupported) {
					return
				}
			}
		}

		LogUtil.i(TAG, "onQuitPkBtnClick!!!!!")
	}

	override fun onResultAgainClick(type: Int) {

		//增加开关,
		var swordInfo = SwordSwitches.switches13
		if (swordInfo != null) {
			if ( ((swordInfo[67].toInt() shr 5) and 0x00000001) > 0 ) {
				val proxy = SwordProxy.proxyOneArg(type, this,29342)
				if (proxy.isSupported) {
					return
				}
			}
		}

		LogUtil.i(
			TAG,
			"onResultAgainClick  type: $type uid: ${mProcessInfo?.otherRoom?.uUid}  url: ${mProcessInfo?.otherRoom?.strRoomCoverUrl}"
		)

		// The invite must be sent first, because onFinishResultPage ends the match and clears the
		// otherRoom it reads.
		onHandlePkAgain(type)
		onFinishResultPage(2)
	}

	override fun onPageDestroy(createDialog: Boolean) {

		//增加开关,
		var swordInfo = SwordSwitches.switches13
		if (swordInfo != null) {
			if ( ((swordInfo[69].toInt() shr 7) and 0x00000001) > 0 ) {
				val proxy = SwordProxy.proxyOneArg(createDialog, this,29360)
				if (proxy.isSupported) {
					return
				}
			}
		}

		LogUtil.i(TAG, "onPageDestroy to endPK")
		// A destroyed page always ends the match with data cleared.
		onEndPK()
	}

	open fun onHandlePkAgain(type: Int) {
		//增加开关,
		var swordInfo = SwordSwitches.switches13
		if (swordInfo != null) {
			if ( ((swordInfo[68].toInt() shr 5) and 0x00000001) > 0 ) {
				val proxy = SwordProxy.proxyOneArg(type, this,29350)
				if (proxy.isSupported) {
					return
				}
			}
		}
		// Without an opposing room, no invite is posted.
		val otherRoom = mProcessInfo?.otherRoom ?: return
		// 发送再来一局
		val event = RoomPkInviteEvent(
			-1,
			type,
			otherRoom.uUid,
			otherRoom.strRoomCoverUrl
		)
		// The event is marked as a repeat invite before it goes onto the event bus.
		event.inviteAgain = true
		EventBusFacade.postEvent(event)
	}

	/**
	 * Empty, so subclasses choose whether to react to page creation.
	 */
	override fun onPageCreate(context: Context?) {
	}

	/**
	 * Empty by default. Messages are dropped unless a subclass overrides this.
	 */
	override fun onHandleMessage(msg: Message) {
	}
}
