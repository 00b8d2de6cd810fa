/*
 * Compound row view for one stored account. It inflates its layout into itself, exposes the child
 * views as public fields, and fills the avatar, nickname and login-type badge from a
 * KaraokeAccount in setData. The trailing operation icon is configured separately through
 * setOperationImage, setOperationIconWithSize and setOperationListener, and the other text views
 * are left to callers. A null account hides the avatar, name and badge with INVISIBLE, so the row
 * keeps its space.
 */
package com.tencent.ralroza.module.loginbusiness.loginview.quicklogin

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.account_login.Data.KaraokeAccount
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.audio.GlobalRuntime
import app.url.URLUtil2

class AccountItemView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    /**
     * Log tag for the debug-only output in setData.
     */
    val TAG = "AccountItemView"

    /**
     * With this view as the root, the layout is attached here and the returned view is this
     * LinearLayout, so every lookup below searches its children.
     */
    private val mRoot = inflate(context, R.layout.ralroza_account_item_view, this)

    // 总布局
    val mRootView = mRoot.findViewById<ConstraintLayout>(R.id.cl_root_layout)

    // 头像布局
    val flPortrait = mRoot.findViewById<ConstraintLayout>(R.id.fl_portrait)

    // 头像
    val ivPortrait = mRoot.findViewById<RoundAsyncImageView>(R.id.iv_portrait)
    val ivLoginType = mRoot.findViewById<ImageView>(R.id.iv_login_type)

    // 昵称
    val tvAccountName = mRoot.findViewById<TextView>(R.id.tv_account_name)

    // 邮箱或手机号
    val tvEmailOrPhone: TextView = mRoot.findViewById(R.id.tv_email_or_phone)

    val ivOperateIcon = mRoot.findViewById<ImageView>(R.id.iv_operate_icon)

    val tvLastLoginAccount: TextView = mRoot.findViewById(R.id.tv_last_login_account)

    val tvNewLoginAccountTag: TextView = mRoot.findViewById(R.id.tv_new_account_tag)

    /**
     * Maps a login type code to its badge: the eight codes 1, 3, 9, 10, 11, 13, 16 and 17 each get
     * an icon, and any other code hides the badge with GONE.
     */
    private fun setLoginType(type: Int) {
        when (type) {
            9 -> ivLoginType.setImageResource(R.mipmap.login_icon_facebook)
            11 -> ivLoginType.setImageResource(R.mipmap.login_icon_tgoogle)
            13 -> ivLoginType.setImageResource(R.mipmap.login_icon_phone)
            10 -> ivLoginType.setImageResource(R.mipmap.login_icon_twitter)
            1 -> ivLoginType.setImageResource(R.mipmap.login_icon_wechat)
            3 -> ivLoginType.setImageResource(R.mipmap.login_icon_qq)
            16 -> ivLoginType.setImageResource(R.mipmap.login_icon_line)
            17 -> ivLoginType.setImageResource(R.mipmap.login_icon_tiktok)
            else -> ivLoginType.visibility = GONE
        }
    }

    /**
     * width and height are in dp and are converted to pixels. params is the same object as
     * layoutParams, so both writes land on it, and assigning it back makes the view request a new
     * layout.
     */
    fun setOperationIconWithSize(res: Int, width: Float, height: Float) {
        ivOperateIcon.setImageResource(res)
        val params = ivOperateIcon.layoutParams
        params.width = DisplayUtil.dipToPx(width)
        ivOperateIcon.layoutParams.height = DisplayUtil.dipToPx(height)
        ivOperateIcon.layoutParams = params
    }

    fun setData(data: KaraokeAccount?) {
        // The id, type and nickname are logged only in debug builds.
        val isDebug = GlobalRuntime.isDebug()
        if (isDebug) {
            LogUtil.d(TAG, "name: ${data?.id} ; type: ${data?.typeValue}")
            LogUtil.d(TAG, "EXTRA_NICKNAME: ${data?.extras?.getString("nickname")}")
        }

        if (data == null) {
            ivPortrait.visibility = INVISIBLE
            tvAccountName.visibility = INVISIBLE
            ivLoginType.visibility = INVISIBLE
        } else {
            ivPortrait.visibility = VISIBLE
            tvAccountName.visibility = VISIBLE
            // Set visible before setLoginType, which sets GONE again for an unknown type, so a row
            // reused after null data still shows a known badge.
            ivLoginType.visibility = VISIBLE

            // The avatar URL is built from the account id as a Long plus the current time in
            // milliseconds, so each call passes a different time value.
            ivPortrait.setAsyncImage(URLUtil2.getDefaultAvatarUrl(data.id.toLong(), System.currentTimeMillis()))
            // A null or empty nickname falls back to the anonymous default name.
            if (StringUtils.isEmpty(data.extras?.getString("nickname"))) {
                tvAccountName.text = GlobalRuntime.getContext().resources.getString(R.string.anonymous_user_default_name)
            } else {
                tvAccountName.text = data.extras?.getString("nickname")
            }
            setLoginType(data.typeValue)
        }
    }

    fun setOperationImage(res: Int) {
        ivOperateIcon.setImageResource(res)
    }

    /**
     * Passing null removes the click handler from the icon.
     */
    fun setOperationListener(listener: View.OnClickListener?) {
        ivOperateIcon.setOnClickListener(listener)
    }
}
