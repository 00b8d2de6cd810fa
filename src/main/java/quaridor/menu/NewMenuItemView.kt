/*
 * Plain menu item view that inflates its layout once. On each updateView it copies the icon,
 * title, tip text, new-badge flag and forward-arrow flag from the given item. Both interface
 * methods can be taken over by SwordProxy when their switch bit in SwordSwitches.switches4 is set.
 */
package quaridor.menu

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ViewUtils as ViewUtil
import com.belrinor.singpal.R
import menu.MenuItem2 as ManageMenuItem

@SuppressLint("ViewConstructor")
class NewMenuItemView(val mContext: Context) : ConstraintLayout(mContext), MenuItem2 {
    /**
     * All views are nullable, so a layout without one of these ids only skips that view in
     * updateView.
     */
    private var logoView: ImageView? = null
    private var titleView: TextView? = null
    private var tipsView: TextView? = null
    private var redDotView: View? = null
    private var forwardArrowView: View? = null

    /**
     * Forwards to View.setId unless the proxy handles the call.
     */
    override fun setItemId(id: Int) {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4!![284].toInt() shr 0 and 1 > 0) {
            if (SwordProxy.proxyOneArg(Integer.valueOf(id), this, 9473).isSupported) {
                return
            }
        }
        super.setId(id)
    }

    /**
     * 更新数据
     */
    override fun updateView(menuItem: ManageMenuItem) {
        if (SwordSwitches.switches4 != null && SwordSwitches.switches4!![284].toInt() shr 3 and 1 > 0) {
            if (SwordProxy.proxyOneArg(menuItem as Any?, this, 9476).isSupported) {
                return
            }
        }
        ViewUtil.setPressAlpha(this, 0.5f, 1.0f)
        logoView?.setImageResource(menuItem.drawableId)
        titleView?.setText(menuItem.stringId)
        tipsView?.setText(menuItem.tipStr)
        // GONE rather than INVISIBLE, so a hidden dot or arrow takes no space in the
        // ConstraintLayout.
        redDotView?.visibility = if (menuItem.isNew) VISIBLE else GONE
        forwardArrowView?.visibility = if (menuItem.showForwardIcon) VISIBLE else GONE
    }

    /**
     * Inflation must come before the lookups below, which would otherwise find no children and
     * return null.
     */
    init {
        LayoutInflater.from(mContext).inflate(
            R.layout.party_manage_new_item_layout,
            this,
            true
        )
        logoView = findViewById(R.id.dialog_party_manage_item_logo_view)
        titleView = findViewById(R.id.dialog_party_manage_item_title_name)
        tipsView = findViewById(R.id.dialog_party_manage_item_tips_view)
        redDotView = findViewById(R.id.dialog_party_manage_item_red_dot)
        forwardArrowView = findViewById(R.id.iv_manage_tool_item_forward)
    }
}
