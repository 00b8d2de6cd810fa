/*
 * Drives a room music player bar: it attaches to an existing layout and shows the cover, the
 * play/pause icon, a rotating album disc, a progress bar and a swipeable strip of song titles.
 * `bindView` must run first; it stores the listener, binds the views and registers this object for
 * attach/detach events. While the view is attached, four LiveData streams from
 * `SocialPlaylistService` are observed. Every song-info, list and status change ends in
 * `updateUi`, which compares old and new song info and refreshes the title list. Title swipes send
 * play requests to the service, and bar clicks go to `PlayControlListener`.
 */
package com.tencent.ralroza.party.vod.social

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.audio.GlobalRuntime
import app.binding.PartyPlayerBarBinding
import com.velrato.common_.room_music_player.RoomMusicPlayer
import com.velrato.interface_.room_music_player.RoomMusicPlayerOuterClass
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil
import com.lordaren.base.util.ViewUtils as ViewUtil
import com.ralroza.party.business.top.music.playlist.SocialPlayerController
import com.ralroza.party.business.top.music.playlist.SocialPlaylistService
import com.ralroza.party.business.top.music.playlist.playSongInfoLive
import com.ralroza.party.business.top.music.playlist.songListLive
import com.ralroza.party.business.top.music.playlist.playStatusLive
import com.ralroza.party.business.top.music.playlist.songCountLive
import com.belrinor.singpal.R

/**
 * 社交点歌播放控制条：封面旋转、播放/暂停、歌曲名滚动列表及播放进度
 */
class SocialPlayControlView : View.OnAttachStateChangeListener {

    companion object {
        /**
         * Used only by the swipe log; the other logs use the "SOCIAL_PLAY_FLOW" tag.
         */
        private const val LOG_TAG = "SocialVodAndSongListDialog"
    }

    /**
     * Created by `setupPager` on the first `updateUi` after binding; a non-null value also means
     * the pager is already configured.
     */
    private var songListAdapter: SongListAdapter? = null

    /**
     * Stays null until `bindView` succeeds, and until then `updateUi`, `updateProgress`,
     * `startRotation` and `resetToIdle` do nothing.
     */
    private var binding: PartyPlayerBarBinding? = null

    /**
     * Last value delivered by `songInfoObserver`; `getItemCount` and `updateProgress` read it, so
     * they lag until that observer has fired.
     */
    private var playSongInfo: RoomMusicPlayer.PlaySongInfo? = null
    private var callback: PlayControlListener? = null

    /**
     * Built lazily by `startRotation` and discarded on detach, so the next rotation after
     * re-attach builds a new animator.
     */
    private var rotateAnimator: ObjectAnimator? = null

    /**
     * `onClickPlayerSetting` is fired from the tuner button; `onNext` is fired from the album
     * container and from a tap on any title in the pager.
     */
    interface PlayControlListener {
        fun onClickPlayerSetting()
        fun onNext()
    }

