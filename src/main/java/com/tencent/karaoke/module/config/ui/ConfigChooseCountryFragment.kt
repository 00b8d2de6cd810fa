/*
 * Shows a server-supplied list of countries, lets the user pick one, and after a confirmation
 * dialog sends the choice to the server and finishes with it as the result. onViewCreated sets up
 * the title bar and list, then initData loads the countries; the adapter reads the fragment's
 * countries and selectedCountry fields directly. Row clicks change selectedCountry and switch the
 * confirm text on or off. Tapping the confirm text opens a dialog whose positive button runs
 * commitUserCountry. Both requests run as coroutines in one main-thread scope, which onDestroy
 * cancels.
 */
package com.tencent.karaoke.module.config.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.country.CountryCodeStore
import com.tencent.karaoke.common.network.sender.RequestKt
import com.tencent.karaoke.common.network.sender.sendDataAndGetJce
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager
import com.tencent.ralroza.lib_common_ui.widget.CommonLoadingDialog
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.HeaderAndFooterRecyclerView
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import velleto.Country
import velleto.ListCountriesReq
import velleto.ListCountriesRsp
import velleto.SetUserCountryReq
import velleto.SetUserCountryRsp

/**
 * Acts as its own CoroutineScope, so the bare launch calls in initData and commitUserCountry use
 * the scope below.
 */
open class ConfigChooseCountryFragment : ConfigReserveFragment(), CommonTitleBar.OnRightTextClickListener, CoroutineScope {

    /**
     * Main dispatcher, so code after each suspending request can touch views directly.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Country the server reports for the user; set on each load and compared with selectedCountry
     * to decide whether confirm is enabled.
     */
    var originalCountry: Country? = null
    /**
     * Starts equal to originalCountry and is replaced on each row click; the adapter draws the
     * checkmark from it.
     */
    var selectedCountry: Country? = null

    private var listView: HeaderAndFooterRecyclerView? = null
    private var adapter: CountryAdapter? = null
    /**
     * Response list, reordered in place; a null list gives the adapter zero rows.
     */
    private var countries: ArrayList<Country>? = null

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.config_choose_country, container, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setNavigateVisible(false)

