/*
 * A dialog that shows a list of introduction strings in a vertical RecyclerView and reports its
 * show and confirm events to EvbeRoHub. onCreate clears the window background, inflates the layout
 * and turns off cancelling, then initViews wires the button and list before the show event is sent
 * with fromType. Because the dialog cannot be cancelled, the confirm button is how the user closes
 * it.
 */
package com.tencent.ralroza.party.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.party2.EvbeRoHub
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonBaseDialog
import com.belrinor.singpal.R

class PartySingerIntroductionDialog(
    context: Context,
    val introductionList: List<String>,
    val fromType: Int,
) : KaraCommonBaseDialog(context) {

    /**
     * These stay null until initViews runs from onCreate.
     */
    var recyclerView: RecyclerView? = null
    var confirmButton: TextView? = null
    var adapter: SingerIntroductionAdapter? = null

    /**
     * Must run after setContentView, because findViewById reads the inflated layout; before that
     * the lookups return null and the !! below throws.
     */
    fun initViews() {
        confirmButton = findViewById(R.id.tv_btn)
        confirmButton?.setOnClickListener {
            // The confirm event is reported before dismiss.
            EvbeRoHub.getInstance().onSingerIntroductionConfirm()
            dismiss()
        }

        recyclerView = findViewById(R.id.rl_introduction)
        adapter = SingerIntroductionAdapter()
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        recyclerView!!.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        // The adapter copies the list into its own items, so later changes to introductionList are
        // not shown.
        adapter?.setItems(introductionList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent window background lets only the layout's own drawing show.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.party_singer_introduction_dialog)
        // Neither back press nor a touch outside closes the dialog.
        setCancelable(false)
        initViews()
        // Sent only after the views are built.
        EvbeRoHub.getInstance().onSingerIntroductionShow(fromType)
    }

    class SingerIntroductionAdapter :
        RecyclerView.Adapter<SingerIntroductionAdapter.IntroductionViewHolder>() {
        /**
         * The setter is renamed on the JVM because it would have the same erased signature,
         * setItems(List), as the function below.
         */
        @set:JvmName("itemsValue")
        var items = mutableListOf<String>()

        /**
         * Clearing first means a null or empty list leaves the adapter with no rows; for example,
         * passing ["a", "b"] and then null ends with 0 items.
         */
        fun setItems(list: List<String>?) {
            items.clear()
            if (list != null && list.size > 0) {
                items.addAll(list)
            }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size
        override fun onBindViewHolder(holder: IntroductionViewHolder, position: Int) {
            val item = items[position]
            holder.textView?.text = item
        }

        /**
         * attachToRoot is false because RecyclerView adds the row view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroductionViewHolder {
            return IntroductionViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_party_singer_introduction,
                    parent,
                    false
                )
            )
        }

        class IntroductionViewHolder(
            itemView: View
        ) : RecyclerView.ViewHolder(itemView) {

            var textView: TextView? = null

            /**
             * If the item layout's root is not a TextView, textView stays null and binding sets no
             * text.
             */
            init {
                if (itemView is TextView) {
                    textView = itemView
                }
            }
        }
    }
}
