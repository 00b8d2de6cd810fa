/*
 * A bottom-sheet dialog for the room's shared music player, with a volume slider, an
 * original-vocal toggle, a loop-mode button and a clear-playlist action. Each control reads the
 * current setting from the playlist service, changes one field on a builder copy, and sends it
 * through updatePlayerSetting with a mask naming that field. The response callbacks re-read the
 * service's setting and then update the view, roll it back or show a failure toast. onCreate has
 * to bind the layout before the init methods run, because they look up views through it. When the
 * dialog closes, it reports the final play type and loop mode.
 */
package com.tencent.ralroza.party.vod.social

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.TextView
import android.widget.ToggleButton
import com.velrato.common_.room_music_player.RoomMusicPlayer
import com.velrato.interface_.room_music_player.RoomMusicPlayerOuterClass
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.lordaren.base.util.ToastUtils
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.ralroza.party.business.top.music.playlist.SocialPlaylistService
import com.ralroza.party.business.top.music.playlist.songListLive
import com.ralroza.party.business.top.music.playlist.playerSetting
import com.belrinor.singpal.R
import dating.room.view.DialogManager
import app.party2.EvbeRoHub
import app.audio.GlobalRuntime as Resource
import app.binding.MusicPanelBinding

class SocialPlayerSettingDialog(context: Context) : CommonBaseBottomSheetDialog(context, true) {

    /**
     * Stays null until onCreate binds it, and every use goes through ?., so any call made before
     * that does nothing.
     */
    private var binding: MusicPanelBinding? = null

    /**
     * Looked up once when the dialog is built. If the dispatcher or service is missing it stays
     * null, every playlist call is skipped and the controls keep their defaults.
     */
    private val playlist = QuariDorEventDispatcher.getInstance()?.getService(SocialPlaylistService::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates into mContainer with attachToRoot true, then binds from the content view found
        // inside it.
        binding = MusicPanelBinding.bind(LayoutInflater.from(context)
            .inflate(R.layout.dialog_social_player_setting, mContainer, true)
            .findViewById(R.id.setting_dialog_content))

        // These must run after the binding above, since initPlayModeView reaches its view through
        // binding.
        initVolumeSeekBar()
        initVocalToggleButton()
        initPlayModeView()

        // Reads the song list only once, so the clear action's state does not change while the
        // dialog is open.
        updateClearListState()
    }

    override fun initBgColor() {
        if (isDark) {
            setupThemeColor(
                Color.parseColor("#ff29292A"),
                Color.parseColor("#66FFFFFF")
            )
        } else {
            super.initBgColor()
            val gradientDrawable = GradientDrawable(
            ).apply {
                val radius = Resource.getResources().getDimensionPixelSize(R.dimen.spacingSemi).toFloat()
                // Radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left,
                // so only the two top corners are rounded.
                cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
                setColor(Color.parseColor("#ff29292A"))
                shape = GradientDrawable.RECTANGLE
            }
            // Replaces the background that super.initBgColor just set.
            mContent.background = gradientDrawable
        }
    }

    private fun initPlayModeView() {
        // With no service or setting, the method returns before attaching a listener or setting
        // the label.
        val playerSetting = playlist?.playerSetting ?: return

        // The click lambda captures this and reassigns it after each response, so the next click
        // cycles from the value the service now holds.
        var setting = playerSetting

        binding?.playModeText?.apply {
            setOnClickListener { v ->
                val settingBuilder = setting.toBuilder()
                // Cycles list order to random, random to single, and single back to list order. An
                // unknown type is left as it is, so the request resends the current value.
                when (setting.loopType) {
                    RoomMusicPlayer.LoopType.LOOP_TYPE_LIST_ORDER -> {
                        settingBuilder.setLoopType(RoomMusicPlayer.LoopType.LOOP_TYPE_LIST_RANDOM)
                    }

                    RoomMusicPlayer.LoopType.LOOP_TYPE_LIST_RANDOM -> {
                        settingBuilder.setLoopType(RoomMusicPlayer.LoopType.LOOP_TYPE_SINGLE)
                    }

                    RoomMusicPlayer.LoopType.LOOP_TYPE_SINGLE -> {
                        settingBuilder.setLoopType(RoomMusicPlayer.LoopType.LOOP_TYPE_LIST_ORDER)
                    }

                    else -> {
                    }
                }

                playlist?.updatePlayerSetting(
                    settingBuilder.build(),
                    RoomMusicPlayer.SetMask.SET_MASK_LOOP_TYPE
                ) { rsp ->
                    setting = playlist?.playerSetting ?: setting
                    if (rsp != null && rsp.errorCode == 0) {
                        // The label changes only on success. On failure the cached setting is
                        // still refreshed from the service, but the label keeps its old text.
                        findViewById<TextView?>(R.id.tv_play_mode)?.text =
                            getLoopTypeName(setting.loopType)
                    } else {
                        ToastUtils.showShortRes(R.string.social_player_setting_update_fail)
                    }
                }
            }
        }
        findViewById<TextView?>(R.id.tv_play_mode)?.text =
            getLoopTypeName(playerSetting.loopType)
    }

