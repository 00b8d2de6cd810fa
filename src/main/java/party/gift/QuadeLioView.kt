/*
 * Declares the gift panel service that a QuadeLioHost presenter backs: it builds gift views and
 * controllers, plays gift effects and fetches gift resource files. The types chain together:
 * createGiftAnimationView and createGiftEffectView turn ViewStubs into the GiftUserBar2 and
 * RunningAnimateLayout types that createGiftAnimation and createGiftController accept. Effect and
 * broadcast calls get their target views as WeakReferences, so holding one never keeps a view
 * reachable on its own. Only three members have bodies, and each is an alias that forwards to
 * another member.
 */
package party.gift

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import gift.animate.GiftUserBar2
import gift.animate.RunningAnimateLayout
import services.BasePresenter
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.karaoke.common.resanimation.ResAnimationListener
import com.tencent.karaoke.module.quadelio.controller.GiftControllerApi
import com.tencent.karaoke.module.quadelio.controller.GiftExternalControllerInterface
import com.tencent.karaoke.module.quadelio.controller.QuadeLioPresenter
import com.tencent.karaoke.module.quadelio.controller.GiftSelectListener
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView as GiftDisplayView
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.GiftIconView
import com.tencent.karaoke.module.quadelio.ui.QuadeLioLayoutListener
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import com.tencent.ralroza.giftanimation.animation.resAnimation.GiftAnimationView
import com.tencent.ralroza.giftanimation.animation.resAnimation.ResDownloadIistener
import app.flags.RoomGiftListener
import app.flags.RoomGiftViewListener
import meltezo.ConsumeInfo
import meltezo.Gift
import meltezo.ShowInfo
import app.gift.ConsumeItemView
import app.gift.ConsumeView
import app.gift.FlowerView
import app.gift.GiftListListener
import app.gift.ItemListView
import app.gift.RingView
import java.io.File
import java.lang.ref.WeakReference

/**
 * Gift panel service: creates the gift views and controllers and plays gift effects.
 */
interface QuadeLioView : BasePresenter<QuadeLioHost> {

    /**
     * Generic in T so that the returned listener has the same item type as the RoomGiftListener
     * passed in; all four inputs are nullable.
     */
    fun <T> createGiftAnimation(
        giftAnimation: GiftUserBar2?,
        flowerAnimation: RunningAnimateLayout?,
        lifecycle: Lifecycle?,
        addGiftAnimationCallback: RoomGiftListener<T>?
    ): RoomGiftViewListener<T>

    /**
     * Takes a non-null stub and returns a non-null bar, unlike createGiftContainer on the next
     * line, which accepts a null ViewGroup and may return null.
     */
    fun createGiftAnimationView(container: ViewStub): GiftUserBar2

    fun createGiftContainer(viewGroup: ViewGroup?): GiftUserBar2?

    fun createGiftEffectView(container: ViewStub): RunningAnimateLayout

    /**
     * The nine-argument overload below also ends up here, and it always passes 0 as ugc_mask.
     */
    fun showGiftAnimation(
        weakReference: WeakReference<FlowerView?>,
        url: String?,
        animationCount: Int,
        gift_id: Long,
        gift_num: Int,
        name: String?,
        uid: Int,
        ugc_mask: Int,
        giftSendData: GiftSendData?,
    )

    /**
     * showGiftAnimation (a work's flowers) in the argument order of the detail page's gift guide:
     * the receiver, the count, the work, its mask, its song name and type, the send scene.
     */
    fun showGiftAnimation(
        weakReference: WeakReference<FlowerView?>,
        receiverUid: Long,
        count: Int,
        ugcId: String?,
        ugcMask: Long,
        songName: String?,
        ugcType: Int,
        sendScene: Int,
        giftSendData: GiftSendData?,
    ) = showGiftAnimation(weakReference, ugcId, count, receiverUid, ugcType, songName, sendScene, 0, giftSendData)

    /**
     * Broadcast form of showGiftConsume: it has no showId or payAid, and its WeakReference must be
     * non-null.
     */
    fun showGiftBroadcast(
        weakReference: WeakReference<ConsumeView?>,
        targetUid: Long,
        consumeInfo: ConsumeInfo?,
        showInfo: ShowInfo?,
        roomId: String?,
        panel: Int,
        giftSendData: GiftSendData?,
        giftItem: GiftItem?
    )

    /**
     * The change callback is nullable, so a caller may pass none.
     */
    fun showBatchGifts(
        gift: List<Gift>,
        iLisChange: (() -> Unit)?,
    )

