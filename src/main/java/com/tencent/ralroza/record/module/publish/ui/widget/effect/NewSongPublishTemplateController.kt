/*
 * Drives a bottom-sheet panel of creation templates on the song publish screen, together with the
 * recommended slide cards and a VIP subscription tip. At construction it looks up the panel views
 * and styles them. It then starts a main-thread coroutine that loads preview cards and cached
 * templates from the preview presenter and hands them to the slide card controller and the
 * template view. It also attaches a custom sheet behavior that starts hidden with zero peek
 * height. showTemplatePanel sizes the sheet and mask, stores the caller's callbacks and expands
 * the sheet, while collapse requests the collapsed state, which the state listener turns into
 * hidden; VIP checks from the template view return through the VipSelectCallback overrides.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.effect

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.record.vip.VipResourceType
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.data.VipFromTypeEnum
import com.tencent.wesing.record.module.publish.ui.SongPublishFragment
import com.tencent.ralroza.record.module.publish.ui.widget.PreviewControlBar
import com.tencent.ralroza.record.module.publish.ui.widget.playcard.SlideCardType
import com.tencent.ralroza.record.module.publish.ui.widget.playcard.SongPublishCardData
import com.tencent.ralroza.record.module.publish.ui.widget.playcard.SongPublishSlideCardController
import com.tencent.ralroza.record.module.publish.ui.widget.template.NewAudioTemplateFragment
import com.tencent.ralroza.record.module.publish.ui.widget.vip.PreviewPublishVipController
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import com.belrinor.singpal.R
import app.recording.bridge.RecordService2 as RecordService
import vip.effect.SubscribeCallback
import vip.effect.VipSelectCallback
import service.ServiceLocator
import service.ServiceLocator2 as ServiceRegistry
import photo.picker.PhotoPickView
import app.audio.GlobalRuntime
import app.account.AccountFacade
import app.model2.TemplateInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ralroza.common.creation_template.CreationTemplate
import java.lang.ref.WeakReference
import java.lang.reflect.Field

/**
 * vipController may be null; every use goes through safe calls, so the VIP tip is then requested
 * with null views and the default 5000 ms show time.
 */
