/*
 * Shows the screen confirming that a nearby-profile edit is finished, and can announce a card
 * award with a short animation. The arguments given to newInstance may carry a "guideType" string
 * and an Award parcelable. onCreateView reads the guide type, then onViewCreated runs initViews
 * before initData, because initData writes the lateinit views that initViews assigns. initData
 * chooses between the bonus visuals and the plain success image, then runs a 350 ms animator that
 * drives updateBonusAnimation. Pressing Done or back posts an InfoEditEvent carrying awardNum and
 * finishes the host activity.
 */
package com.tencent.karaoke.module.nearby.ui.fragment

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.nearby.ui.Award
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import event2.InfoEditEvent
import eventbus.dispatch.EventBusFacade

class NearbyUserEditDoneFragment : KtvBaseFragment(), View.OnClickListener {

    /**
     * Nullable and only touched through a safe call; its text is replaced when guideType equals
     * "award".
     */
    private var tvSetUpComplete: TextView? = null
    /**
     * These lateinit views are assigned in initViews, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var btnDone: AppAutoButton
    lateinit var editCompleteBonusBg: View
    lateinit var tvEditCompleteBonus: TextView
    lateinit var imageBonus: ImageView
    lateinit var imageEditSuccess: ImageView

    /**
     * Holds the award's cardAmount, or null when no Award argument exists; onBackPressed sends it
     * in the InfoEditEvent.
     */
    private var awardNum : Int? = null
    private var guideType:String? = null

    companion object {
        fun newInstance(bundle: Bundle?): NearbyUserEditDoneFragment {
            val switches15 = SwordSwitches.switches15
            // Most methods here start with this pattern: if the switch bit is set and the proxy
            // reports support, the method returns the proxy's result and skips its own body.
            if (switches15 != null && ((switches15[133].toInt() shr 1) and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(bundle, this, 34666)
                if (proxyResult.isSupported) {
                    return proxyResult.result as NearbyUserEditDoneFragment
                }
            }
            val fragment = NearbyUserEditDoneFragment()
            // A null bundle leaves arguments unset, so guideType stays null and initData does
            // nothing.
            if(null!=bundle){
                fragment.arguments = bundle
            }
            return fragment
        }

        // Moves the bonus image and text upwards while fading them in
        private fun updateBonusAnimation(fragment: NearbyUserEditDoneFragment, animator: ValueAnimator){
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && ((switches15[146].toInt() shr 4) and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(fragment, animator), null, 34773)
                if (proxyResult.isSupported) {
                    return
                }
            }
            val value = animator.animatedFraction
            var params = fragment.imageBonus.layoutParams as ConstraintLayout.LayoutParams
            // The image's margin grows from 130 dp to 155 dp while the text's grows from 104 dp to
            // 139 dp; at fraction 0.5 they are 142.5 dp and 121.5 dp. The text's measured height
            // is added so the image stays above the text.
            params.bottomMargin = DisplayUtil.dipToPx(130 + 25 * value) + fragment.tvEditCompleteBonus.measuredHeight
            fragment.imageBonus.layoutParams = params
            fragment.imageBonus.alpha = value

            params = fragment.tvEditCompleteBonus.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = DisplayUtil.dipToPx(104 + 35 * value)
            fragment.tvEditCompleteBonus.layoutParams = params
            fragment.tvEditCompleteBonus.alpha = value
        }
    }