        initView(view)
        initData()
        reportPageExpose()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending load or commit so it does not resume against a destroyed view.
        coroutineContext.cancel()
    }

    override fun onClick(view: View?) {
        // Reacts only to the title bar's right text; any other view passed here is ignored.
        if (view == requireView().findViewById<CommonTitleBar>(R.id.config_title_bar).rightText) {
            ClickReportManager.getInstance().report(
                ReportItem(
                    248068211,
                    int1 = originalCountry?.iCode,
                    int2 = selectedCountry?.iCode,
                    str1 = originalCountry?.strName,
                    str2 = selectedCountry?.strName
                )
            )

            // Title is formatted with the selected name; only the positive button commits, the
            // negative one just reports.
            KaraCommonDialog.Builder(context)
                .setTitle(GlobalRuntime.getResources().getString(R.string.change_country_dialog_title, selectedCountry?.strName))
                .setMessage(R.string.change_country_dialog_message)
                .setPositiveButton(R.string.change_country_dialog_positive) { _, _ ->
                    ClickReportManager.getInstance().report(
                        ReportItem(
                            248068502,
                            int1 = originalCountry?.iCode,
                            int2 = selectedCountry?.iCode
                        )
                    )
                    commitUserCountry()
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                    ReportItem(248068501).report()
                }
                .show()

            // Sent when the dialog is shown, before the user answers it.
            ClickReportManager.getInstance().report(ReportItem(247068501))
        }
    }

    /**
     * Half alpha plus disabled, so the confirm text cannot be tapped while the selection equals
     * the original.
     */
    private fun setConfirmEnabled(enable: Boolean) {
        view?.findViewById<CommonTitleBar>(R.id.config_title_bar)?.rightText?.apply {
            alpha = if (enable) 1.0F else 0.5F
        }
        view?.findViewById<CommonTitleBar>(R.id.config_title_bar)?.rightText?.isEnabled = enable
    }

    /**
     * Runs on every row click that selects a country, including re-picking the original; it sets
     * the enabled text colour either way, while setConfirmEnabled controls alpha and clickability.
     */
    open fun reportSelectedCountry(name: String?) {
        requireView().findViewById<CommonTitleBar>(R.id.config_title_bar)?.rightText?.apply {
            this.setTextColor(GlobalRuntime.getResources().getColor(R.color.page_enable_text_color))
        }

        ClickReportManager.getInstance().report(
            ReportItem(
                248068210,
                str1 = name
            )
        )
    }

    open fun reportPageExpose() {
        ClickReportManager.getInstance().report(ReportItem(247068299))
    }

    /**
     * The right text starts in the disabled colour and disabled, until a different country is
     * picked.
     */
    open fun initView(rootView: View) {
        requireView().findViewById<CommonTitleBar>(R.id.config_title_bar).setOnBackLayoutClickListener { onBackPressed() }
        requireView().findViewById<CommonTitleBar>(R.id.config_title_bar).setDividerVisible(false)

        requireView().findViewById<CommonTitleBar>(R.id.config_title_bar).rightText.apply {
            this.setTextColor(GlobalRuntime.getResources().getColor(R.color.page_disable_text_color))
        }

        setConfirmEnabled(false)

        requireView().findViewById<CommonTitleBar>(R.id.config_title_bar).setOnRightTextClickListener(this)

        listView = rootView.findViewById(R.id.country_list_view)
        listView?.layoutManager = CommonLinearLayoutManager(context)
        adapter = CountryAdapter()
        requireView().findViewById<HeaderAndFooterRecyclerView>(R.id.country_list_view).adapter = adapter

        // initData is passed as the callback, so the same load can run again through initLoad.
        initLoad(requireView().findViewById<HeaderAndFooterRecyclerView>(R.id.country_list_view), 1) {
            initData()
        }
    }

    /**
     * Returns the launched Job; views are updated only after the request returns.
     */
    fun initData() = launch {
        startLoading()

        val listReq = ListCountriesReq().apply { uUid = AccountFacade.getLastLoginTime() }
        val listRsp: ListCountriesRsp? = RequestKt("localization.list_countries", listReq).sendDataAndGetJce<ListCountriesRsp>()
        if (listRsp != null) {
            countries = listRsp.vctCountry
            originalCountry = listRsp.stUserCountry
            selectedCountry = listRsp.stUserCountry
            // True when the list is null or has no items.
            val isEmpty = countries?.isNotEmpty() != true
            if (isEmpty.not()) {
                // Move the user's current country to the top of the list
                var selectIndex = 0
                // Keeps the last index whose code matches. If the user's country is absent, the
                // index stays 0 and the order is unchanged. Example: [A, B, C] with user country B
                // gives index 1, and the move yields [B, A, C].
                countries?.forEachIndexed { index, country ->
                    if (country?.iCode == originalCountry?.iCode) {
                        selectIndex = index
                    }
                }
                if (selectIndex != 0) {
                    countries?.removeAt(selectIndex).let { country ->
                        if (country != null) {
                            countries?.add(0, country)
                        }
                    }
                }
                // Refreshes rows only when there is something to show.
                adapter?.notifyDataSetChanged()
            }
            showEmpty(isEmpty)
        }

        // A null response shows the error state; an empty list instead goes through
        // showEmpty(true) above.
        if (listRsp == null) {
            showError()
        }
    }

    /**
     * Does nothing when no country is selected.
     */
    open fun commitUserCountry() = launch {
        selectedCountry?.apply {
            // Not cancelable and ignores outside touches, so the user cannot dismiss it while the
            // request is pending.
            val loadingDialog = CommonLoadingDialog(context, false)
            loadingDialog.setCancelable(false)
            loadingDialog.setCanceledOnTouchOutside(false)
            loadingDialog.show()

            val setReq = SetUserCountryReq().apply {
                uUid = AccountFacade.getLastLoginTime()
                // Inside apply, iCode and strName refer to selectedCountry.
                iCountryCode = iCode
                eScene = 0
            }
            // Stored locally before the request is sent, whatever the server then returns.
            CountryCodeStore.saveCountryCode(iCode)
            // The error callback shows the message passed to it as a toast.
            val setRsp: SetUserCountryRsp? = RequestKt("localization.set_user_country", setReq).sendDataAndGetJce({ _, _, msg ->
                ToastUtils.showToast(msg)
            })
            if (setRsp != null) {
                val intent = Intent()
                intent.putExtra("tag_choose_country_name", strName)
                // The country code serves as the result code, and the name travels in the
                // "tag_choose_country_name" extra.
                setResult(iCode, intent)
                finish()
            }
            // Runs whether or not a response arrived, so the dialog is closed on failure too.
            loadingDialog.dismiss()
        }
    }

    inner class CountryAdapter : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

        override fun getItemCount(): Int {
            return countries?.size ?: 0
        }

        override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
            countries?.apply {
                // Guards against a position past the current list size.
                if (position < size) {
                    get(position)?.apply {
                        holder.nameView.text = strName
                        holder.selectedIcon.visibility = View.GONE
                        // Compares codes rather than object identity, so the loaded country's row
                        // shows the checkmark.
                        if (iCode == selectedCountry?.iCode) {
                            holder.selectedIcon.visibility = View.VISIBLE
                        }
                        // The click handler reads the row's Country from this tag, not from the
                        // adapter position.
                        holder.itemView.tag = this
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
            return CountryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.config_choose_country_item, parent, false))
        }

        inner class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

            val nameView: TextView = itemView.findViewById(R.id.country_name)
            val selectedIcon: ImageView = itemView.findViewById(R.id.country_selected)

            init {
                itemView.setOnClickListener(this)
            }

            override fun onClick(view: View?) {
                view?.apply {
                    // Rows with no Country tag, never bound or bound to a null item, ignore
                    // clicks.
                    if (view.tag is Country) {
                        selectedCountry = view.tag as Country
                        // Full refresh so the old checkmark is hidden and the new one drawn.
                        this@CountryAdapter.notifyDataSetChanged()

                        selectedCountry?.apply {
                            // Confirm is enabled only when the pick differs from originalCountry
                            // by code.
                            setConfirmEnabled(!(originalCountry?.iCode == iCode))
                            reportSelectedCountry(selectedCountry?.strName)
                        }
                    }
                }
            }
        }
    }

    companion object {
    }
}