    private fun initVocalToggleButton() {
        val toggleButton = findViewById<ToggleButton?>(R.id.tb_vocal)
        // Checked means the original track. Any other play type, or a missing setting, shows it
        // unchecked.
        toggleButton?.isChecked =
            playlist?.playerSetting?.playType == RoomMusicPlayer.PlayType.PLAY_TYPE_ORIGINAL

        toggleButton?.setOnClickListener { view ->
            if (view !is CompoundButton) return@setOnClickListener
            // Read fresh on each click, unlike the play-mode button, which keeps its own copy.
            var setting = playlist?.playerSetting ?: return@setOnClickListener
            val newSetting = setting.toBuilder()
                .setPlayType(
                    if (view.isChecked) {
                        RoomMusicPlayer.PlayType.PLAY_TYPE_ORIGINAL
                    } else {
                        RoomMusicPlayer.PlayType.PLAY_TYPE_ACCOMPANY
                    }
                )
                .build()

            playlist?.updatePlayerSetting(newSetting, RoomMusicPlayer.SetMask.SET_MASK_PLAY_TYPE) { rsp ->
                setting = playlist?.playerSetting ?: setting
                // The toggle is resynced to the service's value whether or not the request
                // succeeded, so a failed change flips back if the service still holds the old
                // type.
                toggleButton.isChecked =
                    setting.playType == RoomMusicPlayer.PlayType.PLAY_TYPE_ORIGINAL

                if (rsp != null && rsp.errorCode == 0) {
                    // Auto-play is turned on only for the original track, and only after a
                    // successful update.
                    playlist?.setAutoPlayEnabled(setting.playType == RoomMusicPlayer.PlayType.PLAY_TYPE_ORIGINAL)
                } else {
                    ToastUtils.showShortRes(R.string.social_player_setting_update_fail)
                }
            }
        }
    }