    fun initData(){
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[140].toInt() shr 4) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 34725)
            if (proxyResult.isSupported) {
                return
            }
        }
        // Without an Award the method ends here, leaving the views as the layout defines them and
        // starting no animation.
        val award  = arguments?.getParcelable<Award>("award");
        if(null!=award){
            LogUtil.i("NearbyUserEditDoneFragment","$award")
            // Stored even when the bonus is not shown, so the exit event still reports the card
            // amount.
            awardNum = award.cardAmount
            // The bonus views appear only for award type 1 with a positive card amount and a
            // positive last time; anything else shows the plain success image.
            if(award.awardType == 1&&award.cardAmount>0&&award.cardLastTime>0){
                var s = String.format(GlobalRuntime.getResources().getString(R.string.add_sliding_card_award), award.cardAmount)
                var spanBuilder = SpannableStringBuilder(s)
                // Bold the part from "+" up to the closing bracket
                var start = spanBuilder.indexOf("+")
                var end = spanBuilder.indexOf(")")
                // Falls back to the full-width closing bracket; if neither bracket exists, end
                // stays -1.
                if(end < 0){
                    end = spanBuilder.indexOf("）")
                }
                var span = StyleSpan(Typeface.BOLD)
                // For "abc (+3)", start is 5 and end is 7, so the span covers 5 to 8 and bolds
                // "+3)"; a missing "+" or bracket skips the bold.
                if(start >= 0 && start <= end){
                    spanBuilder.setSpan(span, start, end + 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                tvEditCompleteBonus.text = spanBuilder
                editCompleteBonusBg.visibility = View.VISIBLE
                tvEditCompleteBonus.visibility = View.VISIBLE
                imageBonus.visibility = View.VISIBLE
                imageEditSuccess.visibility = View.GONE
            }else {
                editCompleteBonusBg.visibility = View.GONE
                tvEditCompleteBonus.visibility = View.GONE
                imageBonus.visibility = View.GONE
                imageEditSuccess.visibility = View.VISIBLE
            }

            // Starts in both branches, so in the plain branch it animates the hidden bonus views.
            var anim = ValueAnimator.ofFloat(0.0f,1.0f)
            anim.duration = 350
            anim.interpolator = DecelerateInterpolator()

            // The helper lives in the companion object, so this fragment is passed in explicitly
            // on every frame.
            anim.addUpdateListener{
                updateBonusAnimation(this,it)
            }
            anim.start()

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[136].toInt() shr 4) and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(inflater, container, savedInstanceState),
                this, 34693)
            if (proxyResult.isSupported) {
                return proxyResult.result as View?
            }
        }
        // Read here so the value is set before onViewCreated calls initViews, which checks it.
        guideType = arguments?.getString("guideType")
        LogUtil.d("NearbyUserEditDoneFragment","onCreateView,guideType:$guideType")

        val layoutInflater = layoutInflater
        return layoutInflater.inflate(R.layout.fragment_nearby_user_edit_done, container, false)
    }

    override fun onBackPressed(): Boolean {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[144].toInt() shr 4) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 34757)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // The first argument is always 1 in this file; awardNum may be null.
        EventBusFacade.postEvent(InfoEditEvent(1,awardNum))
        activity?.finish()
        // Returning true reports the back press as handled after the activity is finished.
        return true;
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[139].toInt() shr 4) and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(view, bundle), this, 34717)
            if (proxyResult.isSupported) {
                return
            }
        }
        super.onViewCreated(view, bundle)
        initViews(view)
        // Must follow initViews, since initData writes the lateinit views that initViews assigns.
        initData()
    }

    fun initViews(view: View) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[137].toInt() shr 7) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(view, this, 34704)
            if (proxyResult.isSupported) {
                return
            }
        }
        btnDone = view.findViewById(R.id.btn_done)
        imageEditSuccess = view.findViewById(R.id.iv_edit_success)
        tvSetUpComplete = view.findViewById(R.id.tv_set_up_complete)
        editCompleteBonusBg = view.findViewById(R.id.edit_complete_bonus_bg)
        tvEditCompleteBonus = view.findViewById(R.id.tv_edit_complete_bonus)
        imageBonus = view.findViewById(R.id.iv_bonus)
        btnDone.setOnClickListener(this)
        // Any other guideType, including null, keeps the layout's default title.
        if(guideType == "award"){
            tvSetUpComplete?.text =  GlobalRuntime.getResources().getString(R.string.nearby_completed_award)
        }
    }

    override fun onClick(v: View?) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[143].toInt() shr 5) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(v, this, 34750)
            if (proxyResult.isSupported) {
                return
            }
        }
        // A null view is ignored.
        if (v == null) {
            return
        }
        if (v.id == R.id.btn_done) {
            // The Done button reuses the back path, so both exits post the same event and finish
            // the activity.
            onBackPressed()
        }
    }
}
