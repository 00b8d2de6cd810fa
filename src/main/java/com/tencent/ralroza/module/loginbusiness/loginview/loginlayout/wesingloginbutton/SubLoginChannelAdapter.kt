/*
 * Shows the secondary login channels as icon cells in a RecyclerView; each entry of
 * subLoginChannels is a channel value that picks both the cell's icon and the value sent to its
 * click callback. Changes to listener or selectedPosition reach visible cells only after they are
 * rebound.
 */
package com.tencent.ralroza.module.loginbusiness.loginview.loginlayout.wesingloginbutton

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrinor.singpal.R
import loginchannel.LoginChannelClickListener

/**
 * 选择其他方式登录 二级登录方式 adapter
 */
class SubLoginChannelAdapter(
    var subLoginChannels: ArrayList<Int>,
    private val mContext: Context
) : RecyclerView.Adapter<SubLoginChannelAdapter.ChannelViewHolder>() {

    /**
     * Receives each icon tap; while it is null, taps do nothing.
     */
    var listener: LoginChannelClickListener? = null
    /**
     * Compared with channel values, not adapter positions: the tag shows on the cell whose channel
     * equals this value, so -1 matches none unless a channel is -1.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChannelViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_sub_login_channel, parent, false)
    )

    override fun getItemCount() = subLoginChannels.size

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {

        // The icon is set only for a positive resource id; otherwise the image view is left as it
        // is.
        val loginTypeId = LoginButtonUtil.getLoginIconRes(subLoginChannels[position], 1)
        if (loginTypeId > 0) {
            holder.ivChannel.setImageResource(loginTypeId)
        }

        holder.tvLastLoginChannel.visibility = if (selectedPosition == subLoginChannels[position]) {
            View.VISIBLE
        } else {
            View.GONE
        }

        holder.ivChannel.setOnClickListener {
            val loginType = subLoginChannels[position]
            // The second argument is the channel's 1-based place in the full channel list: index 2
            // gives 3, and a channel missing from that list gives -1 + 1 = 0.
            listener?.onLoginChannelClick(loginType, LoginButtonUtil.getLoginChannels().indexOf(loginType) + 1)
        }
    }

    class ChannelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivChannel: ImageView = itemView.findViewById(R.id.icon_login_channel)
        val tvLastLoginChannel: TextView = itemView.findViewById(R.id.tv_last_login_channel)
    }

    companion object
}
