/*
 * Provides the base node of a tree of view levels, each with a relative level, an absolute level,
 * a cached visibility flag, a parent and children. Here "visible" means the view is shown and its
 * local visible rectangle covers its full non-zero width and height. updateChildrenLevel passes
 * this node's absoluteLevel to each child and reports whether any child changed, and
 * onChildLevelUpdate forwards such changes up to the root. The base updateLevel and
 * requestUpdateLevel do nothing, so behavior comes from subclasses.
 */
package ui.level

import android.graphics.Rect
import android.view.View

/**
 * 每个 RalmeRix 对象代表一个 视图层次的视图 单位，可能是某个窗口，或者某个 activity的某个fragment 的视图
 */
open class RalmeRix(parent: RalmeRix?, view: View?) {

    // 相对于父视图的层次
    var level:Int = 0
    // 相对于顶层视图（窗口）的绝对层次
    var absoluteLevel:Int = 0
    // 是否可见
    var visible = false
    // 父视图层次对象
    var parent: RalmeRix? = parent
    // 子视图层次对象
    val children = mutableListOf<RalmeRix>()
    // 当前视图对象
    var view: View? = view
    // 是否首次创建
    var isFirstCreate = true
    open fun getContent(): Any? {
        return null
    }

    private fun isViewFullShow(view: View ): Boolean{
        val rect = Rect()
        val localVisibleRect = view.getLocalVisibleRect(rect)
        // For example, a 100x50 view scrolled halfway off screen has a 100x25 rectangle and counts
        // as not visible.
        return view.width > 0 && view.width == rect.width() && view.height > 0 && view.height == rect.height() && localVisibleRect
    }

    /**
     * 返回当前视图对象的可见性
     */
    open fun isVisible():Boolean {
        return view != null && view!!.isShown && isViewFullShow(view!!)
    }

    /**
     *  视图对象绑定（可以用于视图重建绑定新的视图对象）
     */
    open fun bindView(view: View?) {
        this.view = view
    }

    /**
     * 更新子视图层次
     * 参数：
     *  isOnlyUpdateAbsLevel 是否仅仅更新绝对层次
     * 返回：
     *  更新之后是否有层次发生变化
     */
     fun updateChildrenLevel(isOnlyUpdateAbsLevel:Boolean): Boolean {
        var hasChanged = false
        for (child in children) {
            // Every child is updated even after one reports a change.
            if (child.updateLevel(absoluteLevel, isOnlyUpdateAbsLevel)) {
                hasChanged = true
            }
        }
        return hasChanged
    }

    /**
     * 更新当前视图的层次 -- 必须被子类重载
     * 参数：
     *  parentAbsLevel  父视图的绝对层次
     *  isOnlyUpdateAbsLevel 是否仅仅更新绝对层次
     * 返回：
     *  更新之后是否有层次发生变化
     */
    open fun updateLevel(parentAbsLevel: Int, isOnlyUpdateAbsLevel: Boolean): Boolean {
        return false;
    }

    /**
     * 有子视图被更新，则父视图默认转发该事件给自己的父视图
     */
    open fun onChildLevelUpdate() {
        // The chain stops at the root, whose parent is null.
        if (parent != null) {
            parent!!.onChildLevelUpdate()
        }
    }

    /**
     * 请求更新层次
     */
    open fun requestUpdateLevel() {}

    /**
     * 打印当前层次的信息
     */
    open fun printLevelInfo(prefix:String) {
        // Calls isVisible live, so the output can differ from the cached visible flag.
        RalmeRixLogger.log("RalmeRix",(prefix + level + "(" + absoluteLevel + ") visible=" + visible
        + " isVisible=" + isVisible() + ": " + this))
        for (child in children) {
            child.printLevelInfo("$prefix++++")
        }
    }
}
