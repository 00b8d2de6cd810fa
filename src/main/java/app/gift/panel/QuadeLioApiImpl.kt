/*
 * Acts as a facade for the gift module, implementing two service interfaces. injectAdapter stores
 * one host adapter in many static fields of request, controller and UI classes, so that adapter is
 * shared process-wide and each new call replaces it. The factory methods inflate ViewStubs or
 * build controllers and animation directors. The gift list, send and flower calls pass weak view
 * references straight to the managers from ProviderHolder. The one piece of mutable state is the
 * expiration-tips controller: showBatchGifts creates it, setGiftNameView and isGiftDownloaded read
 * it, and dismissQuadeLio releases it and sets it back to null.
 */
package app.gift.panel

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.flags.RoomGiftListener
import app.flags.RoomGiftViewListener
import app.gift.ConsumeItemView
import app.gift.ConsumeView
import app.gift.FlowerView
import app.gift.GiftListListener
import app.gift.ItemListView
import app.gift.RingView
import app.gift.business.GiftAnchorRequest
import app.gift.business.GiftKtvRoomRequest
import app.gift.business.GiftSongListRequest
import app.gift.business.GiftUgcRequest
import app.gift.business.QxzRequest
import app.gift.cache.GiftRemoteManager
import app.gift.cache.GiftResManager
import com.tencent.karaoke.ProviderHolder
import com.tencent.karaoke.common.business.GiftBusiness
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.karaoke.common.resanimation.ResAnimationListener
import com.tencent.karaoke.module.quadelio.backpack.GiftExpirationTipsController
import com.tencent.karaoke.module.quadelio.controller.BatterIconController
import com.tencent.karaoke.module.quadelio.controller.GiftControllerApi
import com.tencent.karaoke.module.quadelio.controller.GiftExternalController
import com.tencent.karaoke.module.quadelio.controller.GiftExternalController2
import com.tencent.karaoke.module.quadelio.controller.GiftExternalController3
import com.tencent.karaoke.module.quadelio.controller.GiftExternalControllerInterface
import com.tencent.karaoke.module.quadelio.controller.QuadeLioDelegate
import com.tencent.karaoke.module.quadelio.controller.QuadeLioPresenter
import com.tencent.karaoke.module.quadelio.controller.GiftSelectListener
import com.tencent.karaoke.module.quadelio.ui.FansGiftBar
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView as GiftDisplayApi
import com.tencent.karaoke.module.quadelio.ui.GiftIconView
import com.tencent.karaoke.module.quadelio.ui.GiftInfoDisplayBar
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.QuadeLio
import com.tencent.karaoke.module.quadelio.ui.QuadeLioLayoutListener
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import com.tencent.wesing.giftanimation.animation.resAnimation.AnimationResDownloadManager
import com.tencent.ralroza.giftanimation.animation.resAnimation.ResAnimationApiImp
import com.tencent.ralroza.giftanimation.animation.resAnimation.ResAnimationView
import com.tencent.ralroza.giftanimation.animation.resAnimation.ResDownloadIistener
import com.tencent.ralroza.giftanimation.animation.resAnimation.GiftAnimationView
import com.tencent.ralroza.giftanimation.animation.widget.GiftUserBar
import com.tencent.ralroza.giftanimation.director.AnimDirector
import com.belrinor.singpal.R
import gift.animate.GiftUserBar2
import gift.animate.RunningAnimateLayout
import validity.ValidityChecker
import party.gift.QuadeLioHost
import party.gift.QuadeLioView
import meltezo.ConsumeInfo
import meltezo.Gift
import meltezo.ShowInfo
import java.io.File
import java.lang.ref.WeakReference

/**
 * Keeps no per-request state apart from the expiration-tips controller, so most methods are
 * stateless forwards to static helpers or managers.
 */
class QuadeLioApiImpl : quadelio.QuadeLioService, giftservice.GiftService {

    /**
     * Written by injectAdapter. Within this class it is never read; the working copies are the
     * static fields set in that method.
     */
    @JvmField
    var adapter: QuadeLioHost? = null
    /**
     * Only assigned, by onCreate. The context may be null and is stored unchanged.
     */
    @JvmField
    var appContext: Context? = null

    /**
     * Null until showBatchGifts runs and null again after dismissQuadeLio. It is marked volatile
     * so a thread reading it sees the latest assignment.
     */
    @Volatile
    @JvmField
    var expirationTipsController: GiftExpirationTipsController? = null

    override fun onCreate(context:Context?){
        appContext = context
    }

