/*
 * Places a message's action button beside or below its text in a chat item and keeps that
 * placement in step with the text's last line. rebind builds the button into the container that
 * bindItemView found, then posts updateLeftDrawableLayout, which either applies the left-drawable
 * offsets or calls updateView. updateView lays the text out again with StaticLayout, caches the
 * last line's metrics and sets the container's margins and RelativeLayout rules from them.
 * pendingUpdate is set by updateView and cleared by rebind, so repeat passes are skipped while
 * neither the last line nor the max width changes. Clicks are sent to a ChatPanelCallback method
 * chosen by buttonBean.count.
 */
package chat.button

import android.content.Context
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import chat.message.ButtonBean
import chat.message.ChatMessageBean
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.lib_common_ui.widget.richtext.RichTextView
import com.tencent.wesing.module.chat.panel.ChatPanelCallback
import com.tencent.ralroza.module.chat.panel.ui.viewholder.BaseTextMsgViewHolder
import com.tencent.ralroza.module.chat.panel.ui.widget.msgbutton.MsgButton
import com.belrinor.singpal.R
import displayutil.DisplayUtil

/**
 * 消息按钮绑定，统一处理：
 * - 按钮写入到指定的按钮容器（支持仅写入按钮，不影响数据绑定）
 * - 按钮宽度计算（根据按钮容器与文本宽度计算按钮与文本的布局）
 */

