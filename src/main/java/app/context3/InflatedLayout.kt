package app.context3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import ui.viewutil.ViewUtils

/**
 * 资源缓存的对象记录
 *
 * @param isMergeTag 是不是 merge标签View
 * @param view view
 * @param attrs attr
 * @param isDarkContext 是不是夜模式
 * @param currentLang 当前语言环境
 */
class InflatedLayout(
    val view: View,
    val attrs: AttributeSet,
    val isMergeTag: Boolean,
    val isDarkContext: Boolean,
    val currentLang: String?
) {

    /**
     * 展示view的时候，是新的环境
     *
     * 如果是采用了内存 缓存
     * 那么我们需要在[LayoutInflater.inflate] 里面回调 给我们当前使用的context，重新设置到我们复用的View中，全部的子 View 都要进行再次设置
     * 这样才能保证展示的时候，不会被复用的时候的 外部环境 配置（含动态换肤，语言环境等等影响）影响（Resource时老化的）
     */
    fun applyInflateContext(inflateContext: Context) {
        ViewUtils.setContextRecursively(view, inflateContext, true)
    }

    /**
     *  [LayoutInflater.inflate]的workaround，注意当前方法和 [LayoutInflater.inflate] 逻辑要对齐
     *  方法在 主线程调用
     *  @param rootView rootView 不能为空，否者我们无法完美复原 layoutparams
     *  @param attachToRoot 必须是 true ，否则无法正常工作，并会导致 瀑布的 层级，从而导致全部后面的 复用 ，都无效化
     *  @return 把我们复用的 view 返回
     */
    fun attachView(rootView: ViewGroup?, attachToRoot: Boolean): View {
        // 层级关联
        if (rootView == null) return view

        // Builds params from the cached layout_* attributes against the new root, as
        // LayoutInflater does.
        val atr: ViewGroup.LayoutParams? = rootView.generateLayoutParams(attrs)
        if (!attachToRoot) {
            view.layoutParams = atr
        } else {
            // 父类的View 从父类移除掉
            if (isMergeTag && view is ViewGroup) {
                // merge 标签，挪到 新的 父类里面去
                // 批量挪动, merge 先移动掉，注意 不要 检查了
                for (t in 0 until view.childCount) {
                    // childCount is read once when the loop starts, and each removal shifts the
                    // rest down, so index 0 is always the next child.
                    val v = view[0] // for 只取第一个就好
                    view.removeViewInLayout(v)
                    rootView.addView(v)
                }
            } else {
                // addView throws IllegalStateException when the child still has a parent, so
                // detach first.
                if (view.parent != null && view.parent is ViewGroup) {
                    // 如果有父类，老规矩，要把 本身 从父类 拿掉
                    val parent = view.parent as ViewGroup
                    parent.removeView(view)
                }
                rootView.addView(view, atr)
            }
        }
        // For a merge tag attached to the root, the root is returned as LayoutInflater does.
        if (attachToRoot && isMergeTag && view is ViewGroup) return rootView
        return view
    }

}