    /** Every gift's animation resources are fetched once the delay (ms) has passed (GiftRemoteManager). */
    override fun downloadGiftDelayed(delayMs: Int) {
        // The Int delay is widened to Long without scaling, so 3000 stays 3000.
        GiftResManager.getInstance().fetcher.delayLoadAllGiftRemoteTask(delayMs.toLong())
    }

    /**
     * Each call overwrites every static receiver, so an adapter from an earlier call stops being
     * used by all of them at once.
     */
    override fun injectAdapter(adapter: QuadeLioHost) {
        this.adapter = adapter
        // Hand the adapter to every component that depends on it
        GiftUserBar.sUserInfoProvider = adapter
        QxzRequest.sessionInfo = adapter
        GiftAnchorRequest.sessionInfo = adapter
        GiftKtvRoomRequest.sessionInfo = adapter
        GiftSongListRequest.sessionInfo = adapter
        GiftUgcRequest.sessionInfo = adapter

        // These five receivers are set through setter methods rather than by direct field
        // assignment, but they take the same adapter object.
        QuadeLioDelegate.setUiExecutor(adapter)
        GiftExternalController.setDispatcher(adapter)
        BatterIconController.setCallback(adapter)
        QuadeLio.loginService = adapter
        GiftInfoDisplayBar.setNavigator(adapter)
        GiftBusiness.giftCache = adapter
        AnimationResDownloadManager.downloader = adapter
        GiftRemoteManager.quadeLioHost = adapter
        FansGiftBar.setWebLauncher(adapter)
    }
    /**
     * Returns a new ResAnimationView on each call; no instance is cached.
     */
    override fun createResAnimation(context: Context): GiftAnimationView = ResAnimationView(context)
    /**
     * Passes this service instance itself to the checker, so the result depends on this object and
     * not on any argument.
     */
    override fun getIsValid(): Boolean = ValidityChecker.isValid(this)

    /**
     * Unlike getResFile below, this returns a non-null File.
     */
    override fun getDownloadFile(url: String): File = AnimationResDownloadManager.getAnimationFile(url)

    /**
     * Reads a cached price from the plain manager, so the value can be out of date with what the
     * server holds.
     */
    override fun getGiftPrice(id: Long): Long = ProviderHolder.getPlainManager().getCachedGiftPrice(id)

    /**
     * Nullable: the lookup may find no MP4 for the URL.
     */
    override fun getResFile(url: String): File? = AnimationResDownloadManager.findMp4File(url)

    /**
     * The listener may be null and is passed to the downloader as is.
     */
    override fun downloadResource(source: String, listener: ResDownloadIistener?) {
        AnimationResDownloadManager.getDownloader().requestDownload(source, listener)
    }


    /**
     * Builds a new QuadeLioDelegate on each call; a null context is passed through unchecked.
     */
    override fun createGiftDisplay(context: Context?): GiftDisplayApi {
        return QuadeLioDelegate(context)
    }

    override fun createGiftController(
            fragment: Fragment?,
            giftAnimation: GiftUserBar2?,
            giftExternalView: GiftIconView?,
            giftIconView: View?,
            giftInterface: GiftSelectListener?
    ): QuadeLioPresenter {
        // The concrete BatterIconController is returned through the QuadeLioPresenter type, and
        // all five arguments are forwarded in the same order.
        return BatterIconController(fragment, giftAnimation, giftExternalView, giftIconView, giftInterface)
    }

    override fun createGiftContainer(viewGroup: ViewGroup?): GiftUserBar2? {
        // Nothing is inflated here; it looks up a view that already exists. The result is null
        // when viewGroup is null or when no view has that id, and the cast throws if the view has
        // another type.
        return viewGroup?.findViewById<View>(R.id.gift_animation_impl) as GiftUserBar2?
    }

    override fun createGiftEffectView(container: ViewStub): RunningAnimateLayout {
        // Below API 23 the stub's inflatedId is cleared, so the inflated root keeps the id from
        // its own layout rather than taking the stub's.
        if (Build.VERSION.SDK_INT < 23) {
            container.inflatedId = View.NO_ID
        }
        container.layoutResource = R.layout.flower_animation_view
        // A ViewStub can be inflated only once, because inflate removes it from its parent; a
        // second call on the same stub throws. The non-null cast throws if the layout lacks this
        // id.
        val root: RunningAnimateLayout =
                container.inflate().findViewById<View>(R.id.flower_animation_impl) as RunningAnimateLayout
        return root
    }

