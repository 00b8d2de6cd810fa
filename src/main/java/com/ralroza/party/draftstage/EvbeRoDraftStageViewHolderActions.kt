/*
 * Each function here runs on an EvbeRoDraftStageViewHolder and passes its arguments to one action
 * object, which it runs against that holder. Most build the action and call execute, two call a
 * method of the holder directly, and the two suspend ones call invoke on the action. They return
 * whatever that action or method returns, so these wrappers hold no state of their own.
 */
package com.ralroza.party.draftstage

import zenriza.SuperShowInfo
import kotlin.jvm.internal.Ref

/*
 * The view holder steps that EvbeRoDraftStageServiceImpl runs on the main thread through
 * viewHolders.valueOnMain, each handing on to its action.
 */

internal fun EvbeRoDraftStageViewHolder.DraftStageOpened() = DraftStageOpenedStartAction().execute(this)

internal fun EvbeRoDraftStageViewHolder.DraftStageClosed() = DraftStageOpenedStopAction().execute(this)

internal fun EvbeRoDraftStageViewHolder.DraftStageScoreProgressChanged(processValue: Int, targetRankValue: Int) =
    DraftStageScoreProgressAction(processValue, targetRankValue).execute(this)

internal fun EvbeRoDraftStageViewHolder.StageAnimScaleChanged(fireStateChange: Boolean, scoreStateChange: Boolean) =
    onStageAnimScaleChanged(fireStateChange, scoreStateChange)

internal fun EvbeRoDraftStageViewHolder.AnimGiftStateChanged(enableCenterDraftStage: Boolean, giftLine: Int) =
    AnimGiftStateChangedAction(enableCenterDraftStage, giftLine).execute(this)

internal fun EvbeRoDraftStageViewHolder.EnableAnimDefaultStageChanged(enableByConfig: Boolean, keepFrame: Boolean) =
    onEnableAnimDefaultStageChanged(enableByConfig, keepFrame)

internal fun EvbeRoDraftStageViewHolder.AnimScoreStateChanged(enableCenterDraftStage: Boolean, scoreLine: Int) =
    AnimScoreStateChangedAction(enableCenterDraftStage, scoreLine).execute(this)

/**
 * This is a suspend function, so it can only be called from a coroutine, just as the action's
 * invoke requires.
 */
internal suspend fun EvbeRoDraftStageViewHolder.AnimExternalStateChanged(enableCenterDraftStage: Boolean, externalLine: Int) =
    EvbeRoDraftStageServiceImplOnDraftStageStateObserver1OnAnimExternalStateChanged1(enableCenterDraftStage, externalLine).invoke(this)

/**
 * The percent and the goal are put into mutable IntRef and LongRef holders before the action gets
 * them. Any change the action makes to them stays inside the action and never reaches the caller.
 */
internal suspend fun EvbeRoDraftStageViewHolder.HandleSuperShowInfoRunning(percent: Int, superShowInfo: SuperShowInfo?, sendGiftKBGoal: Long) =
    EvbeRoDraftStageServiceImplHandleSuperShowInfoRunning2(
        Ref.IntRef().apply { element = percent }, superShowInfo, Ref.LongRef().apply { element = sendGiftKBGoal }
    ).invoke(this)
