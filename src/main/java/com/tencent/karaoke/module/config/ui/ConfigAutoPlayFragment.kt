/*
 * Lets the user choose an auto-play setting from three options and returns the choice to the
 * caller as an activity result. onViewCreated sets the title from an A/B flag and wires the back
 * button to cancel and finish. It then builds the list, using the value from
 * UgcPreviewPresenter.getCardCount() as the current choice. AutoPlayAdapter draws the rows, and on
 * a tap it invokes the callback and reports the click. The callback stores the value via
 * setPlayPosition, sets RESULT_OK and finishes.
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
import com.tencent.karaoke.module.config.abtest.AbTestUIHelper
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter
import com.belrinor.singpal.R
import karaoke.report2.ClickReporter
import app.audio.GlobalRuntime
import service.ServiceLocator2

class ConfigAutoPlayFragment : ConfigReserveFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_config_auto_play,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().apply {
            // The hot-tab UI flag chooses between two title strings. Both branches use the same
            // title bar.
            if (AbTestUIHelper.isHottabUiEnabled()) {
                findViewById<CommonTitleBar>(R.id.auto_play_title_bar).setTitle(R.string.other_tab_auto_play)
            } else {
                findViewById<CommonTitleBar>(R.id.auto_play_title_bar).setTitle(R.string.auto_play)
            }
            findViewById<CommonTitleBar>(R.id.auto_play_title_bar).setCenterTextTypeface(
                Typeface.DEFAULT_BOLD
            )
            findViewById<CommonTitleBar>(R.id.auto_play_title_bar).setOnBackLayoutClickListener(
                {
                    // Backing out sets RESULT_CANCELED, so the caller can tell that no option was
                    // chosen.
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            )
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            findViewById<RecyclerView>(R.id.rv_auto_play_config_list).layoutManager =
                layoutManager
            // Read once when the view is created. The adapter keeps this value, and the tap
            // callback does not update it.
            val currentConfig =
                ServiceLocator2.obtain(UgcPreviewPresenter::class).getCardCount()
            // Runs on a row tap with the chosen value (0, 1 or 2). It redraws the list, stores the
            // value, returns RESULT_OK with an empty Intent and closes the screen.
            val adapter = AutoPlayAdapter(currentConfig) {
                findViewById<RecyclerView>(
                    R.id.rv_auto_play_config_list
                ).adapter?.notifyDataSetChanged()
                ServiceLocator2.obtain(UgcPreviewPresenter::class).setPlayPosition(it)
                val result = Intent()
                setResult(Activity.RESULT_OK, result)
                finish()
            }
            findViewById<RecyclerView>(R.id.rv_auto_play_config_list).adapter = adapter
        }
    }

    /**
     * currentConfig is compared with row positions to place the single check mark. onConfigSelect
     * receives the row's config value, not its position.
     */
    class AutoPlayAdapter(var currentConfig: Int, val onConfigSelect: (Int) -> Unit) :
        RecyclerView.Adapter<AutoPlayAdapter.AutoPlayViewHolder>() {
        /**
         * Option values in display order. Each value equals its index, and the check-mark test
         * relies on that.
         */
        private val configList = arrayListOf<Int>(0, 1, 2)

        inner class AutoPlayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): AutoPlayViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.auto_play_config_item, parent, false)
            return AutoPlayViewHolder(view)
        }

        override fun getItemCount(): Int {
            return configList.size
        }

        override fun onBindViewHolder(holder: AutoPlayViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.tv_auto_play_config).apply {
                // Maps each value to its label. A value outside 0..2 would show empty text.
                val stringId = when (configList[position]) {
                    0 -> GlobalRuntime.resources.getText(R.string.only_wifi_and_mobile_data)
                    1 -> GlobalRuntime.resources.getText(R.string.only_wifi)
                    2 -> GlobalRuntime.resources.getText(R.string.never_auto_play)
                    else -> ""
                }
                text = stringId
            }
            holder.itemView.findViewById<ImageView>(R.id.iv_check_img).apply {
                // Example: if getCardCount() returned 1, only the second row (only_wifi) shows the
                // check. A value outside 0..2 checks no row.
                visibility = if (currentConfig == position) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            // position is captured when the row is bound. This is correct here because configList
            // never changes.
            holder.itemView.setOnClickListener {
                val itemConfig = configList[position]
                // The selection callback runs first. A click report chosen by the value follows.
                onConfigSelect(configList[position])
                when (itemConfig) {
                    0 -> ClickReporter.reportMyCenterPlay()
                    1 -> ClickReporter.reportMyCenterFavorite()
                    2 -> ClickReporter.reportMyCenterShare()
                    else -> {
                    }
                }
            }
        }
    }
}