    /**
     * Declared inner so it can read the outer `playSongInfo`, `binding` and `callback`.
     */
    inner class SongListAdapter : RecyclerView.Adapter<SongItemViewHolder>() {
        private val songItems = mutableListOf<RoomMusicPlayer.SongItem>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongItemViewHolder {
            val context = parent.context
            val textView = TextView(context).apply {
                // ViewPager2 requires every page to fill the pager, so the fresh TextView, which
                // has no params yet, gets MATCH_PARENT in both directions.
                layoutParams = (layoutParams ?: ViewGroup.LayoutParams(0, 0)).apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                gravity = android.view.Gravity.CENTER_VERTICAL
                textSize = 14f
                setTextColor(ContextCompat.getColor(GlobalRuntime.getContext(), R.color.white))

                // A tap on any title requests the next song; the tapped position is not used.
                setOnClickListener { onItemClick(it) }
            }
            return SongItemViewHolder(textView)
        }

        override fun onBindViewHolder(holder: SongItemViewHolder, position: Int) {
            val songItem = songItems[position]
            holder.bindSong(songItem)
        }

        override fun getItemCount(): Int {
            // Without a song that has a non-empty songMid, the pager shows no titles at all. This
            // reads the field, which is assigned before the list is updated.
            return if (isSongValid(playSongInfo)) {
                songItems.size
            } else {
                0
            }
        }

        /**
         * Replaces the whole list on every call, and `updateUi` calls it after every status, info
         * or list change.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun updateSongList(list: List<RoomMusicPlayer.SongItem>, currentPlaySongInfo: RoomMusicPlayer.PlaySongInfo?) {
            songItems.clear()
            songItems.addAll(list)
            notifyDataSetChanged()

            // Matches by songMid, and the first match wins. Example: list [A, B, C] with B playing
            // gives index 1; if nothing matches, index is -1 and the pager stays where it is.
            val item = songItems.find { it.songMid == currentPlaySongInfo?.song?.songMid }
            val index = item?.let { songItems.indexOf(it) } ?: -1

            if (index >= 0 && index < songItems.size) {
                // A jump without animation has no drag phase, so `userSwiped` stays false and the
                // page callback sends no play request back to the service.
                binding?.bannerSongName?.setCurrentItem(
                    index,
                    false
                )
            }

            LogUtil.d(
                "SOCIAL_PLAY_FLOW",
                "it.songMid=${item?.songMid}, songName=${item?.songName} currentPlaySongInfo?.song?.songMid=${currentPlaySongInfo?.song?.songMid}, index=$index"
            )
        }

        /**
         * Returns null for an out-of-range position so the swipe handler can skip it.
         */
        fun getSongItem(position: Int): RoomMusicPlayer.SongItem? {
            return songItems.getOrNull(position)
        }

        private fun onItemClick(view: View) {
            callback?.onNext()
        }
    }

