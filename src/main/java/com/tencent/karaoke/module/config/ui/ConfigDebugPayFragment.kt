/*
 * Debug screen for testing payment flows through PayPresenter. It opens the pay page when the
 * fragment is created. After a one-second delay it shows the account balance, the activity status
 * text and two product lists parsed from JSON that the presenter returns. Tapping a row maps the
 * row's adapter position back into the stored parsed result and starts a purchase, taking one of
 * two paths depending on whether the mode checkbox is checked at tap time. Screen work runs in
 * uiScope on the main thread: its children are cancelled when the view is destroyed and the scope
 * itself when the fragment is destroyed, while the H5 payment runs in GlobalScope and outlives
 * both.
 */
package com.tencent.karaoke.module.config.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountFacade
import app.login.LoginApi
import app.pay3.PayPresenter
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.routingcenter.Modular
import com.lordaren.base.util.JsonUtils
import com.lordaren.base.util.ToastUtils
import com.lordaren.module.network.core.NetClientHolder
import com.lordaren.module.network.core.catchResult
import com.belrivio.ralroza.pay.bean.ProductInfoResult
import com.lordaren.ralroza.pay.bean.SubscribeProductWebResult
import com.lordaren.ralroza.pay.param.PayParam
import com.belrinor.singpal.R
import service.ServiceLocator
import service.ServiceLocator2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import statistic.StatReporter
import user.page.UserPageView
import lanlevik.QueryReq
import lanlevik.QueryRsp
import androidx.fragment.app.FragmentActivity

class ConfigDebugPayFragment : SubConfigFragment() {

    companion object {
        private const val TAG = "ConfigLoginDebugFragment"
    }

    /**
     * Stays null until onCreateView runs; the balance collector checks it before writing, so a
     * response that arrives with no view is dropped.
     */
    private var totalCoinView: TextView? = null
    /**
     * One listener instance is shared by every row; it finds the row through the view's tag, which
     * onBindViewHolder sets to the holder.
     */
    private val productClickListener = View.OnClickListener { onProductItemClick(it) }

    private val subscribeClickListener = View.OnClickListener { onSubscribeItemClick(it) }
    private var googlePayProductList: RecyclerView? = null
    private var subscribeProductList: RecyclerView? = null
    /**
     * Set in loadProductLists to the same parsed object the adapter reads, so a click's adapter
     * position indexes the list that was displayed; it stays null if parsing fails, and clicks
     * then return early.
     */
    private var productInfoResult: ProductInfoResult? = null
    /**
     * Plays the same role for the subscription list and onSubscribeItemClick.
     */
    private var subscribeProductResult: SubscribeProductWebResult? = null

