/*
 * Lists other login channels, given as integer ids, in a RecyclerView. Each row shows the icon,
 * background and name that LoginButtonUtil maps for its id, plus a last-login tip, and a tap
 * passes the id and 0 to the LoginChannelClickListener. Every method except setSelectedPosition,
 * and the row click handler too, first tests a bit in SwordSwitches.switches14. When the bit is
 * set and SwordProxy reports the call supported, the proxy's outcome replaces the local body. The
 * setters do not notify the RecyclerView, so callers must refresh it after changing the list or
 * the selection.
 */
package app.ralroza.loginpresenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.module.loginbusiness.loginview.loginlayout.wesingloginbutton.LoginButtonUtil
import com.belrinor.singpal.R
import loginchannel.LoginChannelClickListener

class OtherLoginAdapter(
    otherLoginChannels: List<Int>,
    private val mContext: Context,
    private val onLoginChannelClickListener: LoginChannelClickListener
) : RecyclerView.Adapter<OtherLoginAdapter.ChannelViewHolder>() {
    /**
     * Starts empty and is replaced in init by the constructor's list, so the adapter reads the
     * caller's list object itself.
     */
    private var otherLoginChannels: List<Int> = mutableListOf()
    /**
     * Compared with each row's channel id during binding; -1 keeps every tip hidden unless a
     * channel id is -1.
     */
    private var selectedPosition: Int = -1

    init {
        this.otherLoginChannels = otherLoginChannels
    }

    companion object {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val switches14 = SwordSwitches.switches14
        // If this switch bit is set and the proxy reports the call supported, the proxy's result
        // becomes the holder and no layout is inflated.
        if (switches14 != null && ((switches14[124].toInt() shr 2) and 1) > 0) {
            val tInfo2 = SwordProxy
                .proxyMoreArgs(
                    arrayOf<Any>(parent, Integer.valueOf(viewType)),
                    this,
                    32195
                )
            if (tInfo2.isSupported) {
                return tInfo2.result as ChannelViewHolder
            }
        }
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ralroza_other_login_item, parent, false)
        return ChannelViewHolder(view)
    }

    public fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    public fun setOtherLoginChannels(otherLoginChannels: List<Int>) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[123].toInt() shr 0) and 1) > 0) {
            val tInfo = SwordProxy.proxyOneArg(otherLoginChannels, this, 32185)
            // A supported proxy call returns early and keeps the previous list.
            if (tInfo.isSupported) {
                return
            }
        }
        this.otherLoginChannels = otherLoginChannels
    }

    override fun getItemCount(): Int {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[125].toInt() shr 6) and 1) > 0) {
            val tInfo3 = SwordProxy.proxyOneArg(null, this, 32207)
            if (tInfo3.isSupported) {
                return tInfo3.result as Int
            }
        }
        return this.otherLoginChannels.size
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        val switches14 = SwordSwitches.switches14
        // A supported proxy call skips all local binding, so the holder keeps what the proxy or an
        // earlier bind gave it.
        if (switches14 != null && ((switches14[124].toInt() shr 7) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any>(holder, Integer.valueOf(position)), this, 32200
            ).isSupported
        ) {
            return
        }
        val iconRes: Int = LoginButtonUtil.getLoginIconRes(this.otherLoginChannels.get(position), 0)
        val backgroundRes: Int = LoginButtonUtil.getLoginBackgroundRes(this.otherLoginChannels.get(position))
        val nameRes: Int = LoginButtonUtil.getLoginTextRes(this.otherLoginChannels.get(position))
        // Only positive resource ids are applied; otherwise the recycled view keeps its current
        // image or background.
        if (iconRes > 0) {
            holder.iconView.setImageResource(iconRes)
        }
        if (backgroundRes > 0) {
            holder.rootLayout.setBackgroundResource(backgroundRes)
        }
        // A zero text id clears the name text and leaves its color as it was. The phone login row
        // gets white text; all others get the primary text color.
        if (nameRes != 0) {
            if (nameRes == R.string.phone_login) {
                holder.nameView.setTextColor(this.mContext.getResources().getColor(R.color.white))
            } else {
                holder.nameView.setTextColor(this.mContext.getResources().getColor(R.color.text_color_primary))
            }
            holder.nameView.setText(nameRes)
        } else {
            holder.nameView.text = ""
        }
        // The tip shows only on the row whose channel id equals selectedPosition; Android
        // visibility 0 is VISIBLE and 8 is GONE.
        if (this.selectedPosition == this.otherLoginChannels.get(position)) {
            holder.tipsView.setVisibility(0)
        } else {
            holder.tipsView.setVisibility(8)
        }
        // The lambda keeps the bind-time position but reads otherLoginChannels when tapped, so a
        // list replaced without a rebind sends the id now at that index.
        holder.rootLayout.setOnClickListener(View.OnClickListener { view ->
            val switches14 = SwordSwitches.switches14
            // This proxy call gets the adapter, position and view with a null receiver; if it
            // reports supported, the listener is not called.
            if (switches14 != null && ((switches14[126].toInt() shr 0) and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(this@OtherLoginAdapter, Integer.valueOf(position), view), null, 32209
                ).isSupported
            ) {
                return@OnClickListener
            }
            this@OtherLoginAdapter.onLoginChannelClickListener.onLoginChannelClick(this@OtherLoginAdapter.otherLoginChannels.get(position), 0)
        })
    }

    /**
     * Looks up the four row views once per holder, so binding does not search the view tree on
     * every bind.
     */
    class ChannelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView
        val nameView: TextView
        val rootLayout: ConstraintLayout
        val tipsView: TextView


        init {
            this.rootLayout = itemView.findViewById<ConstraintLayout>(R.id.other_login_dialog_layout)
            this.iconView = itemView.findViewById<ImageView>(R.id.iv_login_type_icon)
            this.nameView = itemView.findViewById<TextView>(R.id.tv_cancel_name)
            this.tipsView = itemView.findViewById<TextView>(R.id.tv_last_login_tips)
        }
    }
}
