/*
 * Shows the in-progress PK score bar with two avatars, two scores and an optional quit button.
 * initViews inflates the layout at full width and 56 dp height and stores its children in base
 * class fields. initListeners sets the minimum score width and hooks up the quit button. showScore
 * saves a quit listener, shows or hides the quit button and passes avatars and uids to the base
 * setAvatars. Tapping quit opens a confirmation dialog whose OK button notifies the saved
 * listener.
 */
package com.ralroza.party.pk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.base.Global
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.lordaren.base.util.ViewUtils
import com.ralroza.common.party.process.ui.PKScoreView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.pk.callback.PkQuitListener

class PartyPKScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PKScoreView(context, attrs, defStyle), View.OnClickListener {

    /**
     * This is null until showScore runs. While it is null, confirming the dialog does nothing.
     */
    private var quitListener: PkQuitListener? = null

    /**
     * Every use goes through ?., so a missing tv_quit_pk view only disables quitting.
     */
    private var tvQuitPk: TextView? = null

    override fun initViews() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[46].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 12369).isSupported) { return }
        super.initViews()
        LayoutInflater.from(context).inflate(R.layout.evbero_layout_pk_score_view, this)
        // This replaces any existing layout params with full width and a fixed 56 dp height in
        // pixels.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dipToPx(56f))
        // The avatar, score and color views are base class fields, bound here from this layout.
        ivLeftUser = findViewById<CornerAsyncImageView>(R.id.iv_left_user)
        ivLeftUser?.setAsyncDefaultImage(R.drawable.default_header)
        ivLeftUser?.setAsyncFailImage(R.drawable.default_header)
        tvLeftScore = findViewById(R.id.tv_left_score)
        vLeftColorView = findViewById(R.id.v_left_bg)
        ivRightUser = findViewById<CornerAsyncImageView>(R.id.iv_right_user)
        ivRightUser?.setAsyncDefaultImage(R.drawable.default_header)
        ivRightUser?.setAsyncFailImage(R.drawable.default_header)
        tvRightScore = findViewById(R.id.tv_right_score)
        vRightColorView = findViewById(R.id.v_right_bg)
        vBgView = findViewById(R.id.ll_score_bg)
        tvQuitPk = findViewById(R.id.tv_quit_pk)
    }

    override fun initListeners() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[48].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 12389).isSupported) { return }
        super.initListeners()
        // This is set after super.initListeners(), so any value the base class set there is
        // overwritten by 120 dp in pixels.
        mMinWidthScore = DisplayUtil.dipToPx(120f)
        tvQuitPk?.setOnClickListener(this)
    }

    /**
     * Call this before the user can tap quit, because the listener saved here is the one the
     * dialog's OK button uses. Passing false for isEnablePK makes the quit button GONE, so no
     * dialog can open.
     */
    fun showScore(leftAvatar: String?, leftUid: Long, rightAvatar: String?, rightUid: Long, isEnablePK: Boolean, listener: PkQuitListener?){
        val switches6 = SwordSwitches.switches6
        // If this guard fires, the earlier listener and quit button visibility stay unchanged.
        if (switches6 != null && (switches6[49].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(leftAvatar, leftUid, rightAvatar, rightUid, isEnablePK, listener), this, 12398).isSupported) {
            return
        }
        quitListener = listener
        ViewUtils.setVisibleOrGone(tvQuitPk, isEnablePK)
        super.setAvatars(leftAvatar, leftUid, rightAvatar, rightUid)
    }

    private fun showQuitDialog(){
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[50].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 12408).isSupported) { return }
        val text = Global.getResources().getString(R.string.confirm_exit_pk_tip)
        // Because setCancelable(false) is set, back press or an outside touch cannot dismiss the
        // dialog; the user must choose OK or Cancel.
        KaraCommonDialog.Builder(context).setMessage(text).setPositiveButton(R.string.app_ok) { dialog, which ->
            val lambdaSwitches = SwordSwitches.switches6
            if (lambdaSwitches != null && (lambdaSwitches[53].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, dialog, which), null, 12432).isSupported) {
                return@setPositiveButton
            }
            // This notifies the listener stored by showScore. If none was stored, confirming does
            // nothing.
            quitListener?.onQuitPkBtnClick()
        }.setTitle(null).setNegativeButton(R.string.app_cancel) { dialog, which ->
            val lambdaSwitches = SwordSwitches.switches6
            if (lambdaSwitches != null && (lambdaSwitches[54].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(dialog, which), null, 12437).isSupported) {
                return@setNegativeButton
            }
            // Cancel closes the dialog without notifying quitListener.
            dialog.cancel()
        }.setCancelable(false).show()
    }

    override fun onClick(v: View?) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[50].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(v, this, 12404).isSupported) { return }
        // Only the quit button is handled here; any other view passed in is ignored.
        if (v == tvQuitPk) {
            showQuitDialog()
        }
    }
}
