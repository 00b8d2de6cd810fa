/*
 * Shows a debug screen that lets a tester pick one ad source from a fixed list. The choice is
 * saved in default preferences under test_ad_source. On creation the saved value marks the
 * matching row as checked. Tapping a row checks only that row, writes its label back and redraws
 * the list.
 */
package com.tencent.karaoke.module.config.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.belrinor.singpal.R
import app.audio.PrefsUtil

class ConfigAdDebugFragment : SubConfigFragment(), View.OnClickListener {
    companion object {
        const val TAG = "ConfigAdDebugFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val v = inflater.inflate(R.layout.config_ad_debug, container, false)

        val titleBar = v.findViewById<CommonTitleBar>(R.id.login_debug_titlebar)
        titleBar.setTitle("Ad debug")
        titleBar.setOnBackLayoutClickListener {
            onBackPressed()
        }

        val adSourceList = v.findViewById<RecyclerView>(R.id.rv_ad_source_list)
        val adSource = ArrayList<AdSourceItem>()
        adSource.add(AdSourceItem("不选择"))
        adSource.add(AdSourceItem("Admob"))
        adSource.add(AdSourceItem("Mintegral"))
        adSource.add(AdSourceItem("facebook"))
        adSource.add(AdSourceItem("adx"))
        adSource.add(AdSourceItem("pangle"))
        val adapter = AdSourceAdapter(adSource)
        // Defaults to an empty string when unset. No label is empty, so in that case no row starts
        // checked.
        val checkSource = PrefsUtil.getDefaultPrefs().getString("test_ad_source", "")
        adSource.forEach {
            it.isChecked = it.adSource == checkSource
        }
        adapter.setClickListener(object : AdSourceClickListener {
            override fun onAdSourceClick(position: Int) {
                // Unchecks every other row so that exactly one is checked. For example, tapping
                // position 1 checks the Admob row, unchecks the first entry and stores "Admob".
                for ((index, item) in adSource.withIndex()) {
                    item.isChecked = index == position
                }
                // apply() writes in the background, so the redraw below does not wait for storage.
                PrefsUtil.getDefaultPrefs().edit().putString("test_ad_source", adSource[position].adSource).apply()
                adapter.notifyDataSetChanged()
            }
        })
        adSourceList?.adapter = adapter
        adSourceList?.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        return v
    }

    override fun onClick(v: View) {

    }
}