    /**
     * Follows the same inflate steps as createGiftEffectView, but uses the gift animation layout
     * and id.
     */
    override fun createGiftAnimationView(container: ViewStub): GiftUserBar2 {
        if (Build.VERSION.SDK_INT < 23) {
            container.inflatedId = View.NO_ID
        }
        container.layoutResource = R.layout.gift_animation_view
        val root: GiftUserBar2 =
                container.inflate().findViewById<View>(R.id.gift_animation_impl) as GiftUserBar2
        return root
    }

    /**
     * A null stub yields null without inflating anything, and the nullable cast gives null if the
     * id is missing.
     */
    override fun createGiftExternalView(container: ViewStub?): GiftIconView? {
        if (container == null) {
            return null
        }
        if (Build.VERSION.SDK_INT < 23) {
            container.inflatedId = View.NO_ID
        }
        container.layoutResource = R.layout.gift_external_view
        val root: GiftIconView? =
                container.inflate().findViewById<View>(R.id.gift_external_impl) as GiftIconView?
        return root
    }

    /**
     * Uses the same null-stub and nullable-cast handling as createGiftExternalView, with the
     * batter icon layout.
     */
    override fun inflateGiftExtraView(container: ViewStub?): QuadeLioLayoutListener? {
        if (container == null) {
            return null
        }
        if (Build.VERSION.SDK_INT < 23) {
            container.inflatedId = View.NO_ID
        }
        container.layoutResource = R.layout.batter_icon_view
        val root: QuadeLioLayoutListener? =
                container.inflate().findViewById<View>(R.id.batter_view_impl) as QuadeLioLayoutListener?
        return root
    }

    override fun <T> createGiftAnimation(
            giftAnimation: GiftUserBar2?,
            flowerAnimation: RunningAnimateLayout?,
            lifecycle: Lifecycle?,
            addGiftAnimationCallback: RoomGiftListener<T>?
    ): RoomGiftViewListener<T> {
        // The type parameter T is not checked here; it flows unchanged from the callback into the
        // returned listener.
        return AnimDirector(giftAnimation, flowerAnimation, lifecycle, addGiftAnimationCallback)
    }

    /**
     * The view is held in a WeakReference so the manager does not keep it alive; the call maps to
     * getDefaultGiftList.
     */
    override fun bindAnimationView(flower_view:WeakReference<ItemListView>?){
        ProviderHolder.getPlainManager().getDefaultGiftList(flower_view)
    }
    /**
     * Forwards to getRing on the plain manager, together with the optional text.
     */
    override fun notifyGiftResult(listener:WeakReference<RingView>,text:String?){
        ProviderHolder.getPlainManager().getRing(listener,text)
    }
    /**
     * Forwards to getGiftBag with the gift number unchanged.
     */
    override fun refreshGiftCount(listener: WeakReference<GiftListListener?>?, giftnum:Int){
        ProviderHolder.getPlainManager().getGiftBag(listener,giftnum)
    }
    /**
     * Forwards to requestGiftList together with the cache string.
     */
    override fun unbindGiftView(ringview:WeakReference<ItemListView?>?, mDesCache:String?){
        ProviderHolder.getPlainManager().requestGiftList(ringview,mDesCache)
    }

    override fun showGiftBroadcast(listener: WeakReference<ConsumeView?>, giftId:Long, ruid_list:ConsumeInfo?, songinfo_list:ShowInfo?, roomId:String?, giftNum:Int, sendData:GiftSendData?, giftItem:GiftItem?){
        // All eight arguments are passed to sendGiftDefault in the same order.
        ProviderHolder.getPlainManager().sendGiftDefault(listener,giftId,ruid_list,songinfo_list,roomId,giftNum,sendData,giftItem)
    }

    override fun showGiftConsume(consumeView: WeakReference<ConsumeItemView?>?, giftId:Long, ruid_list:ConsumeInfo?, songinfo_list:ShowInfo?, roomId:String?, showId:String?, userId:String?, giftNumTotal:Int, sendData:GiftSendData?, giftItem:GiftItem?){
        // Forwards to sendGiftToRoom, which adds showId and userId to the broadcast arguments.
        ProviderHolder.getPlainManager().sendGiftToRoom(consumeView,giftId,ruid_list,songinfo_list,roomId,showId,userId,giftNumTotal,sendData,giftItem)
    }
    override fun showGiftWithRecord(
            flower_view: WeakReference<ConsumeItemView?>?,
            giftId: Long,
            ruid_list: ConsumeInfo?,
            songinfo_list: ShowInfo?,
            roomId: String?,
            showId: String?,
            uid_list: String?,
            giftNumber: Int,
            giftNumTotal: Long,
            type_desc: String?,
            total_consume: Short,
            large_head_icon: String?,
            sendData: GiftSendData?,
            giftItem: GiftItem?
    ) {
        // Every parameter is forwarded by position, including the Long total and the Short
        // total_consume, with no conversion.
        ProviderHolder.getPlainManager().giveGiftToKtvRoom(
                flower_view,
                giftId,
                ruid_list,
                songinfo_list,
                roomId,
                showId,
                uid_list,
                giftNumber,
                giftNumTotal,
                type_desc,
                total_consume,
                large_head_icon,
                sendData,
                giftItem
        )
    }



