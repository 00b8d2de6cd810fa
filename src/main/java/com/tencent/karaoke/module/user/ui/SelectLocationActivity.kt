/*
 * Shows a list of location entries passed in through the launching intent and returns the one the
 * user taps. onCreate sets the layout and calls initView, which reads the title and the parcelable
 * LocationCell list from the intent, binds the list to LocationAdapter and makes the title bar's
 * back action finish the activity. A tap travels from the row's click listener through the
 * adapter's callback to the activity, which puts the index and cell into a result intent, sets
 * RESULT_OK and finishes. Leaving through back finishes without calling setResult, so the caller
 * gets the default cancelled result.
 */
package com.tencent.karaoke.module.user.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.karaoke.util.LocationUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.belrinor.singpal.R

class SelectLocationActivity : KtvBaseActivity() {

    /**
     * KEY_TITLE and KEY_DATA are read from the launching intent, while KEY_POSITION and
     * KEY_LOCATION_CELL are written into the result intent.
     */
    companion object {
        const val KEY_TITLE = "title"
        const val KEY_DATA = "data"
        const val KEY_POSITION = "position"
        const val KEY_LOCATION_CELL = "location_cell"
    }

    /**
     * Both views are lateinit and assigned only in initView, so reading either before initView
     * runs throws UninitializedPropertyAccessException.
     */
    lateinit var titleBar: CommonTitleBar
    lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches1 = SwordSwitches.switches1
        // When bit 1 of switches1[271] is set and SwordProxy reports the call supported, onCreate
        // returns before super.onCreate and nothing below runs. Example: a byte of 0b00000010
        // shifted right by 1 gives 1, masked with 1 gives 1, so the check passes.
        if (switches1 != null && ((switches1[271].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 2170).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        // Must come before initView, which looks up select_location_bar and rv_data_list inside
        // this layout.
        setContentView(R.layout.activity_select_country)
        initView()
    }

    private fun initView() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[271].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 2175).isSupported) {
            return
        }
        titleBar = findViewById(R.id.select_location_bar)
        titleBar.setOnBackLayoutClickListener {
            val backSwitches = SwordSwitches.switches1
            if (backSwitches != null && ((backSwitches[274].toInt() shr 1) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, it), null, 2194).isSupported) {
                return@setOnBackLayoutClickListener
            }
            finish()
        }
        recyclerView = findViewById(R.id.rv_data_list)
        // Null when the extra is absent, and passed to setCenterTitle unchanged.
        val title = intent.getStringExtra(KEY_TITLE)
        // A missing KEY_DATA extra falls back to an empty list, so the screen shows zero rows
        // instead of failing.
        val data = intent.getParcelableArrayListExtra<LocationUtil.LocationCell>(KEY_DATA) ?: arrayListOf()
        titleBar.setCenterTitle(title)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // An anonymous function object rather than a lambda, so inside invoke `this` is that
        // object, and it is what gets passed to SwordProxy.
        recyclerView.adapter = LocationAdapter(this, data, object : (Int, LocationUtil.LocationCell) -> Unit {
            override fun invoke(index: Int, item: LocationUtil.LocationCell) {
                val itemSwitches = SwordSwitches.switches1
                if (itemSwitches != null && ((itemSwitches[268].toInt() shr 6) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(index, item), this, 2151).isSupported) {
                    return
                }
                val result = Intent().apply {
                    putExtra(KEY_POSITION, index)
                    putExtra(KEY_LOCATION_CELL, item)
                }
                // setResult must come before finish so the result is attached when the activity
                // closes.
                setResult(Activity.RESULT_OK, result)
                finish()
            }
        })
    }

    /**
     * Holds the caller's list by reference without copying or changing it, and reports each tap as
     * (position, cell) through itemClickListener.
     */
    private class LocationAdapter(
        private val context: Context,
        private val items: ArrayList<LocationUtil.LocationCell>,
        private val itemClickListener: (Int, LocationUtil.LocationCell) -> Unit
    ) : RecyclerView.Adapter<LocationViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && ((switches1[271].toInt() shr 0) and 1) > 0) {
                // When this proxy is supported, its result replaces the inflated holder and is
                // cast to LocationViewHolder.
                val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(parent, viewType), this, 2169)
                if (proxyResult.isSupported) {
                    return proxyResult.result as LocationViewHolder
                }
            }
            val view = LayoutInflater.from(context).inflate(R.layout.item_location, parent, false)
            return LocationViewHolder(view)
        }

        override fun getItemCount(): Int {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && ((switches1[271].toInt() shr 5) and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 2174)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Int
                }
            }
            // An empty list gives zero rows unless the proxy supplies a count.
            return items.size
        }

        override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && ((switches1[272].toInt() shr 1) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(holder, position), this, 2178).isSupported) {
                return
            }
            holder.textView.text = items[position].name
            // A new click listener is set on every bind, so a recycled row reports the position it
            // was last bound to.
            holder.itemView.setOnClickListener {
                val clickSwitches = SwordSwitches.switches1
                if (clickSwitches != null && ((clickSwitches[273].toInt() shr 0) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, position, it), null, 2185).isSupported) {
                    return@setOnClickListener
                }
                itemClickListener(position, items[position])
            }
        }
    }

    private class LocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The text view is looked up once per holder, not on every bind.
         */
        val textView: TextView = itemView.findViewById(R.id.tv_text)
    }
}
