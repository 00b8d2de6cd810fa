/*
 * Shows one lottery activity icon inside a host ViewGroup handed in through attachView, and routes
 * taps on it to the item's jump URL. setData moves to the UI thread and takes the first RecInfo of
 * the list. If the activity id, jump URL or image URL changed, it removes the old layout, then
 * stores the item and calls refresh, which inflates the layout only when none is in the container
 * yet. A tap runs handleClick, which may append an int1 parameter and passes the URL to
 * enterRoomActivity; that method dispatches schema URLs through Router, opens http(s) URLs in a
 * web activity, and logs anything else. Each gated method first checks a bit of
 * SwordSwitches.switches17 and, when SwordProxy reports the call supported, returns at once, with
 * the proxy's result where the method returns a value.
 */
package app.lottery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config4.AppConfig2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.CommonTechReportExt
import com.tencent.karaoke.util.SchemaParamsUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.floatwindowservice.FloatWindowServiceImpl
import com.tencent.ralroza.floatwindowservice_interface.interfaces.BaseViewHolder
import com.lordaren.base.util.ThreadUtils
import com.lordaren.base.util.ViewUtils as ViewUtil
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import market.RecInfo
import router.Router

public class LotteryActiveViewHolder : BaseViewHolder<RecInfo>() {
    companion object {
        /**
         * Runs on the UI thread, called from setData. Example: a null or empty list, or a first
         * item with uActivityType 4, removes the current layout and returns. The stored recInfo is
         * left unchanged and refresh is not called.
         */
        private fun onDataSet(
            lotteryActiveViewHolder: app.lottery.LotteryActiveViewHolder,
            data: List<RecInfo>?
        ) {
            // When this bit of SwordSwitches.switches17 is set, the arguments go to SwordProxy
            // first; if it reports isSupported, the rest of the method is skipped.
            if (SwordSwitches.switches17 != null &&
                (SwordSwitches.switches17[223].toInt() shr 3 and 1) > 0
            ) {
                val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                    arrayOf(
                        lotteryActiveViewHolder,
                        data
                    ), null, 40188
                )
                if (proxyMoreArgs.isSupported) {
                    return
                }
            }
            LogUtil.d(
                lotteryActiveViewHolder.getTag(),
                """setData  data size is ${data?.size}"""
            )
            val recInfo: RecInfo? = data?.firstOrNull()
            if (recInfo == null || recInfo.uActivityType == 4L) {
                LogUtil.d(lotteryActiveViewHolder.getTag(), "lottery data is null")
                lotteryActiveViewHolder.initView()
                return
            }
            val oldInfo = lotteryActiveViewHolder.recInfo
            // Only a change of id, jump URL or image URL removes the existing layout. An unchanged
            // item keeps its view because refresh returns early while the lottery layout is still
            // in the container. On the first item, oldInfo is null and nothing is removed.
            if (oldInfo != null && (oldInfo.uActivityId != recInfo.uActivityId ||
                    oldInfo.strJumpUrl != recInfo.strJumpUrl ||
                    oldInfo.strImageUrl != recInfo.strImageUrl)
            ) {
                lotteryActiveViewHolder.initView()
            }
            lotteryActiveViewHolder.recInfo = recInfo
            lotteryActiveViewHolder.refresh()
        }