    /**
     * The cast holds because `onCreateViewHolder` creates only TextViews.
     */
    class SongItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindSong(songItem: RoomMusicPlayer.SongItem) {
            val textView = itemView as TextView
            textView.text = songItem.songName
        }
    }

    /**
     * Observers are kept as fields so the same instances can be removed on detach and before being
     * re-added on attach.
     */
    private val playStatusObserver = Observer<SocialPlayerController.SocialPlayStatus> { status ->
        onPlayStatusChanged(status)
    }

    /**
     * Despite the stream name, the value is shown as progress and clamped to 0..100 in
     * `updateProgress`.
     */
    private val progressObserver = Observer<Int> { progress ->
        onProgressChanged(progress)
    }

    private val songInfoObserver = Observer<RoomMusicPlayer.PlaySongInfo> { info ->
        onPlaySongInfoChanged(info)
    }
    private val songListObserver = Observer<RoomMusicPlayerOuterClass.GetSongListRsp> { rsp ->
        onSongListChanged(rsp)
    }

    /**
     * The response itself is ignored; `updateUi` reads the list again from the service's
     * `songListLive`.
     */
    private fun onSongListChanged(rsp: RoomMusicPlayerOuterClass.GetSongListRsp?) {
        refreshPlayState()
    }

    /**
     * Order matters: updateUi compares against the previous info to decide whether to reload
     */
    private fun onPlaySongInfoChanged(info: RoomMusicPlayer.PlaySongInfo?) {
        // Order matters: updateUi compares against the previous info to decide whether to reload
        // the cover, so the previous info is kept aside before the field is assigned.
        val previousInfo = playSongInfo
        playSongInfo = info
        updateUi(previousInfo, info)
    }

    private fun onProgressChanged(progress: Int) {
        updateProgress(playSongInfo, progress)
        LogUtil.v("SOCIAL_PLAY_FLOW", "playProgressBarChanged -> $progress")
    }

    private fun onPlayStatusChanged(playStatus: SocialPlayerController.SocialPlayStatus) {
        refreshPlayState()
        LogUtil.d("SOCIAL_PLAY_FLOW", "playStatusChanged -> ${playStatus.name}")
    }

    /**
     * Passing the same info twice means no cover field differs, so the cover is not reloaded; only
     * the icon, rotation, loading state and list are refreshed.
     */
    private fun refreshPlayState() {
        updateUi(playSongInfo, playSongInfo)
    }

    /**
     * Wired to the tuner button.
     */
    private fun onPrevClick(view: View) {
        callback?.onClickPlayerSetting()
    }

    private fun onNextClick(view: View) {
        callback?.onNext()
    }

    /**
     * Reads the service's current info rather than the cached field. A song that is not PLAYING
     * gets a play request and a playing one gets a stop request; the call returns silently if the
     * service or info is missing.
     */
    private fun onPlayPauseClick(view: View) {
        val playerController = findPlayerController() ?: return
        val info = playerController.playSongInfoLive.value ?: return

        if (info.playStatus != RoomMusicPlayer.PlayStatus.PLAY_STATUS_PLAYING) {
            playerController.doPlaySongReq(info.song.songMid)
        } else {
            playerController.doStopSongReq(info.song.songMid)
        }
    }

    /** 开始封面旋转动画 */
    private fun startRotation() {
        // Without a binding there is nothing to rotate, so no animator is built.
        val albumContainer = binding?.albumContainer ?: return

        if (rotateAnimator == null) {
            // One full turn every 3000 ms, linear and restarting, which gives a steady continuous
            // spin.
            rotateAnimator = ObjectAnimator.ofFloat(albumContainer, "rotation", 0f, 360f).apply {
                duration = 3000
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                interpolator = LinearInterpolator()
            }
        }
        // A paused animator is resumed from its current angle instead of restarting at 0 degrees.
        if (rotateAnimator?.isRunning != true) {
            rotateAnimator?.start()
        } else if (rotateAnimator?.isPaused == true) {
            rotateAnimator?.resume()
        }
    }

    /** 暂停封面动画 */
    private fun pauseRotation() {
        rotateAnimator?.let {
            if (it.isStarted || it.isRunning) {
                it.pause()
            }
        }
    }

    /** 重置到初始状态（无歌时） */
    private fun resetToIdle() {
        // Idle look: the cover is hidden, the play icon is dimmed to half alpha with its click
        // removed, and the empty-name placeholder is shown.
        binding?.let { b ->
            b.songCover.visibility = View.GONE
            b.playOrPause.setImageResource(R.drawable.icon_play_control_play)
            b.playOrPause.alpha = 0.5f
            b.playOrPause.setOnClickListener(null)

            b.songNameEmpty.visibility = View.VISIBLE

            pauseRotation()
        }
    }

    /**
     * Removing before `observeForever` keeps a repeated attach from leaving duplicate
     * registrations. A newly added observer receives the current value if one is set, so the bar
     * refreshes right after attaching; if the service is absent, nothing is registered.
     */
    override fun onViewAttachedToWindow(v: View) {
        findPlayerController()?.playSongInfoLive?.removeObserver(songInfoObserver)
        findPlayerController()?.playSongInfoLive?.observeForever(songInfoObserver)

        findPlayerController()?.songListLive?.removeObserver(songListObserver)
        findPlayerController()?.songListLive?.observeForever(songListObserver)

        findPlayerController()?.playStatusLive?.removeObserver(playStatusObserver)
        findPlayerController()?.playStatusLive?.observeForever(playStatusObserver)

        findPlayerController()?.songCountLive?.removeObserver(progressObserver)
        findPlayerController()?.songCountLive?.observeForever(progressObserver)
    }

    /**
     * Mirrors attach. Because `observeForever` has no lifecycle owner, these removals are what
     * stop the updates; the animator is cancelled and dropped.
     */
    override fun onViewDetachedFromWindow(v: View) {
        findPlayerController()?.playSongInfoLive?.removeObserver(songInfoObserver)
        findPlayerController()?.songListLive?.removeObserver(songListObserver)
        findPlayerController()?.playStatusLive?.removeObserver(playStatusObserver)
        findPlayerController()?.songCountLive?.removeObserver(progressObserver)
        rotateAnimator?.cancel()
        rotateAnimator = null
    }

    /**
     * True only when both song and songMid exist and songMid is non-empty.
     */
    private fun isSongValid(currentPlaySongInfo: RoomMusicPlayer.PlaySongInfo?) =
        !currentPlaySongInfo?.song?.songMid.isNullOrEmpty()

    /**
     * Looked up fresh on every call and may be null when the dispatcher or service is absent;
     * every caller handles null.
     */
    private fun findPlayerController(): SocialPlaylistService? {
        return QuariDorEventDispatcher.getInstance()?.getService(SocialPlaylistService::class.java)
    }

    private fun setupPager(pager: androidx.viewpager2.widget.ViewPager2) {
        // Runs once, because `updateUi` calls it only while `songListAdapter` is null.
        songListAdapter = SongListAdapter()

        pager.orientation = androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL
        pager.adapter = songListAdapter
        pager.setPageTransformer(AlphaPageTransformer())
        pager.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            // True only between DRAGGING→SETTLING and SETTLING→IDLE. A drag released back to IDLE
            // without settling leaves it false, and programmatic page changes never set it.
            var userSwiped = false
            var lastScrollState = -1

            override fun onPageScrollStateChanged(state: Int) {
                // 拖拽后进入惯性滑动即视为用户滑动
                when {
                    lastScrollState == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_DRAGGING
                            && state == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_SETTLING -> {
                        userSwiped = true
                    }

                    lastScrollState == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_SETTLING
                            && state == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE -> {
                        // 滑动结束后重置标记
                        userSwiped = false
                    }
                }
                lastScrollState = state
            }

            // Only a user swipe onto a title whose songMid differs from the playing song sends a
            // play request.
            override fun onPageSelected(position: Int) {
                if (!userSwiped) return

                val playerController = findPlayerController() ?: return
                val info = playerController.playSongInfoLive.value ?: return
                val currentSong = songListAdapter?.getSongItem(position)
                if (currentSong != null && currentSong.songMid != info.song.songMid) {
                    playerController.doPlaySongReq(currentSong.songMid)
                    LogUtil.i(LOG_TAG, "slide to position=$position, song=${currentSong.songName}.")
                }
            }
        })
    }

    /**
     * Fades titles as they leave the centre. Example: position -0.5 gives alpha 0.5; pages more
     * than one page away are left fully opaque.
     */
    private class AlphaPageTransformer : androidx.viewpager2.widget.ViewPager2.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            if (view !is TextView) return

            when {
                position < -1f -> view.alpha = 1f
                position <= 0f -> view.alpha = 1f + position
                position <= 1f -> view.alpha = 1f - position
                else -> view.alpha = 1f
            }
        }
    }

    fun bindView(
        rootView: View,
        callback: PlayControlListener
    ) {
        this.callback = callback

        // If the placeholder's parent is not a ViewGroup, binding stops here, but the callback is
        // already stored.
        val container = rootView.findViewById<View>(R.id.placeholder_play_control).parent as? ViewGroup ?: return
        val view = container.findViewById<View>(R.id.play_control_view)
        view.visibility = View.VISIBLE

        view.addOnAttachStateChangeListener(this)
        binding = PartyPlayerBarBinding.bind(view).apply {

            tuner.setOnClickListener { onPrevClick(it) }
            albumContainer.setOnClickListener { onNextClick(it) }
        } ?: return

        // The service's current value is used for the first render, while `playSongInfo` is only
        // assigned later by `songInfoObserver`.
        updateUi(playSongInfo, findPlayerController()?.playSongInfoLive?.value)
    }

    private fun updateUi(
        currentPlaySongInfo: RoomMusicPlayer.PlaySongInfo?,
        newPlaySongInfo: RoomMusicPlayer.PlaySongInfo?
    ) {
        val b = binding ?: return
        if (songListAdapter == null) {
            setupPager(b.bannerSongName)
        }
        if (!isSongValid(newPlaySongInfo)) {
            resetToIdle()
        } else if (newPlaySongInfo != null) {
            b.playOrPause.alpha = 1f
            b.playOrPause.setOnClickListener { onPlayPauseClick(it) }

            // Reloads when the cover or singerMid differs, or when only albumMid differs. Example:
            // same cover and singer with a new albumMid takes the second branch. With no previous
            // info, the comparison against null reloads the cover.
            if (currentPlaySongInfo?.song?.cover != newPlaySongInfo.song.cover
                || currentPlaySongInfo?.song?.singerMid != newPlaySongInfo.song.singerMid
            ) {
                CoverUtil.setCoverWithDefaultImage(
                    b.songCover,
                    newPlaySongInfo.song.cover,
                    newPlaySongInfo.song.albumMid,
                    newPlaySongInfo.song.singerMid,
                    null
                )
            } else if (currentPlaySongInfo?.song?.albumMid != newPlaySongInfo.song.albumMid) {
                CoverUtil.setCoverWithDefaultImage(
                    b.songCover,
                    newPlaySongInfo.song.cover,
                    newPlaySongInfo.song.albumMid,
                    newPlaySongInfo.song.singerMid,
                    null
                )
            }

            b.songCover.visibility = View.VISIBLE
            b.songNameEmpty.visibility = View.GONE

            // Combines the server-side status in the song info with the local `isPlaying()` and
            // the caching states from `playStatusLive`.
            val isPlayer =
                newPlaySongInfo.playStatus == RoomMusicPlayer.PlayStatus.PLAY_STATUS_PLAYING

            val isCaching = findPlayerController()?.playStatusLive?.value?.let { status ->
                status == SocialPlayerController.SocialPlayStatus.Caching
            } ?: false
            val isPlaying = findPlayerController()?.isPlaying() == true
            val isCacheFailed = findPlayerController()?.playStatusLive?.value?.let {
                it == SocialPlayerController.SocialPlayStatus.CacheFailed
            } ?: false

            // Example: server PLAYING, local not playing, not caching gives the pause icon; server
            // PLAYING, local playing, not caching and not failed gives the play icon.
            b.playOrPause.setImageResource(
                if (isPlayer && (!isPlaying || isCaching || isCacheFailed)) {
                    R.drawable.icon_play_control_pause
                } else {
                    R.drawable.icon_play_control_play
                }
            )

            // Spins only when the server says PLAYING, the local player is not playing and nothing
            // is caching; every other case pauses the disc.
            if (isPlayer && !isPlaying && !isCaching) {
                startRotation()
            } else {
                pauseRotation()
            }

            // The loading indicator tracks only the Caching status.
            ViewUtil.setVisibleOrGone(b.songLoading, isCaching)
        }
        // The list is refreshed in the idle branch too, falling back to an empty list when the
        // service or its value is missing; titles stay hidden while `playSongInfo` is invalid.
        songListAdapter?.updateSongList(
            findPlayerController()?.songListLive?.value?.songListList ?: emptyList(),
            newPlaySongInfo
        )
    }

    /**
     * Shows 0 without a valid song; otherwise the value is clamped, so 130 becomes 100 and -5
     * becomes 0.
     */
    private fun updateProgress(currentPlaySongInfo: RoomMusicPlayer.PlaySongInfo?, progress: Int) {
        val progressBar = binding?.playProgressBar
        if (!isSongValid(currentPlaySongInfo)) {
            progressBar?.progress = 0
        } else {
            progressBar?.progress = progress.coerceAtLeast(0).coerceAtMost(100)
        }
    }
}
