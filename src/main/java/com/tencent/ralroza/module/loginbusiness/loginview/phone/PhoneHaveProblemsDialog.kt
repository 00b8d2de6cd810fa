/*
 * Bottom sheet shown when a verification code does not arrive, with its tips worded for WhatsApp
 * or for the other case according to isWhatsApp. onCreate sets the layout first, then initViews
 * looks up and fills the two tip lines. It also wires the try-another-way link, which reports,
 * records the current page and opens the login fragment from the hosting fragment.
 */
package com.tencent.ralroza.module.loginbusiness.loginview.phone

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.tencent.ralroza.module.loginbusiness.loginview.RalrozaLoginFragment
import com.tencent.ralroza.module.loginbusiness.report.LoginViewReporter
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.belrinor.singpal.R
import app.monitor.api.FromPageManager
import app.audio.GlobalRuntime

/**
 * 无法接受验证码
 */
class PhoneHaveProblemsDialog(
    mContext: Context,
    private val fragment: KtvBaseFragment,
    private val phoneNumber: String,
    private val isWhatsApp: Boolean
) : CommonBaseBottomSheetDialog(mContext) {

    /**
     * Holds the constructor context, assigned once in init.
     */
    private val context: Context

    var firstPointView: TextView? = null
    var secondPointView: TextView? = null
    var tryAnotherWayView: TextView? = null

    init {
        context = mContext
    }

    /**
     * Must run after setContentView; before it, findViewById finds nothing, the three views stay
     * null, and the safe calls skip every text and listener.
     */
    @SuppressLint("SetTextI18n")
    fun initViews() {
        firstPointView = findViewById(R.id.have_problems_first_point)
        secondPointView = findViewById(R.id.have_problems_second_point)
        tryAnotherWayView = findViewById(R.id.have_problems_try_another_way)
        if (isWhatsApp) {
            // U+202A is the Unicode left-to-right embedding mark, so the phone number keeps its
            // digit order inside right-to-left text.
            firstPointView?.text =
                GlobalRuntime.getResources3().getString(R.string.check_tips_first_whatsapp) + " \u202A" + phoneNumber
            secondPointView?.text =
                GlobalRuntime.getResources3().getString(R.string.check_tips_second_whatsapp)
        } else {
            firstPointView?.text =
                GlobalRuntime.getResources3().getString(R.string.check_tips_first_mes)
            secondPointView?.text =
                GlobalRuntime.getResources3().getString(R.string.check_tips_second_mes)
        }

        // Opens RalrozaLoginFragment with no arguments, after reporting and setting the current
        // page.
        tryAnotherWayView?.setOnClickListener {
            LoginViewReporter.reportCountryListBlankExposure()
            FromPageManager.setCurrentPage(2012)
            fragment.startFragment(RalrozaLoginFragment::class.java, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_phone_have_problems)
        initViews()
        // Reported once per dialog creation, after the views have been filled.
        LoginViewReporter.reportCountryListBlankExposure2()
    }
}
