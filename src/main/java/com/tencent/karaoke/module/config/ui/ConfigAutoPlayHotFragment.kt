/*
 * Lets the user pick one of two auto-play options, 0 or 1, from a vertical list. The adapter marks
 * the row whose position equals the presenter's selected index read at creation. Tapping a row
 * hands its value to the fragment's callback, which stores it with setPreviewIndex, sets RESULT_OK
 * and finishes; the adapter then sends a click report for that value. Going back instead finishes
 * with RESULT_CANCELED and stores nothing.
 */
package com.tencent.karaoke.module.config.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import com.belrinor.singpal.R
import com.tencent.base.Global
import karaoke.report2.ClickReporter
import service.ServiceLocator2

/**
 * 自动播放界面
 */
class ConfigAutoPlayHotFragment : ConfigReserveFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_config_auto_play,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<CommonTitleBar>(R.id.auto_play_title_bar).apply {
            setTitle(R.string.popular_tab_auto_play)
            setCenterTextTypeface(Typeface.DEFAULT_BOLD)

            setOnBackLayoutClickListener {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rv_auto_play_config_list).apply {
            layoutManager = LinearLayoutManager(this@ConfigAutoPlayHotFragment.activity, RecyclerView.VERTICAL, false)
        }

        // This value is read once, when the view is built. The adapter keeps it, so the check mark
        // stays on the same row even though a tap redraws the list.
        val currentConfig = ServiceLocator2.get(UgcPreviewPresenter::class).getSelectedIndex()

        requireView().findViewById<RecyclerView>(R.id.rv_auto_play_config_list).adapter =
            ConfigAdapter(currentConfig, onConfigSelect = {
                requireView().findViewById<RecyclerView>(R.id.rv_auto_play_config_list).adapter?.notifyDataSetChanged()
                ServiceLocator2.get(UgcPreviewPresenter::class).setPreviewIndex(it)
                val intent = Intent()
                setResult(Activity.RESULT_OK, intent)
                finish()
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class ConfigAdapter(
        private val currentConfig: Int,
        private val onConfigSelect: (Int) -> Unit
    ) : RecyclerView.Adapter<ConfigAdapter.ConfigViewHolder>() {
        /**
         * Each value equals its position, so position 0 holds option 0 and position 1 holds option
         * 1.
         */
        private var configList = arrayListOf(0, 1)

        inner class ConfigViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfigViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.auto_play_config_item, parent, false
            )
            return ConfigViewHolder(view)
        }

        override fun getItemCount() = configList.size

        override fun onBindViewHolder(holder: ConfigViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.tv_auto_play_config).text =
                when (configList[position]) {
                    0 ->
                        Global.getResources().getText(R.string.only_wifi_and_mobile_data)
                    1 ->
                        Global.getResources().getText(R.string.only_wifi)
                    else -> ""
                }

            holder.itemView.findViewById<ImageView>(R.id.iv_check_img).visibility =
                if (currentConfig == position) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            holder.itemView.setOnClickListener {
                // Reads the value at the position captured when this row was bound.
                val config = configList[position]
                onConfigSelect(config)
                // Reporting runs after the callback returns, so it follows setPreviewIndex and
                // finish. Options 0 and 1 each send a different click report.
                when (config) {
                    0 -> {
                        ClickReporter.reportMyCenterPlay()
                    }
                    1 -> {
                        ClickReporter.reportMyCenterFavorite()
                    }
                }
            }
        }
    }
}
