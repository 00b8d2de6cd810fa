/*
 * Shows a user ID as a small badge: an "ID:"-prefixed plain ID for ordinary accounts, or a bold,
 * level-coloured ID beside a level icon for levels 1 to 8. The constructors read the styleable
 * attribute and call initView, which inflates the child layout and, in right-to-left layouts,
 * re-pins the ID text to the start edge. After that, bindUser is the entry point. It picks the
 * text colour through getLevelColorRes, then per level sizes the icon with setIconSize and calls
 * showLevelIcon, which sizes and offsets the text through setIdTextLayoutSize and setIdMargins and
 * loads the drawable from getLevelIcon. Each method after the constructors first checks a
 * SwordSwitches bit and may hand the call to SwordProxy, returning without running its own body.
 */
package com.tencent.ralroza.lib_common_ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.R
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import displayutil.DisplayUtil
import util.text.StringUtils

class BeautifulIdView : ConstraintLayout {

    /**
     * The icon and the ID text are found in initView, and every use of them goes through a safe
     * call, so a missing child makes those steps do nothing.
     */
    private var levelImageView: ImageView? = null
    private var idTextView: TextView? = null
    private var contentView: View? = null
    private var rootLayout: ConstraintLayout? = null

    /**
     * These hold the last bound level and ID, which bindUser compares to skip a repeat bind.
     */
    private var level: Int = -1
    private var userId: String = ""

    /**
     * This is kept from the constructor for the resource lookup in bindUser, while initView uses
     * the View's own getContext() instead.
     */
    private var context: Context? = null

    /**
     * This is read from the styleable in both constructors and defaults to 0.
     */
    private var styleMode = 0

    companion object {
        private const val TAG = "BeautifulIdView"

    }