    override fun showGiftAnimation(listener: WeakReference<FlowerView?>, roomId:String?, giftnum:Int, showId:Long, score:Int, type_desc:String?, giftId:Int, totalFlowerNum:Int, sendData:GiftSendData?){
        // These flower calls go to the common manager rather than the plain one.
        ProviderHolder.getCommonManager().sendFlower(listener,roomId,giftnum,showId,score,type_desc,giftId,totalFlowerNum,sendData)
    }

    override fun unbindCallback(listener: WeakReference<FlowerView?>){
        // Forwards to loadFlowerNum with the weak reference.
        ProviderHolder.getCommonManager().loadFlowerNum(listener)
    }

    // 数据显示
    override fun setGiftNameView(nameView: TextView?, giftData: GiftItem) {
        // Does nothing until showBatchGifts has created the controller, and again after
        // dismissQuadeLio.
        expirationTipsController?.bindCountdownView(nameView ?: return, giftData.giftId)
    }

    /**
     * Delegates to a static helper; the nullable loop, repeatCount and bitmap arguments are passed
     * through unchanged.
     */
    override fun showViewResAnimation(view: ViewGroup, url:String, listener: ResAnimationListener?, loop:Boolean?, repeatCount:Int?, bitmap:Bitmap?) {
        ResAnimationApiImp.showViewResAnimation(view, url, listener, loop, repeatCount, bitmap)
    }


    override fun generateQuadeLioController(fragment: Fragment?, giftIconView: GiftIconView?, iGiftExternalControllerInterface: GiftExternalControllerInterface, mOnSelected: ((GiftInfo) -> Unit)?, mOnCancelled: ((GiftInfo) -> Unit)?): GiftControllerApi {
        // GiftExternalController2 receives select and cancel callbacks, both of which take only a
        // GiftInfo.
        return GiftExternalController2(fragment, giftIconView, iGiftExternalControllerInterface, mOnSelected, mOnCancelled)
    }

    override fun generateGiftExternalController(fragment: Fragment?, giftIconView: GiftIconView?, iGiftExternalControllerInterface: GiftExternalControllerInterface, onSend: ((GiftInfo?, Boolean) -> Unit)?, onCancel: ((GiftInfo) -> Unit)?): GiftControllerApi {
        // GiftExternalController3 instead gets an onSend callback whose Boolean comes from the
        // controller, plus a cancel callback.
        return GiftExternalController3(fragment, giftIconView, iGiftExternalControllerInterface, onSend, onCancel)
    }

    override fun onGiftSelected(id: Long) {
        // Drops the cached resources for this gift id from GiftResManager.
        GiftResManager.getInstance().removeGiftResById(id)
    }

    override fun dismissQuadeLio() {
        // Releases the controller before clearing the field, so a later showBatchGifts builds a
        // new one with a new callback.
        expirationTipsController?.release()
        expirationTipsController = null
    }

    override fun showBatchGifts(giftDataList: List<Gift>, mOnGiftSelected: (() -> Unit)?) {
        // The controller is created once and kept until dismissQuadeLio. While it exists,
        // mOnGiftSelected from later calls is not used.
        if (expirationTipsController == null) {
             // A null callback is replaced by an empty lambda, so the controller always holds a
             // non-null function.
             expirationTipsController = GiftExpirationTipsController(mOnGiftSelected ?: {})
        }

        // Each call replaces the bag list on the current controller, whether it was just created
        // or already existed.
        expirationTipsController?.updateBagGiftList(giftDataList)?:return
    }

    /**
     * When no controller exists the answer defaults to true; otherwise it is the countdown
     * validity for that gift id.
     */
    override fun isGiftDownloaded(giftId: Long): Boolean =
            expirationTipsController?.isCountdownValid(giftId) ?: true


}