class NewSongPublishTemplateController(
    private val fragment: SongPublishFragment,
    private val slideCardController: SongPublishSlideCardController,
    private val vipController: PreviewPublishVipController?,
) : VipSelectCallback {
    companion object {
        private const val TAG = "NewSongPublishTemplateController"
    }

    /**
     * Behavior that must be declared on the edit layout itself, through the (Context,
     * AttributeSet) constructor, because from() only looks it up and never installs one.
     */
    class TemplateAutoCloseBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

        companion object {
            /**
             * Throws IllegalArgumentException when the view is not a CoordinatorLayout child or
             * carries a different behavior type.
             */
            fun <V : View> from(view: V): TemplateAutoCloseBottomSheetBehavior<V> {
                val switches10 = SwordSwitches.switches10
                // Each guarded method first tests one switch bit; when it is set and the proxy
                // reports support, the proxy's result is used (or the method simply returns) and
                // the body below is skipped.
                if (switches10 != null && (switches10[148].toInt() shr 1 and 1) > 0) {
                    val proxyOneArg = SwordProxy.proxyOneArg(view, this, 22786)
                    if (proxyOneArg.isSupported) {
                        return proxyOneArg.result as TemplateAutoCloseBottomSheetBehavior<V>
                    }
                }
                val params = view.layoutParams
                if (params !is CoordinatorLayout.LayoutParams) {
                    throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
                }
                val behavior = params.behavior
                if (behavior !is TemplateAutoCloseBottomSheetBehavior<*>) {
                    throw IllegalArgumentException("The view is not associated with AutoCloseBottomSheetBehavior")
                }
                return behavior as TemplateAutoCloseBottomSheetBehavior<V>
            }
        }

        constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

        /**
         * Reflected base-class field, looked up on first use and then reused for every later
         * nested scroll.
         */
        private var nestedScrollingChildRefField: Field? = null

        /**
         * Writes a weak reference to the given view into the base class's private
         * nestedScrollingChildRef, so the base nested-scroll logic works against that view. If the
         * field is absent, getDeclaredField throws NoSuchFieldException and nothing is cached.
         */
        private fun bindNestedScrollingChild(child: View) {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && (switches10[151].toInt() shr 1 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(child, this, 22810)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            if (nestedScrollingChildRefField == null) {
                nestedScrollingChildRefField =
                    BottomSheetBehavior::class.java.getDeclaredField("nestedScrollingChildRef")
                nestedScrollingChildRefField?.isAccessible = true
            }
            nestedScrollingChildRefField?.set(this, WeakReference<View>(child))
        }

        override fun onStartNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: V,
            directTargetChild: View,
            target: View,
            axes: Int,
            type: Int,
        ): Boolean {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && (switches10[150].toInt() shr 4 and 1) > 0) {
                val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                    arrayOf(
                        coordinatorLayout,
                        child,
                        directTargetChild,
                        target,
                        axes,
                        type
                    ), this, 22805
                )
                if (proxyMoreArgs.isSupported) {
                    return proxyMoreArgs.result as Boolean
                }
            }
            // Binding happens before super so the base decision, and the nested pre-scroll calls
            // that follow, see the view that started this scroll.
            bindNestedScrollingChild(target)
            return super.onStartNestedScroll(
                coordinatorLayout,
                child,
                directTargetChild,
                target,
                axes,
                type
            )
        }

        override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && (switches10[149].toInt() shr 2 and 1) > 0) {
                val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(parent, child, event), this, 22795)
                if (proxyMoreArgs.isSupported) {
                    return proxyMoreArgs.result as Boolean
                }
            }
            // While hidden or collapsed, touches are reported as unhandled instead of going to the
            // base drag handling.
            if (state == STATE_HIDDEN || state == BottomSheetBehavior.STATE_COLLAPSED) {
                return false
            }
            return super.onTouchEvent(parent, child, event)
        }
    }

    /**
     * Set by showTemplatePanel and replaced on each call; the listener invokes it only while the
     * recorded state is expanded or dragging.
     */
    private var slideOffsetCallback: ((Float) -> Unit)? = null
    /**
     * Receives true when a VIP resource check shows the subscribe tip and false when onRefresh
     * hides it.
     */
    private var vipCallback: ((Boolean) -> Unit)? = null

    /**
     * Keeps the controller's recorded state and background mask in step with the sheet's state
     * changes and slides.
     */
    private class BottomSheetStateListener(
        private val behavior: TemplateAutoCloseBottomSheetBehavior<View>,
        private val controller: NewSongPublishTemplateController
    ) : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && (switches10[148].toInt() shr 6 and 1) > 0) {
                val proxyMoreArgs =
                    SwordProxy.proxyMoreArgs(arrayOf(bottomSheet, newState), this, 22791)
                if (proxyMoreArgs.isSupported) {
                    return
                }
            }
            LogUtil.i(
                TAG,
                "BottomSheetCallback onStateChanged state=$newState"
            )
            // Collapsed is never kept: it is turned into hidden right away, so collapse() ends
            // with the sheet hidden and the mask gone.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
                controller.backgroundMask.visibility = View.GONE
            }

            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                controller.backgroundMask.visibility = View.GONE
            }

            // Settling is skipped, so bottomSheetState holds the last stable or dragging state. It
            // reads behavior.state rather than newState, so it records whatever the line above
            // left the behavior in.
            if (newState != BottomSheetBehavior.STATE_SETTLING) {
                controller.bottomSheetState = behavior.state
            }

        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && (switches10[149].toInt() shr 7 and 1) > 0) {
                val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                    arrayOf(
                        bottomSheet,
                        slideOffset
                    ), this, 22800
                )
                if (proxyMoreArgs.isSupported) {
                    return
                }
            }

            LogUtil.i(TAG, "slide offset $slideOffset")
            // Slides are forwarded only when the last recorded state was expanded or dragging. For
            // example, expanding from hidden passes through settling, which is not recorded, so
            // bottomSheetState is still hidden and those offsets are not forwarded.
            if (controller.bottomSheetState == BottomSheetBehavior.STATE_EXPANDED || controller.bottomSheetState == BottomSheetBehavior.STATE_DRAGGING) {
                if (controller.backgroundMask.visibility != View.VISIBLE) {
                    controller.backgroundMask.visibility = View.VISIBLE
                    // Setting a listener makes the mask clickable, so it consumes taps that would
                    // otherwise reach views under it.
                    controller.backgroundMask.setOnClickListener(::onBottomSheetClick)
                }
                controller.slideOffsetCallback?.invoke(slideOffset)
            }
        }

        private fun onBottomSheetClick(view: View) {}
    }

    /**
     * requireView throws IllegalStateException when the fragment has no view, so the controller
     * must be built after the fragment's view exists.
     */
    private val templateFragment =
        fragment.requireView().findViewById<NewAudioTemplateFragment>(R.id.template_effect_view)
    private val editLayout = fragment.requireView().findViewById<View>(R.id.layout_template_edit)
    val controlBar =
        fragment.requireView().findViewById<PreviewControlBar>(R.id.template_effect_controlbar)
    /**
     * Its height is set to the panel height in showTemplatePanel; it is made visible by slides
     * while expanded or dragging and hidden again on expanded or collapsed.
     */
    private var backgroundMask = fragment.requireView().findViewById<View>(R.id.template_background_mask)

    /**
     * Written only by the state listener; it starts hidden to match the initial behavior state set
     * in init.
     */
    private var bottomSheetState: Int = BottomSheetBehavior.STATE_HIDDEN

    /**
     * Load job from init; its only cancellation point is the edit layout detaching from the
     * window.
     */
    private var loadJob: Job? = null

    @SuppressLint("ClickableViewAccessibility")
    private val bottomSheetBehavior: TemplateAutoCloseBottomSheetBehavior<View>

    init {
        editLayout.background = GlobalRuntime.getResources()
            .getDrawable(R.drawable.bg_new_sound_effect_fragment)
        controlBar.setPreviewStyle(true)

        //尝试获取数据
        loadJob?.cancel()
        // The scope is created on IO, but launch(Dispatchers.Main) runs the block on the main
        // thread, so presenter results and view updates are applied there; the scope is not bound
        // to any lifecycle.
        loadJob = CoroutineScope(Dispatchers.IO).launch(Dispatchers.Main) {
            val previewPresenter = ServiceRegistry.getService(UgcPreviewPresenter::class)

            // Order inside the block: slide cards from the preview cards first, then the template
            // list, then the random edit mode template.
            val details = previewPresenter.getPreviewCards(null, true)
            val slideCardData = details.map(::createSlideCard)
            slideCardController.setRecommendTemplateData(slideCardData)

            val templates = previewPresenter.getCachedTemplates(RecordFlowState.isProcessRestored())
            refreshTemplate(templates)

            // One template per preview card, in card order. For example, three cards plus two
            // cached templates of which one is VIP give a pool of four for the random pick.
            val detailTemplates =
                details.map { previewPresenter.getTemplateFromAdjust(it.adjustItem.templateAdjustItem) }
            // Locked cached templates are left out, but templates from the preview cards are
            // always added. When both lists are empty no edit mode template is set.
            val templateInfo = templates.filter { !it.item.isVip }.plus(detailTemplates).randomOrNull()
            if (templateInfo != null) {
                slideCardController.setTemplateEditModeInfo(templateInfo)
            }
        }
        // Attaching again does nothing, so a load cancelled on detach is not restarted.
        editLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                loadJob?.cancel()
            }
        })

        // Lets the template view report VIP resource checks and refreshes back through
        // doVipResChecked and onRefresh.
        templateFragment.setVipResourceCheckListener(this)
        // Throws unless the edit layout's CoordinatorLayout params carry this behavior type.
        val behavior = TemplateAutoCloseBottomSheetBehavior.from(editLayout)
        bottomSheetBehavior = behavior
        // Hidden with zero peek height, so no part of the sheet shows until showTemplatePanel
        // expands it.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.peekHeight = 0
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetStateListener(behavior, this))

        // 拦截编辑区的触摸事件，并隐藏 VIP 订阅提示
        editLayout.setOnTouchListener { _, _ ->
            val service = ServiceLocator.get().getService(RecordService::class.java)
            // Returning true marks every touch reaching this listener as handled, so it does not
            // fall through to views behind the edit area.
            service.hideVipSubscribeView(vipController?.getLayout())
            return@setOnTouchListener true
        }
    }

    /**
     * Reports false to the stored VIP callback, then hides the subscribe tip in the VIP
     * controller's layout.
     */
    override fun onRefresh() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[156].toInt() shr 2 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 22851)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        vipCallback?.invoke(false)
        val service = ServiceLocator.get().getService(RecordService::class.java)
        service.hideVipSubscribeView(vipController?.getLayout())
    }

    /**
     * Reports true to the stored VIP callback, then shows the subscribe tip with the resource type
     * and id, the caller's subscribe callback and an empty dismiss handler. The show time comes
     * from the VIP controller, or 5000 ms when there is none.
     */
    override fun doVipResChecked(
        vipResourceType: VipResourceType,
        vipResource: String?,
        callback: SubscribeCallback?
    ) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[154].toInt() and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    vipResourceType,
                    vipResource,
                    callback
                ), this, 22833
            )
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        vipCallback?.invoke(true)
        ServiceLocator.get().getService(RecordService::class.java).showVipSubscribeViewWithDismiss(
            vipController?.getLayout(),
            vipController?.getGoButton(),
            vipController?.getTextView(),
            vipResourceType,
            vipResource,
            VipFromTypeEnum.Tips.value,
            5298,
            vipController?.getVipShowTime() ?: 5000L,
            callback,
            { }
        )
    }

    /**
     * The listener converts the resulting collapsed state to hidden, so this effectively closes
     * the panel.
     */
    fun collapse() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[159].toInt() shr 5 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 22878)
            if (proxyOneArg.isSupported) {
                return
            }
        }

        LogUtil.i(TAG, "hide")
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Only moves the template view's play position to the id; the sheet state is left unchanged.
     */
    fun applyTemplate(templateId: Long) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[162].toInt() shr 2 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(templateId, this, 22899)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.i(TAG, "notifyApplyTemplate")
        templateFragment.setPlayPosition(templateId)
    }

    /**
     * Hands the whole list to the template view; called once from the load coroutine with the
     * cached templates.
     */
    private fun refreshTemplate(template: List<TemplateInfo>) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[161].toInt() shr 1 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(template, this, 22890)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.i(TAG, "refreshTemplate")
        templateFragment.setTemplates(template)
    }

    /**
     * Stores both callbacks before expanding, so slides and VIP checks after this call reach the
     * new callbacks, and each call replaces the previous pair.
     */
    fun showTemplatePanel(
        adjustingHeight: Int,
        templateId: Long?,
        vipCallback: ((Boolean) -> Unit)?,
        callBack: ((Float) -> Unit)?
    ) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[157].toInt() shr 6 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    adjustingHeight,
                    templateId,
                    vipCallback,
                    callBack
                ), this, 22863
            )
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        LogUtil.i(
            TAG,
            "show height:$adjustingHeight, templateId:$templateId",
        )
        this.vipCallback = vipCallback
        this.slideOffsetCallback = callBack
        // 编辑区高度额外包含控制条高度的一半
        editLayout.layoutParams = editLayout.layoutParams.apply {
            // For example, adjustingHeight 600 with an 80 px control bar gives a 640 px sheet and
            // a 600 px mask; before the bar is laid out its height reads 0, and the sheet is then
            // exactly 600.
            height = adjustingHeight + controlBar.height / 2
        }
        backgroundMask.layoutParams = backgroundMask.layoutParams.apply {
            height = adjustingHeight
        }
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        // With a null id, the template view's current position is left as it is.
        if (templateId != null) {
            applyTemplate(templateId)
        }
        // The show event is reported on every call, including repeat calls while the panel is
        // already expanded.
        RecordReport.PUBLISH.reportShow()
    }

    /**
     * Builds one slide card from a preview card: the template comes from the card's adjust item
     * and the pictures come from the image item keyed by the last login time. Every card is of the
     * Normal type.
     */
    private fun createSlideCard(imageInfo: CreationTemplate.PreviewCard): SongPublishCardData {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[163].toInt() shr 2 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(imageInfo, this, 22907)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as SongPublishCardData
            }
        }
        val previewPresenter = ServiceRegistry.getService(UgcPreviewPresenter::class)
        val templateAdjustItem = imageInfo.adjustItem.templateAdjustItem

        val templateInfo = previewPresenter.getTemplateFromAdjust(templateAdjustItem)
        return SongPublishCardData(
            templateInfo,
            ServiceLocator.get().getService(PhotoPickView::class.java)
                .getTemplatePictures(
                    AccountFacade.lastLoginTime,
                    imageInfo.imageItem
                ),
            SlideCardType.Normal
        )
    }

}
