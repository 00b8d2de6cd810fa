/*
 * Shows one RecyclerView row per login channel code in mainLoginChannels. Each row's background,
 * icon and label come from LoginButtonUtil. A "last login" tag appears only on the row whose code
 * equals the value passed to setLastLoginType. Tapping a row's background sends the code and its
 * 1-based position in LoginButtonUtil.getLoginChannels() to the listener. The adapter never calls
 * notify itself, so a new listener or last login type only reaches rows bound after the change.
 */
package com.tencent.ralroza.module.loginbusiness.loginview.loginlayout.wesingloginbutton

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import loginchannel.LoginChannelClickListener

/**
 * 首页登录按钮的适配器
 */
class LoginButtonAdapter(var mainLoginChannels: ArrayList<Int>, val mContext: Context) :
    RecyclerView.Adapter<LoginButtonAdapter.ButtonViewHolder>() {

    companion object {}

    /**
     * While this is null, taps on a row do nothing, because the call is made with a safe call.
     */
    private var listener: LoginChannelClickListener? = null

    /**
     * -1 is not among the channel codes LoginButtonUtil maps, so no row shows the tag until
     * setLastLoginType is called.
     */
    private var lastLoginType = -1

    /**
     * Looks up the four child views once per inflated row, so later binds of the reused row skip
     * the lookups.
     */
    class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bgLayout: RelativeLayout = itemView.findViewById(R.id.rl_main_login_bg)
        val iconView: ImageView = itemView.findViewById(R.id.iv_main_login_icon)
        val nameView: TextView = itemView.findViewById(R.id.tv_main_login_name)
        val lastLoginView: TextView = itemView.findViewById(R.id.tv_main_last_login)
    }

    fun setListener(l: LoginChannelClickListener?) {
        listener = l
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {
        val switches14 = SwordSwitches.switches14
        // If this switch bit is set and SwordProxy reports the call supported, its holder is
        // returned and nothing is inflated here.
        if (switches14 != null && (switches14[135].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(parent, viewType), this, 32283)
            if (result.isSupported) {
                return result.result as ButtonViewHolder
            }
        }

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the item's layout params are read.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.login_button_main_group_item, parent, false)
        return ButtonViewHolder(view)
    }

    override fun getItemCount(): Int {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[138].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 32310)
            if (result.isSupported) {
                return result.result as Int
            }
        }

        // The count follows whatever list mainLoginChannels holds now, since it is a public var
        // that callers can replace.
        return mainLoginChannels.size

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        val switches14 = SwordSwitches.switches14
        // When the proxy reports the call supported, it has done the binding and this method sets
        // nothing on the holder.
        if (switches14 != null && (switches14[136].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(holder, position), this, 32292).isSupported
        ) {
            return
        }

        // 一键登录图片
        val backgroundId =
            LoginButtonUtil.getLoginBackgroundRes(
                mainLoginChannels[position]
            )
        // 一键登录图标
        val loginIcon =
            LoginButtonUtil.getLoginIconRes(
                mainLoginChannels[position],
                0
            )
        // 一键登录文字
        val loginText = LoginButtonUtil.getLoginTextRes(mainLoginChannels[position])
        holder.bgLayout.setBackgroundResource(backgroundId)
        holder.iconView.setImageResource(loginIcon)
        // WeChat and QQ have no text resource (0). The holder's old text is cleared instead, since
        // setText(0) would throw.
        if (loginText != 0) {
            holder.nameView.setText(loginText)
        } else {
            holder.nameView.text = ""
        }

        val text: Int
        val bg: Int
        // 13：手机号登录
        if (mainLoginChannels[position] == 13) {
            holder.nameView.setTextColor(mContext.resources.getColor(R.color.color_white))
            text = R.color.color_white
            bg = R.drawable.bg_last_login
        } else {
            holder.nameView.setTextColor(mContext.resources.getColor(R.color.text_color_primary))
            text = R.color.text_color_primary
            bg = R.drawable.bg_last_login_gray
        }
        // Resources.getDrawable(int) is the deprecated form, which is why the lint warning is
        // suppressed on this method.
        holder.lastLoginView.setBackground(mContext.resources.getDrawable(bg))
        holder.lastLoginView.setTextColor(mContext.resources.getColor(text))

        var visibility = View.VISIBLE
        // For example, after setLastLoginType(13) only the phone row shows the tag, and every
        // other row hides it with GONE so it takes no space.
        if (lastLoginType != mainLoginChannels[position]) {
            visibility = View.GONE
        }
        holder.lastLoginView.setVisibility(visibility)

        // The lambda captures the position from this bind. The code is read from mainLoginChannels
        // again at tap time.
        holder.bgLayout.setOnClickListener {
            val clickSwitches = SwordSwitches.switches14
            if (clickSwitches != null && (clickSwitches[139].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, position, it), null, 32316).isSupported
            ) {
                return@setOnClickListener
            }

            val itemValue = mainLoginChannels[position]
            // The second argument is the code's index in a freshly built getLoginChannels() list
            // plus one. With [9,13,11,10,16,17,1,3], tapping 13 sends 2, and a code missing from
            // that list sends 0.
            listener?.onLoginChannelClick(itemValue, LoginButtonUtil.getLoginChannels().indexOf(itemValue) + 1)
        }
    }

    /**
     * Only sets the field; rows already on screen keep their tag until they are bound again.
     */
    fun setLastLoginType(type: Int) {
        lastLoginType = type
    }
}