    /**
     * Reads the attribute before initView builds the children and recycles the TypedArray once
     * setup is done.
     */
    @SuppressLint("Recycle")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.BeautifulIdView,
        )
        // Index 0 is the first attribute declared in the BeautifulIdView styleable, and the mode
        // stays 0 when the XML omits it.
        styleMode = typedArray.getInt(
            0,
            0,
        )
        initView()
        typedArray.recycle()
    }

    /**
     * Does the same setup as the two-argument constructor, passing defStyleAttr only to the
     * superclass and not to obtainStyledAttributes.
     */
    @SuppressLint("Recycle")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        this.context = context
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.BeautifulIdView,
        )
        styleMode = typedArray.getInt(
            0,
            0,
        )
        initView()
        typedArray.recycle()
    }

    /**
     * @param level 靓号等级，1-8 显示对应等级图标，其他值显示普通 ID
     * @param userId 用户ID
     */
    @SuppressLint("SetTextI18n")
    fun bindUser(level: Int, userId: String) {
        // When bit 1 of switches20[290] is set and the proxy reports the call as supported, the
        // method returns before any of its own work.
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[290].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    level,
                    userId,
                ),
                this,
                47922,
            ).isSupported
        ) return

        // A call with the same level and an ID equal ignoring case does no work, so an ID that
        // differs only in letter case is not redrawn.
        if (this.level == level && StringUtils.equalsIgnoreCase(this.userId, userId)) {
            return
        }
        this.level = level
        this.userId = userId
        LogUtil.d(TAG, "level: $level ; userId: $userId")
        // 设置为粗体
        idTextView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // The colour is set before the level branch, so the plain-ID branch gets it too: level 0
        // and any level outside 0 to 8 resolve to text_color_primary.
        setTextVieViewColor(context?.resources?.getColor(getLevelColorRes(level)))
        idTextView?.text = userId
        // Levels 1 to 3 share a 69x24dp icon, 44dp text width and 2dp gap. Levels 4 to 6 use
        // 71x25dp with text widths of 43, 40 and 38dp and a 4dp gap. Levels 7 and 8 use 84x31dp, a
        // 40dp text width and gaps of 4 and 8dp.
        when (level) {
            1 -> {
                setIconSize(DisplayUtil.dipToPx(69f), DisplayUtil.dipToPx(24f))
                showLevelIcon(level, 44f, 2f)
            }
            2 -> {
                setIconSize(DisplayUtil.dipToPx(69f), DisplayUtil.dipToPx(24f))
                showLevelIcon(level, 44f, 2f)
            }
            3 -> {
                setIconSize(DisplayUtil.dipToPx(69f), DisplayUtil.dipToPx(24f))
                showLevelIcon(level, 44f, 2f)
            }
            4 -> {
                setIconSize(DisplayUtil.dipToPx(71f), DisplayUtil.dipToPx(25f))
                showLevelIcon(level, 43f, 4f)
            }
            5 -> {
                setIconSize(DisplayUtil.dipToPx(71f), DisplayUtil.dipToPx(25f))
                showLevelIcon(level, 40f, 4f)
            }
            6 -> {
                setIconSize(DisplayUtil.dipToPx(71f), DisplayUtil.dipToPx(25f))
                showLevelIcon(level, 38f, 4f)
            }
            7 -> {
                setIconSize(DisplayUtil.dipToPx(84f), DisplayUtil.dipToPx(31f))
                showLevelIcon(level, 40f, 4f)
            }
            8 -> {
                setIconSize(DisplayUtil.dipToPx(84f), DisplayUtil.dipToPx(31f))
                showLevelIcon(level, 40f, 8f)
            }
            else -> {
                // Any other level, including 0 and negatives, undoes the bold set above, adds the
                // prefix, and resets the size and margins that an earlier level bind may have
                // left.
                idTextView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                idTextView?.text = "ID:$userId"
                idTextView?.visibility = View.VISIBLE
                setIdMargins(0, 0, 0, 0)
                setIdTextLayoutSize(ConstraintSet.WRAP_CONTENT, ConstraintSet.WRAP_CONTENT)
                levelImageView?.visibility = View.GONE
            }
        }
    }

    /**
     * Width and height are pixels, which callers convert from dp; reassigning layoutParams makes
     * the icon take the new size on the next layout.
     */
    fun setIconSize(width: Int, height: Int) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[293].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(width, height),
                this,
                47946,
            ).isSupported
        ) return

        levelImageView?.apply {
            val param = layoutParams
            param.width = width
            param.height = height
            layoutParams = param
        }
    }

    /**
     * textFixSize and iconRightMargin are dp values converted here; for example, level 8 gives a
     * 40dp wide text with an 8dp gap.
     */
    fun showLevelIcon(level: Int, textFixSize: Float, iconRightMargin: Float) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[292].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(level, textFixSize, iconRightMargin),
                this,
                47937,
            ).isSupported
        ) return

        idTextView?.apply {
            // height is the text's current laid-out height, so only the width is fixed and the
            // height is kept as it is now.
            val textHeight = height
            setIdTextLayoutSize(DisplayUtil.dipToPx(textFixSize), textHeight)
        }
        // setIdMargins takes start third and end fourth, so right-to-left layouts put the gap on
        // the start side and left-to-right layouts on the end side.
        if (RtlUtil.isLayoutRtl()) {
            setIdMargins(0, 0, DisplayUtil.dipToPx(iconRightMargin), 0)
        } else {
            setIdMargins(0, 0, 0, DisplayUtil.dipToPx(iconRightMargin))
        }
        // getLevelIcon indexes level - 1, and bindUser only reaches this call for levels 1 to 8.
        levelImageView?.setImageDrawable(getLevelIcon(level))
        levelImageView?.visibility = View.VISIBLE
    }

    /**
     * All values are pixels, and the cast needs the text's params to be ConstraintLayout params,
     * which carry start and end margins.
     */
    fun setIdMargins(marginTop: Int, marginBottom: Int, marginStart: Int, marginEnd: Int) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[298].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(marginTop, marginBottom, marginStart, marginEnd),
                this,
                47990,
            ).isSupported
        ) return

        idTextView?.apply {
            val param = layoutParams as LayoutParams
            param.topMargin = marginTop
            param.bottomMargin = marginBottom
            param.marginStart = marginStart
            param.marginEnd = marginEnd
            layoutParams = param
        }
    }

    /**
     * Takes pixel sizes or ConstraintSet.WRAP_CONTENT, which the plain-ID branch uses to let the
     * text size itself.
     */
    fun setIdTextLayoutSize(width: Int, height: Int) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[297].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(width, height),
                this,
                47981,
            ).isSupported
        ) return

        idTextView?.apply {
            val param = layoutParams
            param.width = width
            param.height = height
            layoutParams = param
        }
    }

    /**
     * Both constructors call this; inflating with this as the parent attaches the layout's views
     * to this view.
     */
    fun initView() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[288].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                47912,
            ).isSupported
        ) return

        contentView = LayoutInflater.from(getContext()).inflate(
            com.belrinor.singpal.R.layout.beautiful_id_view,
            this,
        )
        rootLayout = rootView.findViewById(com.belrinor.singpal.R.id.rootLayout)
        levelImageView = rootView.findViewById(com.belrinor.singpal.R.id.iv_beautiful_bg)
        idTextView = rootView.findViewById(com.belrinor.singpal.R.id.user_page_ralroza_id)

        // In right-to-left layouts the text's constraints are cleared and rebuilt: it is pinned to
        // the start, top and bottom of rootLayout and wrapped to its content. The set is then
        // applied back to rootLayout.
        if (RtlUtil.isLayoutRtl()) {
            ConstraintSet().apply {
                clone(rootLayout)
                clear(com.belrinor.singpal.R.id.user_page_ralroza_id)
                connect(
                    com.belrinor.singpal.R.id.user_page_ralroza_id,
                    ConstraintSet.START,
                    com.belrinor.singpal.R.id.rootLayout,
                    ConstraintSet.START,
                )
                connect(
                    com.belrinor.singpal.R.id.user_page_ralroza_id,
                    ConstraintSet.TOP,
                    com.belrinor.singpal.R.id.rootLayout,
                    ConstraintSet.TOP,
                )
                connect(
                    com.belrinor.singpal.R.id.user_page_ralroza_id,
                    ConstraintSet.BOTTOM,
                    com.belrinor.singpal.R.id.rootLayout,
                    ConstraintSet.BOTTOM,
                )
                constrainWidth(
                    com.belrinor.singpal.R.id.user_page_ralroza_id,
                    ConstraintSet.WRAP_CONTENT,
                )
                constrainHeight(
                    com.belrinor.singpal.R.id.user_page_ralroza_id,
                    ConstraintSet.WRAP_CONTENT,
                )
                applyTo(rootLayout)
            }
        }
    }

    /**
     * 设置 textView 的颜色
     */
    fun setTextVieViewColor(color: Int?) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[295].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(
                color,
                this,
                47968,
            ).isSupported
        ) return

        color?.let {
            idTextView?.setTextColor(it)
        }
    }

    /**
     * 设置 textView 的大小
     */
    fun setTextViewSize(size: Float) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[294].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(
                size,
                this,
                47958,
            ).isSupported
        ) return

        idTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /**
     * Returns a colour resource id, not a colour: index 0 is the primary text colour and 1 to 8
     * are the level colours. For example, level 5 gives beautiful_id_lv5, and level 9 or -1 gives
     * text_color_primary.
     */
    fun getLevelColorRes(level: Int): Int {
        val switches21 = SwordSwitches.switches21
        // This check reads switches21 and, when the proxy supports the call, returns its result
        // cast to Int.
        if (switches21 != null && ((switches21[0].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(
                level,
                this,
                48005,
            )
            if (result.isSupported) return result.result as Int
        }

        val tabColorId = intArrayOf(
            com.belrinor.singpal.R.color.text_color_primary,
            com.belrinor.singpal.R.color.beautiful_id_lv1,
            com.belrinor.singpal.R.color.beautiful_id_lv2,
            com.belrinor.singpal.R.color.beautiful_id_lv3,
            com.belrinor.singpal.R.color.beautiful_id_lv4,
            com.belrinor.singpal.R.color.beautiful_id_lv5,
            com.belrinor.singpal.R.color.beautiful_id_lv6,
            com.belrinor.singpal.R.color.beautiful_id_lv7,
            com.belrinor.singpal.R.color.beautiful_id_lv8,
        )
        return if (level >= tabColorId.size || level < 0) {
            com.belrinor.singpal.R.color.text_color_primary
        } else {
            tabColorId[level] // 变色标签的颜色
        }
    }

    /**
     * Maps levels 1 to 8 onto drawables through index level - 1, so level 1 reads index 0 and any
     * other level falls outside the array.
     */
    fun getLevelIcon(level: Int): Drawable {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[299].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(
                level,
                this,
                47998,
            )
            if (result.isSupported) return result.result as Drawable
        }

        val tabColorId = intArrayOf(
            com.belrinor.singpal.R.drawable.beautiful_id_lv1,
            com.belrinor.singpal.R.drawable.beautiful_id_lv2,
            com.belrinor.singpal.R.drawable.beautiful_id_lv3,
            com.belrinor.singpal.R.drawable.beautiful_id_lv4,
            com.belrinor.singpal.R.drawable.beautiful_id_lv5,
            com.belrinor.singpal.R.drawable.beautiful_id_lv6,
            com.belrinor.singpal.R.drawable.beautiful_id_lv7,
            com.belrinor.singpal.R.drawable.beautiful_id_lv8,
        )
        // The drawable is loaded from GlobalRuntime's context rather than this view's context.
        return GlobalRuntime.getContext().resources.getDrawable(tabColorId[level - 1])
    }
}
