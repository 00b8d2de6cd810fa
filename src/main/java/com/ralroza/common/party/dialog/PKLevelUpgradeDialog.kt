/*
 * Shows a bottom popup with an upgrade message and a Lottie animation read from files in a
 * directory. onCreate sets the layout and calls initViews, which finds the views, fills in the
 * text and makes the OK button dismiss the dialog. onAttachedToWindow sets the theme colors and
 * posts playAnimation to the main looper. playAnimation first calls findLottieDir, which may
 * rewrite the shared lottiePath to the folder that really holds data.json. It then loads data.json
 * and the images folder from that path. animationView must already be set by initViews, or nothing
 * is loaded.
 */
package com.ralroza.common.party.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Button
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.belrinor.singpal.R
import java.io.File

class PKLevelUpgradeDialog(mContext: Context, lottilePath: String, upgradeInfo: String) :
    BottomPopupDialog(mContext, false) {
    private val context: Context
    /**
     * Stays null until initViews runs, and every use goes through a safe call.
     */
    private var animationView: KaraLottieAnimationView? = null
    /**
     * Starts as the path from the constructor; findLottieDir may replace it with a nested folder
     * before loading.
     */
    private var lottiePath: String
    private var upgradeInfoView: TextView? = null
    private val upgradeInfo: String

    init {
        this.context = mContext
        this.lottiePath = lottilePath
        this.upgradeInfo = upgradeInfo
    }

    fun playAnimation() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[26].toInt() shr 5) and 1) > 0) {
            val swordTestProxy = SwordProxy.proxyOneArg(null, this, 29014)
            if (swordTestProxy.isSupported) {
                return
            }
        }
        LogUtil.i("PKLevelUpgradeDialog", "playAnimation")
        findLottieDir(File(lottiePath))
        // Result is null when animationView is null, so only an explicit true leads to the call
        // below.
        val result: Boolean? = animationView?.loadAnimationFromFiles(
                File("$lottiePath/data.json"),
                File("$lottiePath/images"))
        LogUtil.i("PKLevelUpgradeDialog", "onImageLoaded loadAnimation result: $result path=$lottiePath")
        if (result == true) {
            animationView?.w()
        }
    }

    // Looks for the directory holding data.json, skipping macOS metadata folders.
    fun findLottieDir(searchDir: File?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[28].toInt() shr 5) and 1) > 0) {
            val swordTestProxy = SwordProxy.proxyOneArg(searchDir, this, 29030)
            if (swordTestProxy.isSupported) {
                return
            }
        }
        // Returns at once for null, missing or plain-file paths, which leaves lottiePath
        // unchanged.
        if (searchDir == null || !searchDir.isDirectory) {
            return
        }
        // Both checks are substring and case-exact, so "__MACOSX" and "__macosx" are skipped but a
        // mixed-case name is not.
        if (searchDir.name.contains("_MACOSX")) {
            return
        }
        if (searchDir.name.contains("_macosx")) {
            return
        }
        // An unreadable directory (null) or an empty one ends the search here.
        if (null == searchDir.listFiles() || searchDir.listFiles()!!.isEmpty()) {
            return
        }
        for (file in searchDir.listFiles()!!) {
            if (file == null) {
                continue
            }
            if (TextUtils.isEmpty(file.name)) {
                continue
            }
            // Matches any name containing "data.json". For example, if lottiePath "/x" holds
            // folder "anim" with data.json inside, lottiePath becomes "/x/anim".
            if (file.name.contains("data.json")) {
                lottiePath = searchDir.absolutePath
                // The break only ends this directory's loop. Recursion from a parent keeps going,
                // so a match found later in the walk overwrites an earlier one.
                break
            }
            if (file.isDirectory) {
                findLottieDir(file)
            }
        }
    }

    fun initViews() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[27].toInt() shr 6) and 1) > 0) {
            val swordTestProxy = SwordProxy.proxyOneArg(null, this, 29023)
            if (swordTestProxy.isSupported) {
                return
            }
        }
        // The layout from onCreate must already be set, or these lookups return null.
        animationView = findViewById(R.id.upgrade_anim)
        upgradeInfoView = findViewById(R.id.pk_level_upgrade_info)
        upgradeInfoView?.text = upgradeInfo

        findViewById<Button>(R.id.btn_ok)?.setOnClickListener { view ->
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[32].toInt() shr 0) and 1) > 0) {
                val swordTestProxy = SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, view), null, 29057)
                if (swordTestProxy.isSupported) {
                    return@setOnClickListener
                }
            }
            dismiss()
        }
    }

    override fun onAttachedToWindow() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[26].toInt() shr 0) and 1) > 0) {
            val swordTestProxy = SwordProxy.proxyOneArg(null, this, 29009)
            if (swordTestProxy.isSupported) {
                return
            }
        }
        super.onAttachedToWindow()
        // The two colors are opaque black and white with a 0x80 alpha.
        setupThemeColor(Color.parseColor("#FF000000"), Color.parseColor("#80FFFFFF"))
        // Posting defers the animation to a later main-thread message, after the attach call has
        // finished.
        Handler(Looper.getMainLooper()).post(Runnable {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[30].toInt() shr 6) and 1) > 0) {
                val swordTestProxy = SwordProxy.proxyOneArg(this, null, 29047)
                if (swordTestProxy.isSupported) {
                    return@Runnable
                }
            }
            this.playAnimation()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[25].toInt() shr 4) and 1) > 0) {
            val swordTestProxy = SwordProxy.proxyOneArg(savedInstanceState, this, 29005)
            if (swordTestProxy.isSupported) {
                return
            }
        }
        super.onCreate(savedInstanceState)
        // The layout is set before initViews, whose findViewById calls depend on it.
        setContentView(R.layout.dialog_room_pk_level_upgrade_layer)
        initViews()
    }

    companion object
}
