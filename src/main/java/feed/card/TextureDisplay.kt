package feed.card

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View

/**
 * The card's video surface: a TextureView that the feed player draws into, shown, hidden and
 * sized through DisplayTextureView.
 */
class TextureDisplay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr), DisplayTextureView {

    override var displayVisibility: Int
        get() = visibility
        set(value) {
            visibility = value
        }

    override fun setTextureVisible(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun setTextureSize(width: Int, height: Int) {
        val params = layoutParams ?: return
        params.width = width
        params.height = height
        layoutParams = params
    }
}
