package app.tabs

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.widget.tablayout.CenterAnchorTabLayout
import kotlin.math.abs

class MarginPageTransformer(
    val margin: Int,
    val viewPager: ViewPager2
) : ViewPager2.PageTransformer {
    override fun transformPage(
        view: View,
        position: Float
    ) {
        // ViewPager2 calls this for every attached page on each scroll frame, so this log fires
        // very often.
        LogUtil.d("MarginTransformer", "transformPage position = $position")

        // 1. 根据布局方向来决定移动的方向，即 begin 或者 end。
        val isRtl = viewPager.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // The step is margin in both directions; in RTL the sign is flipped when the
        // translation is applied.
        val directionOffset = margin

        // 2. 首先通过页面偏移位置正常的移动偏移量。
        var offset = (directionOffset * position)

        // 3. 针对偏移位置超出 [-1, 1] 范围时的处理。
        if(position > 1.0f || position < -1.0f) {

            // 根据页面当前偏移的整数位置来计算相对偏移量，比如偏移位置为 1.5，那么相对位置便为 0.5，
            // 当页面偏移位置为 -2.8 时，相对便宜位置为 -0.8。
            var offsetPosition = position;
            // The loop stops at exactly ±1, so position 2.0 reduces to 1.0, not 0.
            while(offsetPosition > 1 || offsetPosition < -1)
                if (offsetPosition > 0) offsetPosition--
                else offsetPosition++

            /**
             * 这里模式划过离开的距离，通过 view 的宽度以及 view 的缩放比列可以计算出
             * scaleMargin 的偏移量。对于前面正常移动的，向后再移动
             * (view.getScaleX() - 1.0f) * view.getWidth() * 0.5f
             *
             * 对于 begin 位置超出的，向前再移动
             * (view.getScaleX() - 1.0f) * view.getWidth() * 1.5
             * 此时 position 为正，因而需要修正，再正常移动的基础上，向前移动时，
             * 需要往回移动与方向一致的 0.5，两者结合便正好是 1.5 的向前移动，
             * 同理对于向后移动时，需要往回向前移动，一致的 0.5，两者结合便正好是前面的
             * 乘于 0.5 的向后移动
             *
             * 而由于滑动状态下，TabLayout 中的 Tab 的 Margin 在屏幕宽度有限的情况下
             * 会压缩，因而此处需要多往回移动这个偏移量，需要加上相对偏移量。
             */
            val offsetDirection = if (position > 0) 1 else -1
            // With scaleX 0.8, width 100 and position 1.5, this gives 0.2 * 100 * 0.5 * 0.5 = 5.
            // An unscaled view (scaleX 1) gets no correction.
            val scaleMargin = (1 - view.scaleX) * view.width * abs(position - offsetDirection) * offsetPosition


            /**
             * 之前往回移动的缩放比例，是通过 View 的宽度乘于缩放比例得到。
             * 但缩放比例是通过 Transformer 外面来设置的，固定缩放比例，因此这个
             * 不能兼容屏幕宽度小的时候，tab 之间的间隔变小的情况。因而需要再根据
             * 间隔大小进行往回调整，即 CenterAnchorTabLayout 的 anchorMarginPx + halfSpacingPx。
             */
            val scaleMarginOffset = (CenterAnchorTabLayout.anchorMarginPx + CenterAnchorTabLayout.halfSpacingPx)

            // 细粒度在超出范围时，再调整移动的偏移量。
            offset = offset - scaleMargin - (scaleMarginOffset * offsetPosition)
        }

        LogUtil.d("MarginTransformer", "transformPage position = $position, offset = $offset")

        // 4. 根据方向，平移指定距离，即滚动一段长度。
        if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // Negating in RTL mirrors the movement so pages still slide toward the start edge.
            view.translationX = if (isRtl) -offset else offset
        } else {
            // Vertical paging ignores layout direction, so the offset is never negated here.
            view.translationY = offset
        }
    }
}
