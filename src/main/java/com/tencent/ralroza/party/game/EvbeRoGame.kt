/*
 * Base for party room games: subclasses get empty hooks for lifecycle, mic list, game data, PK
 * messages, audio and visibility events, and must supply startGame, isRunning and showPanel.
 * onGameCreate takes the stage and navigation layers from the dispatcher's current view holder and
 * stores them in the two volatile fields. It then clears stray views and the mic list and records
 * startTime. onGameReset repeats the clearing on the stored layers, so it only has an effect after
 * onGameCreate has found them.
 */
package com.tencent.ralroza.party.game

import android.os.Bundle
import android.os.SystemClock
import androidx.constraintlayout.widget.Placeholder
import androidx.core.view.iterator
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.ralroza.party.base.AbsEvbeRoService
import dating.room.view.QuariDorViewHolder
import roommessage.PkMessageBody
import java.io.File
import zenriza.FriendKtvMikeInfo
import zenriza.GameInfo

abstract class EvbeRoGame : AbsEvbeRoService() {

    companion object

    // 舞台视图
    @Volatile
    var stageHolder: QuariDorViewHolder.MicListLayer? = null

    // 导航视图
    @Volatile
    var layoutHolder: QuariDorViewHolder.LeaveLayer? = null

    //游戏界面打开时间
    var startTime = 0L

    /**
     * Both this and enabledFlag return null unless a subclass overrides them.
     */
    open val priority: Int?
        get() = null

    fun getCurrentIndex(): Int {
        return index
    }

    /**
     * Starts at -1 until something assigns it; getCurrentIndex only reads it.
     */
    var index: Int = -1

    open val enabledFlag: Boolean?
        get() = null

    open fun onGameCreate() {
        // INSTANCE or its view holder may be null; then both layers become null and the clearing
        // calls below do nothing.
        val viewHolder = QuariDorEventDispatcher.INSTANCE?.getViewHolder()
        LogUtil.d("BaseQuariDorGame", "onCreate viewHolder:$viewHolder")

        // 获取舞台视图容器
        stageHolder = viewHolder?.micListLayer

        // 获取导航视图容器
        layoutHolder = viewHolder?.leaveLayer

        // 清除可能的视图
        removeNonPlaceholderViews()

        // 清空舞台观众
        stageHolder?.clearMicList()
        // Elapsed realtime is monotonic since boot, so durations measured from it are not shifted
        // by wall clock changes.
        startTime = SystemClock.elapsedRealtime()
    }

    open fun onGameEnter() {

    }

    open fun onGameExit() {

    }

    open fun onGamePause() {

    }

    open fun onGameResume() {

    }

    /**
     * Repeats the clearing from onGameCreate on the stored layers without fetching them again or
     * touching startTime.
     */
    open fun onGameReset() {

        // 清除可能的视图
        removeNonPlaceholderViews()

        // 清空舞台观众
        stageHolder?.clearMicList()
    }

    abstract fun startGame()

    open fun onMicListUpdate(gameData: GameInfo, micList: ArrayList<FriendKtvMikeInfo>) {
    }

    open fun onGameInfoChanged(gameData: GameInfo, micList: ArrayList<FriendKtvMikeInfo>?, pkBody: PkMessageBody?) {
    }

    open fun onGameDataUpdate(gameData: GameInfo, micList: ArrayList<FriendKtvMikeInfo>, pkBody: PkMessageBody?) {
    }

    open fun onEvent(pkBody: PkMessageBody?) {

    }

    abstract fun isRunning(): Boolean

    open fun onMuteChanged(mute: Boolean) {

    }

    open fun onMessageReceived(data: String?) {

    }

    open fun onShowChanged(isShow: Boolean) {

    }

    open fun onVisibilityChanged(visible: Boolean, animated: Boolean) {

    }

    open fun onGameShow() {
    }

    open fun onGameHide() {
    }

    open fun onReady() {

    }

    open fun onFileReady(zipFile: File?, decrypted: Boolean, decompress: Boolean) {

    }

    open fun onVolumeChanged(volumeMap: Map<String, Int>) {
    }

    /** The game's audio tuner: shown or hidden, and its end (the KTV game handles them). */
    open fun showAudioTunerDialog(show: Boolean) {
    }

    open fun onAudioTunerFinished() {
    }

    open fun hideAudioTuner() {
    }

    /**
     * Returns false unless a subclass overrides it.
     */
    open fun canExit(): Boolean {
        return false
    }

    fun removeNonPlaceholderViews() {
        // Walks the children of the navigation layer's extendView with a removing iterator and
        // drops each child that is not a Placeholder. For example, children [Placeholder,
        // TextView, ImageView] leave only the Placeholder. If layoutHolder or extendView is null,
        // nothing is removed.
        if (true == layoutHolder?.extendView?.iterator()?.run {
                while (this.hasNext()) {
                    if (this.next() !is Placeholder) {
                        remove()
                    }
                }
                return@run true
            }) return

    }

    open fun onClose() {
    }

    abstract fun showPanel(showDialog: Boolean, showOptions: Bundle?, tab: Int?)

    /**
     * Set through setOnGameListener; a later call replaces the earlier listener.
     */
    private var gameListener: GameListener? = null

    fun setOnGameListener(onGameListener: GameListener) {
        gameListener = onGameListener
    }

    interface GameListener
}
