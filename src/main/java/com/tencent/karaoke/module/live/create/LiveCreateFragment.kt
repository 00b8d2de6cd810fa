package com.tencent.karaoke.module.live.create

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.account.AccountFacade
import com.belrinor.singpal.R
import com.lordaren.base.util.ToastUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

/**
 * The page of the room-create screen that starts a live room of one's own: video (liveType 0) or
 * audio (1). Its start button enters the room as its anchor (mode 666) while startEnableLiveData
 * allows it.
 */
class LiveCreateFragment : KtvBaseFragment() {

    /** 0 a video live, 1 an audio live (the room-create screen's tab). */
    var liveType: Int = 0

    /** Whether the start button may be used (a speed test in progress turns it off). */
    val startEnableLiveData = MutableLiveData(true)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.live_create_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val startButton = view.findViewById<TextView>(R.id.live_create_btn)
        startButton.setOnClickListener { startLive() }
        startEnableLiveData.observe(viewLifecycleOwner) { enabled -> startButton.isEnabled = enabled != false }
    }

    private fun startLive() {
        val activity = activity ?: return
        val param = StartLiveParam().apply {
            mMode = 666
            mAnchorUid = AccountFacade.getCurrentUid()
            mLiveType = liveType
        }
        LogUtil.i(TAG, "startLive, liveType: $liveType")
        Modular.getLiveService().getLiveEnterUtil().startLiveInActivity(activity, param)
    }

    /** Shows errMsg in a dialog over activity, or as a toast when there is no activity. */
    fun showErrorDialogOf(activity: Activity?, errMsg: String) {
        if (activity == null || activity.isFinishing) {
            ToastUtils.showShort(errMsg)
            return
        }
        KaraCommonDialog.Builder(activity)
            .setMessage(errMsg)
            .setPositiveButton(R.string.confirm, null)
            .show()
    }

    companion object {
        private const val TAG = "LiveCreateFragment"
    }
}