        /**
         * Click handler of the inflated layout. It navigates through handleClick first, then
         * reports the text action to actionListener with the stored jump URL and the activity id
         * as a string.
         */
        private fun onViewClick(
            lotteryActiveViewHolder: app.lottery.LotteryActiveViewHolder,
            it: View
        ) {
            if (SwordSwitches.switches17 != null &&
                (SwordSwitches.switches17[225].toInt() shr 2 and 1) > 0
            ) {
                val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                    arrayOf(
                        lotteryActiveViewHolder,
                        it
                    ), null, 40203
                )
                if (proxyMoreArgs.isSupported) {
                    return
                }
            }
            lotteryActiveViewHolder.handleClick(it)
            lotteryActiveViewHolder.actionListener?.onTextAction(
                lotteryActiveViewHolder.recInfo?.strJumpUrl,
                lotteryActiveViewHolder.recInfo?.uActivityId.toString()
            )
        }
    }

    /**
     * Host group set by attachView. It is null before attach and after recycle, and then every
     * view operation here does nothing.
     */
    private var container: ViewGroup? = null

    /**
     * Item currently shown; refresh draws nothing while it is null.
     */
    private var recInfo: RecInfo? = null

    /**
     * Icon inside the most recently inflated layout; its image comes from strImageUrl each time
     * refresh inflates.
     */
    private var lotteryIcon: AsyncImageView? = null

    /**
     * refresh also inflates this resource, so the type id and the drawn layout are the same
     * resource.
     */
    public override val itemViewType: Int get() {
        return R.layout.float_lottery_activity_layout
    }

    public override fun initView() {
        if (SwordSwitches.switches17 != null &&
            (SwordSwitches.switches17[204].toInt() shr 3 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(
                null,
                this,
                40036
            )
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.i(getTag(), "hideFloatView")
        var view: View? = null
        // Removes the lottery layout, found by id inside the container, only when it is present.
        // With no container or no such child, the method only logs.
        if (container?.let {
            view = it.findViewById(R.id.lottery_layout)
            view
        } != null) {
            LogUtil.i(getTag(), "hideFloatView in")
            container?.removeView(view)
        }
    }

    /**
     * Only the container is dropped. recInfo stays, so a later attachView followed by refresh can
     * redraw the same item.
     */
    public override fun recycle() {
        container = null
    }

    public override fun setData(data: List<RecInfo>?) {
        if (SwordSwitches.switches17 != null &&
            (SwordSwitches.switches17[202].toInt() shr 5 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(
                data,
                this,
                40022
            )
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // onDataSet adds and removes views, so it is posted to the UI thread even when setData is
        // called from elsewhere.
        ThreadUtils.runOnUiThread {
            LotteryActiveViewHolder.onDataSet(this, data)
        }
    }

    /**
     * A view that is not a ViewGroup is ignored, and any earlier container stays in place.
     */
    public override fun attachView(view: View?) {
        if (view is ViewGroup) {
            container = view
        }
    }

    public override fun refresh() {
        if (SwordSwitches.switches17 != null &&
            (SwordSwitches.switches17[206].toInt() shr 1 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(
                null,
                this,
                40050
            )
            if (proxyOneArg.isSupported) {
                return
            }
        }
        val isBomb = isBombActivityKeeping.invoke()
        val containsLottery = containsLottery()
        LogUtil.i(getTag(), "showFloatView isBomb = $isBomb containerLottery = $containsLottery")
        // Returns when there is no item or a lottery layout already sits in the container, so
        // repeated refresh calls never stack a second layout.
        if (recInfo == null || containsLottery) {
            LogUtil.i(getTag(), "showFloatView not in")
            return
        }
        container?.let {
            ViewUtil.setVisibleOrGone(it, true)
            // Every child of the container is removed, not only an earlier lottery layout. inflate
            // with attachToRoot false uses the container just for layout params, so the explicit
            // addView is needed.
            it.removeAllViews()
            val inflate = LayoutInflater.from(it.context).inflate(
                itemViewType, it, false
            )
            it.addView(
                inflate
            )
            lotteryIcon = inflate?.findViewById<AsyncImageView>(R.id.lottery_activity_icon)
            lotteryIcon?.setAsyncImage(recInfo?.strImageUrl)
            inflate.setClickable(true)
            inflate.setOnClickListener {
                LotteryActiveViewHolder.onViewClick(this, it)
            }
            // Fires on every inflation, with the same URL and id pair that a later click reports
            // through onTextAction.
            actionListener?.onSecondaryTextAction(
                recInfo?.strJumpUrl,
                recInfo?.uActivityId.toString()
            )
        }
    }

    /**
     * True only when an attached container holds a child with the lottery layout id, and false
     * when there is no container.
     */
    fun containsLottery(): Boolean {
        if (SwordSwitches.switches17 != null &&
            (SwordSwitches.switches17[201].toInt() shr 0 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(
                null,
                this,
                40009
            )
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        return container?.let {
            it.findViewById<View>(R.id.lottery_layout) != null
        } ?: false
    }

    /**
     * Routes a URL by its prefix. Example: a URL starting with AppConfig2.SCHEMA_NAME and
     * containing '?' has everything after the first '?' parsed into intent extras. A default
     * "from" extra is added when absent, and the full URL goes in as "_router_url". The intent is
     * reported and sent to the intent-dispatch route, and then the URL itself is navigated to as a
     * route.
     */
    fun enterRoomActivity(context: Context, tagUrl: String?) {
        if (SwordSwitches.switches17 != null &&
            (SwordSwitches.switches17[216].toInt() shr 5 and 1) > 0
        ) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(
                arrayOf(
                    context,
                    tagUrl
                ), this, 40134
            )
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        tagUrl?.let {
            if (it.startsWith(AppConfig2.SCHEMA_NAME) && it.contains("?")) {
                LogUtil.d(
                    "ActiveFloatViewHolder",
                    """enterRoomActivityPage tagUrl is $it"""
                )
                val substring = it.substring(it.indexOf("?") + 1)
                val bundle = SchemaParamsUtil.toBundle(SchemaParamsUtil.parseParams(substring))
                val intent = Intent()
                intent.putExtras(bundle)
                intent.setAction("android.intent.action.VIEW")
                if (intent.getStringExtra("from") == null) {
                    intent.putExtra("from", "kgapp")
                }
                intent.putExtra("_router_url", it)
                CommonTechReportExt.reportIntentDispatch("WebServiceImpl", intent)
                val intentDispatchCmd = Router.getInstance().build(
                    "/mainpage/intent_dispatch"
                )
                intentDispatchCmd.withParcelable("intent", intent).navigation()
                Router.getInstance().build(it).navigation()
            } else if (!it.startsWith("http://") && !it.startsWith("https://")) {
                LogUtil.e(
                    "ActiveFloatViewHolder",
                    "enterRoomActivityPage tagUrl is invalid"
                )
            } else {
                LogUtil.d(
                    "ActiveFloatViewHolder",
                    """enterRoomActivityPage tagUrl is $it"""
                )
                // An http(s) URL is stored in the bundle under the adapter's window tag and opened
                // through the adapter's web activity. When the adapter is null, nothing opens.
                val bundle = Bundle()
                bundle.putString(FloatWindowServiceImpl.adapter?.getWindowTag(), it)
                FloatWindowServiceImpl.adapter?.startWebActivity(context, bundle)
            }
        } ?: LogUtil.d("ActiveFloatViewHolder", "enterRoomActivityPage tagUrl is null")
    }

    fun getTag(): String {
        return "LotteryActiveViewHolder"
    }

    /**
     * Adds int1 with the view listener's viewId, or 0 when there is no listener or id. Example:
     * "a?b=1" with viewId 7 becomes "a?b=1&int1=7".
     */
    fun appendIntParam(strJumpUrl: String?): String {
        if (SwordSwitches.switches17 != null &&
            (SwordSwitches.switches17[220].toInt() shr 5 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(
                strJumpUrl,
                this,
                40166
            )
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as String
            }
        }
        var int1 = 0
        viewListener?.viewId?.let {
            int1 = it
        }
        val format = String.format("%s&int1=%d", strJumpUrl, int1)
        return format
    }

    /**
     * Needs a stored item with a jump URL and a view with a context; otherwise it only logs.
     * Example: uActivityType 1 with URL "x?y=1" gets the int1 parameter appended, while a URL
     * ending in ".html", or any other activity type, is used unchanged.
     */
    fun handleClick(view: View?) {
        if (SwordSwitches.switches17 != null &&
            (SwordSwitches.switches17[212].toInt() shr 7 and 1) > 0
        ) {
            val proxyOneArg = SwordProxy.proxyOneArg(
                view,
                this,
                40104
            )
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.d(getTag(), "onLotteryClick | strJumpUrl=${recInfo?.strJumpUrl}")
        recInfo?.let {
            val urlNew = it.strJumpUrl
            if (urlNew != null && view != null) {
                val context = view.context
                if (context != null) {
                    val targetUrl: String =
                        if (!urlNew.endsWith(".html") && recInfo?.uActivityType == 1L) {
                            appendIntParam(urlNew)
                        } else {
                            urlNew
                        }
                    LogUtil.d("ActiveFloatViewHolder", "onIconClick | targetUrl=$targetUrl")
                    enterRoomActivity(context, targetUrl)
                }
            }
        }
    }
}