    fun showGiftConsume(
        weakReference: WeakReference<ConsumeItemView?>?,
        targetUid: Long,
        consumeInfo: ConsumeInfo?,
        showInfo: ShowInfo?,
        roomId: String?,
        showId: String?,
        payAid: String?,
        panel: Int,
        giftSendData: GiftSendData?,
        giftItem: GiftItem?
    )

    /**
     * Unlike showGiftConsume, this carries the effect's url, name, key, count, recording time and
     * type alongside the consume data.
     */
    fun showGiftWithRecord(
        weakReference: WeakReference<ConsumeItemView?>?,
        targetUid: Long,
        consumeInfo: ConsumeInfo?,
        showInfo: ShowInfo?,
        url: String?,
        name: String?,
        key: String?,
        count: Int,
        recordTime: Long,
        timeReference: String?,
        type: Short,
        extra: String?,
        giftSendData: GiftSendData?,
        giftItem: GiftItem?,
    )

    /**
     * createQuadeLio reaches this too and passes the context through unchanged.
     */
    fun createGiftDisplay(context: Context?): GiftDisplayView

    /** createGiftDisplay, under the name the gift billboard page calls. */
    fun createQuadeLio(context: Context?): GiftDisplayView = createGiftDisplay(context)

    /**
     * Nullable in both the stub and the result, like inflateGiftExtraView on the next line.
     */
    fun createGiftExternalView(container: ViewStub?): GiftIconView?

    fun inflateGiftExtraView(container: ViewStub?): QuadeLioLayoutListener?

    fun bindAnimationView(weakReference: WeakReference<ItemListView>?)

    /**
     * Takes the same WeakReference<FlowerView?> type that both showGiftAnimation overloads accept.
     */
    fun unbindCallback(weakReference: WeakReference<FlowerView?>)

    fun setGiftNameView(textView: TextView?, data: GiftItem)

    /**
     * Only view and url are required; the other four parameters default to null, so Kotlin callers
     * may pass just those two.
     */
    fun showViewResAnimation(
        view: ViewGroup,
        url: String,
        listener: ResAnimationListener? = null,
        loop: Boolean? = null,
        repeatCount: Int? = null,
        bitmap: Bitmap? = null
    )

    /**
     * Its GiftUserBar2 and GiftIconView parameters match the results of createGiftAnimationView
     * and createGiftExternalView.
     */
    fun createGiftController(fragment: Fragment?, giftAnimation: GiftUserBar2?, giftExternalView: GiftIconView?, giftIconView: View?, giftInterface: GiftSelectListener?): QuadeLioPresenter

    fun createResAnimation(context: Context): GiftAnimationView?

    fun unbindGiftView(views: WeakReference<ItemListView?>?, url: String?)

    fun getGiftPrice(id: Long): Long

    /**
     * Progress goes to the nullable listener. For a url, getDownloadFile returns a non-null File,
     * while getResFile may return null.
     */
    fun downloadResource(giftSendData: String, resDownloadIistener: ResDownloadIistener?)

    fun getDownloadFile(url: String): File

    /**
     * Keyed by gift id, while the file lookups above are keyed by url.
     */
    fun isGiftDownloaded(giftId: Long): Boolean

    fun getResFile(url: String): File?

    fun notifyGiftResult(resPkg: WeakReference<RingView>, assetsPath: String?)

    fun onGiftSelected(giftId: Long)

    fun dismissQuadeLio()

    fun refreshGiftCount(count: WeakReference<GiftListListener?>?, cost: Int)

    /**
     * Returns the same GiftControllerApi as generateGiftExternalController, but its two callbacks
     * have no defaults and each takes a non-null GiftInfo.
     */
    fun generateQuadeLioController(fragment: Fragment?, iconView: GiftIconView?, animationView: GiftExternalControllerInterface, offset: ((GiftInfo) -> Unit)?, onLogin: ((GiftInfo) -> Unit)?) : GiftControllerApi

    /**
     * onDetach and onLayoutInflated default to null. createExternalController forwards all five
     * arguments unchanged but requires a non-null fragment and iconView.
     */
    fun generateGiftExternalController(fragment: Fragment?, iconView: GiftIconView?, externalView: GiftExternalControllerInterface,
                                       onDetach: ((GiftInfo?, Boolean) -> Unit)? = null, onLayoutInflated: ((GiftInfo) -> Unit)? = null) : GiftControllerApi

    /** The live bottom bar's name (as the gift panel service) for generateGiftExternalController. */
    fun createExternalController(fragment: Fragment, iconView: GiftIconView, externalView: GiftExternalControllerInterface,
                                 onDetach: ((GiftInfo?, Boolean) -> Unit)? = null, onLayoutInflated: ((GiftInfo) -> Unit)? = null): GiftControllerApi =
        generateGiftExternalController(fragment, iconView, externalView, onDetach, onLayoutInflated)

}