    private fun initVolumeSeekBar() {
        val seekBar = findViewById<SeekBar>(R.id.sb_volume)
        // Starts at 0 when no setting is available.
        seekBar?.progress = playlist?.playerSetting?.volume ?: 0

        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Progress at the moment a drag starts, kept so a failed update can restore it.
            var startProgress = 0
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Runs on every progress change, whether from the user or from code, because
                // fromUser is not checked. For example, progress 50 passes 0.5f.
                playlist?.setPlaybackSpeed(progress.div(100f))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                LogUtil.d(
                    "SocialPlayerSettingDial",
                    "onStartTrackingTouch: progress = ${seekBar.progress}"
                )
                startProgress = seekBar.progress
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                LogUtil.d(
                    "SocialPlayerSettingDial",
                    "onStopTrackingTouch: progress = ${seekBar.progress}"
                )
                // Copied so the callback restores the start value of this gesture, even if another
                // drag begins first.
                val startTrackingProgress = startProgress

                // Without a current setting, no request is sent and the bar keeps the dragged
                // position.
                val settingBuilder = playlist?.playerSetting?.toBuilder() ?: return

                settingBuilder.setVolume(seekBar.progress)

                // The volume is sent only when the drag is released, not while dragging.
                playlist?.updatePlayerSetting(
                    settingBuilder.build(),
                    RoomMusicPlayer.SetMask.SET_MASK_VOLUME
                ) { rsp ->
                    if (rsp != null && rsp.errorCode == 0) {
                    } else {
                        ToastUtils.showShortRes(R.string.social_player_setting_update_fail)
                        // Setting the progress back also fires onProgressChanged again with the
                        // restored value.
                        seekBar.progress = startTrackingProgress
                    }
                }
            }

        })
    }

    private fun updateClearListState() {
        // True only when a GetSongListRsp is present and its list is empty. A null service,
        // LiveData or value, or a different value type, gives false, which leaves the clear action
        // enabled.
        val isEmptyList = playlist?.let { playlistService ->
            val liveData = playlistService.songListLive
            liveData?.let {
                val songListRsp = it.value as? RoomMusicPlayerOuterClass.GetSongListRsp
                songListRsp?.songListList?.isEmpty()
            }
        } ?: false

        binding?.let {
            // Dims the text and icon and removes the icon's click listener.
            if (isEmptyList) {
                it.clearPlayListText.alpha = 0.5f
                it.clearPlayListIcon.alpha = 0.5f
                it.clearPlayListIcon.setOnClickListener(null)
            } else {
                // Shows a confirmation through the game-area holder of the current fragment. If
                // either reference is missing, the click does nothing.
                it.clearPlayListText?.setOnClickListener { v ->
                    QuariDorEventDispatcher.dispatcher?.viewHolderRef?.get()?.let { dispatcher ->
                        QuariDorEventDispatcher.dispatcher?.currentFragment()?.let { host ->
                            dispatcher.gameAreaHolder.showCommonDialog(
                                host,
                                R.string.social_player_clear_list_confirm,
                                R.string.app_ok,
                                ({ dialog, which ->
                                    dismiss()
                                    // Closes both this sheet and the confirmation before sending
                                    // the clear request. Closing this sheet also sends the dismiss
                                    // report.
                                    dialog.dismiss()
                                    playlist?.doClearSongReq()

                                    // The builder output is passed to reportClearList, which
                                    // forwards it to the shared reporter.
                                    ReportCore.newReadReportBuilder("SocialPlayerSettingDial", 248948209)
                                        .transformReport(::reportClearList)
                                        .report()
                                })
                            )
                        }
                    }
                }
            }
        }
    }

    private fun reportClearList(click: AbstractClickReport) {
        EvbeRoHub.getReporter().report(click)
    }

    /**
     * The report is sent only when a setting exists. Field 1 is 1 for the original track and 2
     * otherwise. Field 2 is 1, 2 or 3 for list order, random or single, and -1 for anything else.
     */
    override fun dismiss() {
        super.dismiss()
        playlist?.playerSetting?.let { setting ->
            ReportCore.newReadReportBuilder("SocialPlayerSettingDial", 247948297)
                .setLongValue(
                    1,
                    if(setting.playType == RoomMusicPlayer.PlayType.PLAY_TYPE_ORIGINAL) 1L else 2L
                )

                .setLongValue(
                    2,
                    when(setting.loopType) {
                        RoomMusicPlayer.LoopType.LOOP_TYPE_LIST_ORDER -> 1L
                        RoomMusicPlayer.LoopType.LOOP_TYPE_LIST_RANDOM -> 2L
                        RoomMusicPlayer.LoopType.LOOP_TYPE_SINGLE -> 3L
                        else -> -1L
                    }
                )
                .transformReport(::reportClick)
                .report()
        }
    }

    private fun reportClick(click: AbstractClickReport) {
        EvbeRoHub.getReporter().report(click)
    }

    /**
     * An unknown loop type falls back to the list-loop label, the same label that list order uses.
     */
    private fun getLoopTypeName(loopType: RoomMusicPlayer.LoopType): String {
        return Resource.getResources().getString(
            when (loopType) {
                RoomMusicPlayer.LoopType.LOOP_TYPE_LIST_ORDER -> {
                    R.string.social_player_setting_list_loop
                }

                RoomMusicPlayer.LoopType.LOOP_TYPE_LIST_RANDOM -> {
                    R.string.social_player_setting_shuffle
                }

                RoomMusicPlayer.LoopType.LOOP_TYPE_SINGLE -> {
                    R.string.social_player_setting_single_cycle
                }

                else -> {
                    R.string.social_player_setting_list_loop
                }
            }
        )
    }
}