class ChatButtonHolder(
  private val viewHolder: BaseTextMsgViewHolder,
  private var maxTextWidthCalculator: () -> Int
) {
  private lateinit var rootView: View
  private var buttonLayout: FrameLayout? = null
  private var msgButton: MsgButton? = null
  /**
   * Records whether the left-drawable offsets are applied, so updateLeftDrawableLayout applies
   * them or undoes them only once per change.
   */
  private var leftDrawableShown = false
  /**
   * Last-line metrics cached by layoutChanged, in px; lastLineRight is measured from the start
   * edge, in RTL as well.
   */
  private var lastLineCount = 0
  private var lastLineTop = 0
  private var lastLineRight = 0f
  private var lastLineBaseline = 0f
  private var lastLineBottom = 0f
  /**
   * Max text width used by the last full updateView pass; a different value forces a new pass.
   */
  private var lastMaxWidth = 0
  private var pendingUpdate = false
  /**
   * Bottom padding that updateView added to the text, in px.
   */
  private var extraBottomPadding = 0

  private val renderHelper = MsgButtonFactory.MsgButtonStyler()

  /**
   * Takes off the padding added before and then adds the new amount, so repeated calls do not pile
   * up: with base 4 and extra 6 the padding is 10, and a call with 0 brings it back to 4.
   */
  private fun setExtraBottomPadding(view: View, extra: Int) {
    view.setPaddingRelative(
      view.paddingStart, view.paddingTop, view.paddingEnd,
      view.paddingBottom - extraBottomPadding + extra
    )
    extraBottomPadding = extra
  }

  private val data: ChatMessageBean? get() = viewHolder.messageData
  private val itemView: View get() = viewHolder.itemView
  private val msgText: RichTextView? get() = viewHolder.messageText
  private val callback: ChatPanelCallback? get() = viewHolder.panelCallback

  /**
   * Returns null when the message, its button bean or the callback is missing, so no button is
   * shown.
   */
  private fun createButton(context: Context, simpleMode: Boolean?): MsgButton? {
    val data = data ?: return null
    val buttonBean = data.buttonBean ?: return null
    val callback = callback ?: return null
    return MsgButtonFactory.createButton(
      context, buttonBean, callback, simpleMode
    )
  }

  /**
   * Empties the container first, so a message without a button leaves it blank. also is not
   * null-safe, so msgButton becomes null in that case.
   */
  private fun bindButton(data: ChatMessageBean?, simpleMode: Boolean?) {
    val layout = buttonLayout ?: return

    layout.removeAllViews()

    val context = itemView.context
    createButton(context, simpleMode)?.apply {
      setOnClickListener { onButtonClick(this@ChatButtonHolder, it) }
      layout.removeAllViews()
      layout.addView(this@apply)
    }.also {
      msgButton = it
    }
  }

  /**
   * Returns true when the last line's count, top, right, baseline or bottom differs from the
   * cached values. The cache is updated on every call, so a second call with the same input
   * returns false.
   */
  private fun layoutChanged(text: CharSequence, maxWidth: Int, paint: TextPaint): Boolean {
    val layout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      StaticLayout.Builder.obtain(
        text, 0, text.length, paint, maxWidth
      )
        .setUseLineSpacingFromFallbacks(true)
        .build()
    } else {
      StaticLayout(
        text, paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true
      )
    }

    val lineCount = layout.lineCount
    val index = lineCount - 1
    val lineTop = layout.getLineTop(index)
    // In RTL the free space lies on the left, so the value is mirrored: with maxWidth 300 and a
    // line left of 120, lineRight is 180.
    val lineRight = if (RtlUtil.isLayoutRtl()) {
      maxWidth - layout.getLineLeft(index)
    } else {
      layout.getLineRight(index)
    }
    val lineBaseline = layout.getLineBaseline(index).toFloat()
    val lineBottom = layout.getLineBottom(index).toFloat()

    return !((lineCount == lastLineCount).and(lineBaseline == lastLineBaseline)
      .and(lineTop == lastLineTop).and(lineRight == lastLineRight)
      .and(lineBottom == lastLineBottom))
      .also {
        lastLineCount = lineCount
        lastLineTop = lineTop
        lastLineRight = lineRight
        lastLineBaseline = lineBaseline
        lastLineBottom = lineBottom
      }
  }

  /**
   * Must be called before rebind; while buttonLayout is null, bindButton adds nothing.
   */
  fun bindItemView(itemView: View) {
    this.rootView = itemView
    this.buttonLayout = itemView.findViewById<FrameLayout>(R.id.fl_button_layout)
  }

  /**
   * Changes only RelativeLayout params that the view already has; the fresh params made when there
   * are none are never assigned back.
   */
  private fun removeRule2(view: View, rule: Int) {
    val lp = view.layoutParams ?: RelativeLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
    if (lp is RelativeLayout.LayoutParams) {
      lp.removeRule(rule)
    }
  }

  /**
   * Picks one of three placements: inline on a single short line, below the text, or after the
   * last line of multi-line text.
   */
  private fun updateView(buttonBean: ButtonBean?) {
    val view = msgText ?: return
    val maxWidth = maxTextWidthCalculator()
    if (maxWidth <= 0) return
    val measuredWidth = view.measuredWidth
    // In RTL, a view narrower than maxWidth is measured 2 px wider, e.g. 198 becomes 200.
    var textWidth2 = if (RtlUtil.isLayoutRtl() && measuredWidth < maxWidth) {
      measuredWidth + 2
    } else {
      measuredWidth
    }

    val layoutChanged = layoutChanged(view.text, textWidth2, view.paint)
    val widthChanged = lastMaxWidth != maxWidth
    if (pendingUpdate && !layoutChanged && !widthChanged) {
      return
    }

    lastMaxWidth = maxWidth
    // Restores the base padding before any placement is chosen; only the after-last-line branch
    // adds padding again.
    setExtraBottomPadding(view, 0)
    val buttonLayout = buttonLayout ?: return
    val btn = msgButton ?: return

    val buttonWidth = btn.measuredWidth
    val textWidth = view.measuredWidth
    val lp = (buttonLayout.layoutParams
      ?: ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )) as ViewGroup.MarginLayoutParams

    lp.apply {
      val str = "updateView-> this=${this@ChatButtonHolder.hashCode()}, text=${view.text}, " +
          "buttonWidth=$buttonWidth, textWidth=$textWidth, " +
          "maxWidth=$maxWidth, lastLineRight=$lastLineRight"
      // Single line with room to spare, e.g. text 150 + button 60 < 300: the button sits 4dp after
      // the text, and both views are centred vertically.
      if (lastLineCount == 1 && textWidth + buttonWidth < maxWidth) {
        topMargin = 0
        marginStart =
          (lastLineRight + DisplayUtil.dipToPx(4f)).toInt()
        addRule2(view, RelativeLayout.CENTER_VERTICAL)
        addRule2(buttonLayout, RelativeLayout.CENTER_VERTICAL)
        renderHelper.applyPadding(itemView, true, callback, buttonBean)
      } else {
        // The last line leaves no room, e.g. 260 + 60 > 300: the button drops to the left edge
        // under the last line.
        if (lastLineRight + buttonWidth > maxWidth) {
          topMargin = lastLineBottom.toInt()
          marginStart = 0
          renderHelper.applyPadding(itemView, false, callback, buttonBean)
          removeRule2(view, RelativeLayout.CENTER_VERTICAL)
          removeRule2(buttonLayout, RelativeLayout.CENTER_VERTICAL)
        } else {
          // Otherwise the button follows the last line. A 40 px button beside a 30 px line adds 5
          // px of bottom padding to the text. A 20 px button beside a 30 px line moves down 5 px.
          topMargin = lastLineTop
          marginStart =
            (lastLineRight + DisplayUtil.dipToPx(4f)).toInt()
          val heightDiff =
            buttonLayout.height.toFloat() - (lastLineBottom - lastLineTop)
          when {
            heightDiff < 0 -> {
              topMargin = lastLineTop + (-heightDiff.toInt() / 2)
            }

            heightDiff > 0 -> {
              setExtraBottomPadding(view, heightDiff.toInt() / 2)
            }
          }
          removeRule2(view, RelativeLayout.CENTER_VERTICAL)
          removeRule2(buttonLayout, RelativeLayout.CENTER_VERTICAL)
          renderHelper.applyPadding(itemView, false, callback, buttonBean)
        }
      }
    }

    // Assigning the params back is what asks the container for a new layout.
    buttonLayout.layoutParams = lp
    pendingUpdate = true
  }

  /**
   * Colours the text from the button bean through the same styler that sets the item padding.
   */
  fun bindTextView(view: RichTextView?, data: ChatMessageBean?) {
    renderHelper.applyTextColor(view, callback, data?.buttonBean)
  }

  /**
   * Layout work is posted so that it runs after the views have been measured; updateView reads
   * measuredWidth.
   */
  private fun bindMessage(
    data: ChatMessageBean?, richTextView: RichTextView?, simpleMode: Boolean?
  ) {
    if (richTextView == null) return
    bindButton(data, simpleMode)
    data?.buttonBean?.let { msgButton?.update(it) }
    buttonLayout?.post { updateLeftDrawableLayout(data, this@ChatButtonHolder, richTextView) }
  }

  /**
   * Only a payload that is the very same object as the bean refreshes the button. If the bean is
   * null, return leaves the whole method.
   */
  private fun updatePayloads(data: ChatMessageBean?, list: List<@kotlin.jvm.JvmSuppressWildcards Any>) {
    list.forEach {
      when {
        it === data?.buttonBean -> msgButton?.update(data?.buttonBean ?: return, false, true)
      }
    }
  }

  /**
   * Clears pendingUpdate after the pass has been posted, so the next updateView always does a full
   * pass.
   */
  fun rebind(
    msgText: RichTextView?, data: ChatMessageBean?, simpleMode: Boolean?
  ) {
    bindMessage(data, msgText, simpleMode)
    pendingUpdate = false
  }

  fun bindPayloads(data: ChatMessageBean?, list: List<Any>) {
    updatePayloads(data, list)
  }

  /**
   * Same rule as removeRule2: only existing RelativeLayout params are changed.
   */
  private fun addRule2(view: View, rule: Int) {
    val lp = view.layoutParams ?: RelativeLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
    if (lp is RelativeLayout.LayoutParams) {
      lp.addRule(rule)
    }
  }

  companion object {
    private fun onButtonClick(
      viewHolder: ChatButtonHolder, view: View
    ) {
      val data = viewHolder.data ?: return
      val buttonBean = data.buttonBean ?: return
      val callback = viewHolder.callback ?: return
      // Codes 1 and 13 share a handler. Codes with no branch do nothing.
      when (buttonBean.count) {
        1, 13 -> {
          callback.onMsgButtonUpdate(buttonBean)
        }

        2 -> {
          callback.onMsgReply(buttonBean)
        }

        3 -> {
          callback.onMsgDelete(buttonBean)
        }

        4 -> {
          callback.onMsgRetry(buttonBean)
        }

        5 -> {
          callback.onMsgButtonClick(buttonBean)
        }

        6 -> {
          callback.onPanelClosed()
        }

        7 -> {
          callback.clearMessages()
        }

        8 -> {
          callback.onMsgPin(buttonBean)
        }

        9 -> {
          callback.onMsgButtonShow(buttonBean)
        }

        10 -> {
          callback.onMsgButtonLongClick(buttonBean)
        }

        11 -> {
          callback.onMsgReport(buttonBean)
        }

        12 -> {
          callback.onMsgCopy(buttonBean)
        }

        14 -> {
          callback.onMsgButtonHide(buttonBean)
        }

        else -> {}
      }
    }

    /**
     * With a drawable, the button is placed after msg_text with a -50dp start margin, overlapping
     * the text's 55dp end margin. Without one, those offsets are undone once, and only then is
     * updateView run.
     */
    private fun updateLeftDrawableLayout(
      data: ChatMessageBean?, holder: ChatButtonHolder, view: RichTextView
    ) {
      if (data?.leftDrawable != null) {
        if (holder.leftDrawableShown) return
        holder.leftDrawableShown = true

        (holder.buttonLayout?.layoutParams as? RelativeLayout.LayoutParams)?.apply {
          addRule(
            RelativeLayout.CENTER_VERTICAL
          )
          addRule(
            RelativeLayout.END_OF, R.id.msg_text
          )
          marginStart = -DisplayUtil.dipToPx(50f)
          holder.buttonLayout?.layoutParams = this
        }
        (view.layoutParams as? RelativeLayout.LayoutParams)?.apply {
          marginEnd = DisplayUtil.dipToPx(55f)
          view.layoutParams = this
        }
      } else {
        if (holder.leftDrawableShown) {
          holder.leftDrawableShown = false

          (holder.buttonLayout?.layoutParams as? RelativeLayout.LayoutParams)?.apply {
            removeRule(
              RelativeLayout.CENTER_VERTICAL
            )
            removeRule(
              RelativeLayout.END_OF
            )
            marginStart = 0
            holder.buttonLayout?.layoutParams = this
          }
          (view.layoutParams as? RelativeLayout.LayoutParams)?.apply {
            marginEnd = 0
            view.layoutParams = this
          }
        }

        holder.updateView(data?.buttonBean)
      }
    }
  }
}
