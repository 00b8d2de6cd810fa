/*
 * Menu item view for picking music. updateView shows either a static logo or a playing animation,
 * depending on whether music is active for the given bgmType. It then refreshes a red point from
 * shared preferences. The playing view reference is dropped on detach and looked up again on
 * attach. Most members let SwordProxy take over when a bit in SwordSwitches.switches4 is set.
 */
package quaridor.menu

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.lordaren.base.util.ViewUtils as ViewUtil
import com.ralroza.party.business.top.music.playlist.SocialPlaylistService
import com.belrinor.singpal.R
import menu.MenuItem2 as ManageMenuItem
import app.audio.PrefsUtil

/**
 * 点歌Item
 */
@SuppressLint("ViewConstructor")
class MusicMenuItemView(
    val mContext: Context,
    private val dataManager: QuariDorDataManager?,
    private val bgmType: Int
) : ConstraintLayout(mContext), MenuItem2 {
    /**
     * logoView is non-null and is used without a null check in updateView, so the layout is
     * expected to contain its id; every other view is nullable and is only reached through ?.
     */
    private var logoView: ImageView
    private var titleView: TextView?
    private var tipsView: TextView?
    private var redPointView: View?
    private var playingView: KaraLottieAnimationView?

    val redPointVisibility: Boolean
        get() {
            // If the proxy supports this call, its result is cast to Boolean and returned instead
            // of the view's state.
            if (SwordSwitches.switches4 != null && SwordSwitches.switches4!![286].toInt() shr 5 and 1 > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null as Any?, this, 9494)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            // Returns false when the red point view is missing, because null never equals VISIBLE;
            // INVISIBLE and GONE also give false.
            return redPointView?.visibility == VISIBLE
        }

    override fun onDetachedFromWindow() {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4!![285].toInt() shr 7 and 1 > 0) {
            if (SwordProxy.proxyOneArg(null as Any?, this, 9488).isSupported) {
                return
            }
        }
        super.onDetachedFromWindow()
        LogUtil.d("MusicMenuItemView", "onDetachedFromWindow")
        playingView?.l()
        // onAttachedToWindow looks this field up again, so a reattached item still drives the
        // playing animation.
        playingView = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (playingView == null) {
            playingView = findViewById(R.id.dialog_party_btn_music_playing)
        }
    }

    /**
     * Reads the preference again on every call, with one key for bgmType 1 and the v2 key for any
     * other type; the default of true keeps the red point shown until false is written under that
     * key.
     */
    fun refreshRedPoint() {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4!![286].toInt() shr 6 and 1 > 0) {
            if (SwordProxy.proxyOneArg(null as Any?, this, 9495).isSupported) {
                return
            }
        }
        val isShowRedPoint = PrefsUtil.getDefaultPrefs().getBoolean(
            if (bgmType == 1)
                "ktv_chat_bgm_menu_red_tip" else "ktv_chat_bgm_menu_red_tip_v2", true
        )
        ViewUtil.setVisibleOrGone(redPointView, isShowRedPoint)
    }

    override fun setItemId(id: Int) {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4!![285].toInt() shr 2 and 1 > 0) {
            if (SwordProxy.proxyOneArg(Integer.valueOf(id), this, 9483).isSupported) {
                return
            }
        }
        super.setId(id)
    }

    /**
     * 更新数据
     */
    override fun updateView(menuItem: ManageMenuItem) {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4!![287].toInt() shr 1 and 1 > 0) {
            if (SwordProxy.proxyOneArg(menuItem as Any?, this, 9498).isSupported) {
                return
            }
        }
        ViewUtil.setPressAlpha(this, 0.5f, 1.0f)
        val dispatcher = QuariDorEventDispatcher.getInstance()
        val service = dispatcher?.getService(SocialPlaylistService::class.java)
        // A missing dispatcher or service counts as not ready, so bgmType 2 then shows the logo.
        val isPlaylistReady = service?.isReady() ?: false
        val hasSongId = dataManager?.getRoomAtmosphereInfo()?.strPriviNixMid
        val isHasSing = !StringUtils.isEmpty(hasSongId)
        // type 2 follows the playlist service, type 1 follows the song currently sung in the room
        val isHitBgm = if (bgmType == 2) {
            isPlaylistReady
        } else if (bgmType == 1) {
            isHasSing
        } else {
            false
        }
        // The hit branch leaves the logo image unchanged, since the logo is hidden below whenever
        // isHitBgm is true.
        if (isHitBgm) {
            titleView?.setText(menuItem.stringId)
            playingView?.w()
            tipsView?.requestFocus()
        } else {
            titleView?.setText(menuItem.stringId)
            logoView.setImageResource(menuItem.drawableId)
            playingView?.clearAnimation()
        }
        // Because the red point is re-read on every update, a preference written elsewhere appears
        // on the next updateView.
        refreshRedPoint()
        // Logo and playing view get opposite flags, so this method never shows both at once.
        ViewUtil.setVisibleOrGone(logoView, !isHitBgm)
        ViewUtil.setVisibleOrGone(playingView, isHitBgm)
    }

    /**
     * Inflating with attachToRoot true makes this ConstraintLayout the parent, so the findViewById
     * calls below search the new children.
     */
    init {
        LayoutInflater.from(mContext).inflate(
            R.layout.party_manage_music_item,
            this,
            true
        )
        playingView = findViewById(R.id.dialog_party_btn_music_playing)
        logoView = findViewById(R.id.dialog_party_manage_item_logo_view)
        titleView = findViewById(R.id.dialog_party_manage_item_title_name)
        tipsView = findViewById(R.id.dialog_party_manage_item_tips_view)
        redPointView = findViewById(R.id.v_dialog_party_manage_item_red_point)
    }

    companion object
}