    /**
     * onProductItemClick and onSubscribeItemClick read its checked state at click time to pick the
     * purchase path; onPayModeChanged only changes its label.
     */
    private var modeCheckBox: CheckBox? = null
    private var activeInfoView: TextView? = null
    /**
     * SupervisorJob keeps one failed child from cancelling its siblings, and the Main dispatcher
     * lets children write to views directly.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This runs after onCreateView, so the view fields are already set. If the view is
        // destroyed during the delay, cancelChildren stops this coroutine before any step runs.
        // setupTotalCoinValue only starts its own collector and returns, so the three steps run
        // back to back.
        uiScope.launch {
            delay(1000)

            setupTotalCoinValue()

            showActiveInfo()

            loadProductLists()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every creation, before any view exists, and requireActivity throws if the
        // fragment is not attached to an activity.
        ServiceLocator2[PayPresenter::class].launchPayPage(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.config_debug_pay_layout, container, false)

        totalCoinView = view.findViewById(R.id.tv_total_coin)
        googlePayProductList = view.findViewById(R.id.google_pay_product_list)
        subscribeProductList = view.findViewById(R.id.google_pay_subscribe_product_list)
        activeInfoView = view.findViewById(R.id.tv_pay_active_info)

        val logoutButton = view.findViewById<View>(R.id.btn_logout)
        logoutButton?.setOnClickListener { handleTestClick(it) }

        modeCheckBox = view.findViewById<CheckBox>(R.id.cbx_mode_pay)
        modeCheckBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            onPayModeChanged(
                buttonView,
                isChecked
            )
        }

        val h5PayButton = view.findViewById<View>(R.id.btn_h5_pay)
        h5PayButton?.setOnClickListener { handleH5PayClick(it) }

        return view
    }

    override fun onDestroyView() {
        // Only the children are cancelled, so the scope stays usable if the view is created again
        // while the fragment lives on.
        uiScope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // After this, launch on uiScope starts no work, so a balance refresh triggered by a late
        // payment callback has no effect.
        uiScope.cancel()
        super.onDestroy()
    }

    private fun handleTestClick(v: View) {
        Modular.getLoginService().logout("test")
    }

    private fun handleH5PayClick(v: View) {
        // Returns quietly when the fragment is detached; the local copy keeps the activity
        // reference for the IO coroutine.
        val activity: FragmentActivity = activity ?: return
        // GlobalScope is not tied to uiScope, so neither onDestroyView nor onDestroy cancels this
        // startPay call.
        GlobalScope.launch(Dispatchers.IO) {
            // The fourth argument is built by concatenation: with lastLoginTime 123 and
            // userIdString "u1" it becomes "charac_id=123&charac_name=u1&sc=". If the UserPageView
            // service is absent, the safe call yields null and the text "null" is inserted
            // instead.
            ServiceLocator2[PayPresenter::class].startPay(
                activity,
                "1450021952",
                "h5_mall",
                "charac_id=" + AccountFacade.lastLoginTime + "&" +
                        "charac_name=" + ServiceLocator.getInstance().getService(UserPageView::class.java)?.userIdString + "&sc=",
                "__mds_buy_apk.ralroza",
                "ID",
                "21000",
                "0.001",
                H5PayCallback()
            )
        }
    }

    private fun onPayModeChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only the label switches between two texts; the chosen mode is read from isChecked when a
        // row is tapped.
        buttonView.text = if (isChecked) {
            "新支付模式"
        } else {
            "旧支付模式"
        }
    }

    // 展示充值活动数据
    private fun showActiveInfo() {
        // A null result appears as the text "null" through the string template.
        val info: String? = ServiceLocator2[PayPresenter::class].getStatusText(-1)
        activeInfoView?.text = "充值活动数据：\r\n${info}"
    }

    // 加载充值和订阅的商品列表
    private fun loadProductLists() {
        // Both lists get a vertical layout manager even when parsing fails below, which leaves
        // that list empty.
        googlePayProductList?.layoutManager =
            LinearLayoutManager(this@ConfigDebugPayFragment.requireActivity(), RecyclerView.VERTICAL, false)
        subscribeProductList?.layoutManager =
            LinearLayoutManager(this@ConfigDebugPayFragment.requireActivity(), RecyclerView.VERTICAL, false)

        // The product list comes from the JSON returned by getTipText. A null parse result logs an
        // error instead of installing an adapter, which leaves productInfoResult null.
        val customProductInfoResult = JsonUtils.fromJson(
            ServiceLocator2[PayPresenter::class].getTipText(-1),
            ProductInfoResult::class.java
        )
        customProductInfoResult?.let {
            LogUtil.d(TAG, "customProductInfoResult:$it")
            productInfoResult = it

            googlePayProductList?.adapter = object : RecyclerView.Adapter<ProductViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
                    val view: View = LayoutInflater.from(parent.context)
                        .inflate(R.layout.config_debug_pay_product_item_layout, parent, false)

                    return ProductViewHolder(view)
                }

                override fun getItemCount(): Int {
                    // Reads the captured local, which is the same object as productInfoResult, so
                    // the item count and the click lookup use one list.
                    return customProductInfoResult.productInfo!!.size
                }

                override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
                    // The shared click listener reads the holder's adapterPosition at click time
                    // instead of a position captured at bind time, so recycled rows resolve to
                    // their current item.
                    holder.itemView.tag = holder

                    holder.itemView.setOnClickListener(productClickListener)

                    // Rows display the price, while a click uses the productId at that position.
                    holder.textView.text = customProductInfoResult.productInfo!![position].price.toString()
                }
            }
        } ?: LogUtil.e(TAG, "customProductInfoResult")

        // The subscription list comes from the JSON returned by getPayResultText, with the same
        // null handling as the product list.
        val subscribeProductInfoResult = JsonUtils.fromJson(
            ServiceLocator2[PayPresenter::class].getPayResultText(-1),
            SubscribeProductWebResult::class.java
        )
        subscribeProductInfoResult?.let {
            LogUtil.d(TAG, "subscribeProductInfoResult:$it")
            subscribeProductResult = it

            subscribeProductList?.adapter = object : RecyclerView.Adapter<ProductViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
                    val view: View = LayoutInflater.from(parent.context)
                        .inflate(R.layout.config_debug_pay_product_item_layout, parent, false)

                    return ProductViewHolder(view)
                }

                override fun getItemCount(): Int {
                    return subscribeProductInfoResult.data!!.size
                }

                override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
                    holder.itemView.tag = holder

                    holder.itemView.setOnClickListener(subscribeClickListener)

                    // Subscription rows display the productId, which is also what a click passes
                    // on.
                    holder.textView.text = subscribeProductInfoResult.data!![position].productId.toString()
                }
            }
        } ?: LogUtil.e(TAG, "subscribeProductInfoResult:$this")
    }

    // 获取并展示总的账余额
    private fun setupTotalCoinValue() {
        // The request carries the channel name, the queryPayStatus result for the same pay aid
        // that KCoin purchases use, the app id, and the pay token from LoginApi, which is null if
        // that service is missing.
        val request = QueryReq(
            ServiceLocator2[PayPresenter::class].getChannelName(),
            ServiceLocator2[PayPresenter::class].queryPayStatus("musicstardiamond.kg.android.mine.1"),
            ServiceLocator2[PayPresenter::class].getAppId(),
            ServiceLocator.getInstance().getService(LoginApi::class.java)?.getPayToken(),
            "pfKey"
        )

        // Errors in the request chain reach the catchResult handler, which only logs them.
        val f = NetClientHolder.client.request(
            "flower.qxz",
            request
        ).parse(QueryRsp::class.java)
            .catchResult { e -> LogUtil.d(TAG, "catchResult e:$e") }

        // Each call starts a new collector in uiScope. It is called once at startup and again
        // after every successful KCoin purchase.
        uiScope.launch {
            f.collect { response ->
                LogUtil.e(TAG, "catchResult data:${response.response.num}")

                totalCoinView?.let { view ->
                    view.text = "账户余额:${response.response.num}"
                }
            }
        }
    }


    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, so binding only sets text.
         */
        val textView: TextView = itemView.findViewById<TextView>(R.id.tv_product_item_view)
    }

    private fun onProductItemClick(v: View) {
        // A view whose tag is not a holder is ignored.
        val holder = v.tag as? ProductViewHolder ?: return

        val position = holder.adapterPosition
        // Returns when the list was never parsed or productInfo is null.
        val productInfo = productInfoResult?.productInfo?.let { it[position] } ?: return

        // A missing checkbox counts as unchecked, which selects launchGooglePay.
        val isCustomMode = modeCheckBox?.isChecked ?: false
        val productId = productInfo.productId
        if (isCustomMode) {
            launchKCoinPay(productId)
        } else {
            launchGooglePay(productId)
        }
    }

    private fun onSubscribeItemClick(v: View) {
        val holder = v.tag as? ProductViewHolder ?: return

        val position = holder.adapterPosition
        val productInfo = subscribeProductResult?.data?.let { it[position] } ?: return

        val isCustomMode = modeCheckBox?.isChecked ?: false
        val productId = productInfo.productId
        if (isCustomMode) {
            launchSubscribePay(productId)
        } else {
            launchSubscribeStub(productId)
        }
    }

    private fun launchKCoinPay(productId: String) {
        LogUtil.d(TAG, "launchNewGooglePay productId:${productId}")

        // Same requestPayment arguments as launchGooglePay. The differences are that
        // requireActivity is used here and that this callback reports statistics and refreshes the
        // balance.
        ServiceLocator2[PayPresenter::class].requestPayment(
            requireActivity(),
            productId,
            "musicstardiamond.kg.android.mine.1",
            "1",
            null,
            null,
            object : PayPresenter.PayCallback {
                override fun onSuccess(code: Int, msg: String) {
                    StatReporter.report("ralroza.pay.gwallet", code)

                    // Starts a fresh balance query so the shown balance reflects the purchase.
                    setupTotalCoinValue()
                }

                override fun onFail(code: Int, msg: String) {
                    ToastUtils.showShort("支付失败:code:$code msg:$msg")

                    StatReporter.report("ralroza.pay.gwallet", code)

                    // Code 2 adds a second toast from a string resource after the generic failure
                    // toast.
                    if (code == 2) {
                        LogUtil.i("GlobalKCoinPayActivity", "kcoin pay provided error");
                        ToastUtils.showShortRes(R.string.midas_pay_notifaction);
                    }
                }
            }
        )
    }

    private fun launchGooglePay(productId: String) {
        // Unlike launchKCoinPay, returns without paying when the fragment is detached.
        val activity: FragmentActivity = activity ?: return
        ServiceLocator2[PayPresenter::class].requestPayment(
            activity,
            productId,
            "musicstardiamond.kg.android.mine.1",
            "1",
            null,
            null,
            PayResultLogger()
        )
    }

    private fun launchSubscribePay(productId: String) {
        LogUtil.d(TAG, "launchNewSubscribePay productId:$productId")

        // Only payAid and productId are set here; the serviceCode passed below is whatever
        // PayParam holds by default.
        val request = PayParam().apply {
            payAid = "musicstardiamond.kg.android.mine.1"
            this.productId = productId
        }

        ServiceLocator2[PayPresenter::class].pay(
            requireActivity(),
            request.productId,
            request.payAid,
            request.serviceCode,
            SubscribePayCallback()
        )
    }

    private fun launchSubscribeStub(productId: String) {

    }

    /**
     * Logs both outcomes and shows a toast only on failure; it neither reports statistics nor
     * refreshes the balance.
     */
    class PayResultLogger : PayPresenter.PayCallback {
        override fun onSuccess(code: Int, msg: String) {
            LogUtil.d(TAG, "onPayResult code:${code} msg:$msg")
        }

        override fun onFail(code: Int, msg: String) {
            LogUtil.d(TAG, "onPayFailed code:${code} msg:$msg")
            ToastUtils.showShort("支付失败:code:$code msg:$msg")
        }
    }

    /**
     * Behaves like PayResultLogger, but its failure toast uses the subscription wording.
     */
    class SubscribePayCallback : PayPresenter.PayCallback {
        override fun onSuccess(code: Int, msg: String) {
            LogUtil.d(TAG, "onPayResult code:${code} msg:$msg")
        }

        override fun onFail(code: Int, msg: String) {
            ToastUtils.showShort("订阅失败:code:$code msg:$msg")
            LogUtil.d(TAG, "onPayFailed code:${code} msg:$msg")
        }
    }

    /**
     * Both outcomes are reported under "ralroza.pay.h5", and only a failure also shows a toast.
     */
    class H5PayCallback : PayPresenter.PayCallback {
        override fun onSuccess(code: Int, msg: String) {
            StatReporter.report("ralroza.pay.h5", code, null)
        }

        override fun onFail(code: Int, msg: String) {
            ToastUtils.showShort("支付失败:code:$code msg:$msg")

            StatReporter.report("ralroza.pay.h5", code, null)
        }
    }
}
