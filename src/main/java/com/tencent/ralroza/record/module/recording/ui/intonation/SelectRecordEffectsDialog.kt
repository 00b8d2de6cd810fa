/*
 * Shows a bottom sheet offering the standard and the game recording effect as snapshot images in a
 * two-column grid, with the current one outlined. onCreate inflates the layout and builds the
 * adapter over the shared effectConfigs list. It then fills that list and selects the item whose
 * styleId equals RecordEffectsConfigManager.currentStyleId. A tap moves the border, then reports
 * the view, config and position to the listener passed to setOnItemClickListener, which needs
 * onCreate to have run.
 */
package com.tencent.ralroza.record.module.recording.ui.intonation

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.belrinor.singpal.R
import displayutil.DisplayUtil

class SelectRecordEffectsDialog(context: Context) : CommonBaseBottomSheetDialog(context, true) {
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: EffectsAdapter
    /**
     * The adapter keeps this same list instance, so items added in populateEffects show up without
     * handing the list over again.
     */
    private var effectConfigs: MutableList<RecordEffectsConfig> = mutableListOf()

    init {
        setupThemeColor(
            0xff1a1c33.toInt(),
            ContextCompat.getColor(context, R.color.color_white_20_percent),
        )
    }

    private fun populateEffects(){
        val styleDefault = RecordEffectsConfigManager.createStandardEffect(context)
        val gameEffect = RecordEffectsConfigManager.createGameEffect(context)

        // 如果是 RTL 布局，对图片进行水平翻转
        if (RtlUtil.isLayoutRtl()) {
            // Only a non-null snapshot is replaced; the copy is requested with the negated width
            // and the same height.
            styleDefault.snapshotBitmap?.let { bitmap ->
                styleDefault.snapshotBitmap = Bitmap.createScaledBitmap(bitmap, -bitmap.width, bitmap.height, false)
            }

            gameEffect.snapshotBitmap?.let { bitmap ->
                gameEffect.snapshotBitmap = Bitmap.createScaledBitmap(bitmap, -bitmap.width, bitmap.height, false)
            }
        }

        effectConfigs.add(styleDefault)
        effectConfigs.add(gameEffect)

        // select the effect matching the current style id, or the first one
        val index = effectConfigs.indexOfFirst { it.styleId == RecordEffectsConfigManager.currentStyleId }.takeIf { it >= 0 } ?: 0
        // indexOfFirst gives -1 when no styleId matches, which takeIf turns into 0; a match on the
        // game effect selects 1.
        adapter.setSelectedPosition(index)
    }

    private fun setupRecyclerView() {
        recyclerView = findViewById<RecyclerView>(R.id.recycler_view)!!
        adapter = EffectsAdapter(context, effectConfigs)
        recyclerView.adapter = adapter
        // Set a two-column GridLayoutManager for the RecyclerView
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)

    }

    /**
     * Reads the lateinit adapter, so calling this before onCreate throws
     * UninitializedPropertyAccessException.
     */
    fun setOnItemClickListener(onItemClick : (View, RecordEffectsConfig, Int) -> Unit) {
        adapter.setItemClickListener(onItemClick)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.record_select_record_effects_layout)

        // setupRecyclerView has to come first: populateEffects selects through the adapter, and
        // reading a lateinit adapter before assignment throws.
        setupRecyclerView()
        populateEffects()
    }

    internal class EffectsAdapter(
        private val context: Context,
        private var list: MutableList<RecordEffectsConfig> = mutableListOf(),
        private var itemClickListener : ((View,  RecordEffectsConfig, Int)-> Unit)? = null
    ) : RecyclerView.Adapter<EffectsAdapter.EffectViewHolder>() {
        internal class EffectViewHolder(
            itemView: View
        ) : RecyclerView.ViewHolder(itemView) {
            val imageView: CornerAsyncImageView = itemView.findViewById(R.id.iv_record_effect)
        }

        private var selectedPosition: Int = 0

        fun setItemClickListener(listener: (View, RecordEffectsConfig, Int)->Unit) {
            this.itemClickListener = listener
        }

        /**
         * Both the old and the new index must lie inside the list, or indexing throws; since
         * selectedPosition starts at 0, the first call clears item 0 before setting the chosen
         * one. notifyDataSetChanged rebinds every row so that borders and click listeners follow.
         */
        fun setSelectedPosition(position: Int) {
            val previousPosition = selectedPosition
            selectedPosition = position
            list[previousPosition].selected = false
            list[position].selected = true

            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EffectViewHolder {
            val contentView = LayoutInflater.from(context)
                .inflate(R.layout.record_select_record_effects_item_layout, parent, false)
            return EffectViewHolder(contentView)
        }

        override fun onBindViewHolder(holder: EffectViewHolder, position: Int) {
            val item = list[position]

            // Set up click listener
            holder.itemView.apply {
                // The listener captures the position of this bind, and every selection change
                // rebinds all rows, so it is refreshed each time. The selection updates before the
                // callback, which receives itemView as the view.
                setOnClickListener {
                    setSelectedPosition(position)
                    itemClickListener?.invoke(this, list[position], position)
                }
            }

            // Update border based on selection state
            holder.imageView.apply {
                val borderColor = ContextCompat.getColor(context, R.color.app_theme_color)
                // The border color stays the theme color; only the width marks selection, 5dp for
                // the selected row and 0 for the rest.
                val width = if (selectedPosition == position) DisplayUtil.dipToPx(5) else DisplayUtil.dipToPx(0)
                setBorderColor(borderColor)
                setBorderWidth(width)
            }
            // item Snapshots
            holder.imageView.setImageBitmap(item.snapshotBitmap)
        }
    }
}
