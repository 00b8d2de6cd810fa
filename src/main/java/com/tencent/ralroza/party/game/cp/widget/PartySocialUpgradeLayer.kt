/*
 * Panel offering an upgrade. After inflation it wires the upgrade button to open the share dialog
 * and makes the upgrade layer swallow every touch. Its height is always measured as exactly
 * SizeConfig.panelWidth, while the width follows the parent's spec.
 */
package com.tencent.ralroza.party.game.cp.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.layout3.SizeConfig
import app.share.api.ShareUiService
import com.belrinor.singpal.R
import service.ServiceLocator

class PartySocialUpgradeLayer : ConstraintLayout{

    private var upgradeLayer: View? = null
    private var upgradeButton: View? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object{
        // Always returns true, so touches on the upgrade layer are consumed and never reach views
        // behind it.
        private fun consumeTouch(view: View, event: MotionEvent) : Boolean{
            return true
        }
    }

    fun setupViews() {
        upgradeLayer = findViewById(R.id.party_room_new_upgrade_layer)
        upgradeButton = findViewById(R.id.party_room_new_upgrade_btn)
        upgradeButton?.setOnClickListener {
            // Looked up on each click, so a null service makes the click do nothing; the button's
            // context is cast to Activity, so it must be hosted in one.
            val shareService = ServiceLocator.getInstance().getService(ShareUiService::class.java)
            shareService?.showShareDialog(it.context as Activity)
        }
        upgradeLayer?.setOnTouchListener {v, e->consumeTouch(v, e)}
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupViews()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(SizeConfig.panelWidth, View.MeasureSpec.EXACTLY))
    }

}
