/*
 * Serves as the base for tree nodes that own a FragmentManager. At construction it makes a
 * FragmentRalmeRix child for each fragment already present, then registers lifecycle callbacks to
 * keep the children list in step. A fragment is added on resume if it is missing, gets its view
 * bound or unbound as views are created and destroyed, and is removed when destroyed. Children are
 * matched by fragment equality through linear scans. Binding a view attaches the pre-draw listener
 * to it, so that draws trigger deferred visibility checks.
 */
package ui.level

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import level.RalmeRixManager
import level.LevelListener

abstract class FragmentManagerRalmeRix(
    parent: RalmeRix?,
    contentView: View?,
    fragmentManager: FragmentManager
) : ViewRalmeRix(parent, contentView) {

    val fragmentManager: FragmentManager = fragmentManager

    /**
     * 关联到当前视图中的某个视图对象
     */
    override fun bindView(view: View?) {
        super.bindView(view)
        // 清理掉原先的视图预绘制监听
        if (this.view != null) {
            // Removing the listener before adding it keeps it from being registered twice on the
            // same view.
            this.view!!.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
        // 把预绘制监听关联到新的视图对象
        if (this.view != null) {
            this.view!!.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        }
    }

    open fun addFragmentLayer(fragment: Fragment) {
        // Fragments default to attachable, and a LevelListener fragment can opt out through
        // isAttachable.
        var attachable = true
        if (fragment is LevelListener) {
            attachable = (fragment as LevelListener).isAttachable
        }
        // A fragment is also skipped when its class name is listed in
        // RalmeRixManager.ignoredActivities.
        if (!RalmeRixManager
                .ignoredActivities.contains(fragment.javaClass.name) && attachable
        ) {
            // The new child starts with isFirstCreate set to true and the fragment's current view,
            // which may be null until onFragmentViewCreated binds one.
            val fragmentLayer = FragmentRalmeRix(this, fragment)
            children.add(fragmentLayer)
        }
    }

    fun findChildForFragment(fragment: Fragment): RalmeRix? {
        for (child in children) {
            if (child is FragmentRalmeRix && child.fragment == fragment) {
                return child
            }
        }
        return null
    }

    fun hasChildForFragment(fragment: Fragment): Boolean {
        for (child in children) {
            if (child is FragmentRalmeRix && child.fragment == fragment) {
                return true
            }
        }
        return false
    }

    /**
     * Sends the stored absoluteLevel, so callers must set it before calling this.
     */
    fun notifyLevelChanged() {
        if (getContent() is LevelListener) {
            (getContent() as LevelListener).onLevelUpdate(absoluteLevel)
        }
    }

    /**
     * Removes only the first matching child and returns it, so the caller can detach that child's
     * listener.
     */
    fun removeChildForFragment(fragment: Fragment): ViewRalmeRix? {
        var target: FragmentRalmeRix? = null
        for (child in children) {
            if (child is FragmentRalmeRix && child.fragment == fragment) {
                target = child
                break
            }
        }
        if (target != null) {
            children.remove(target)
        }
        return target
    }

    /**
     * Updates only children that have never been updated, passing this node's absoluteLevel; all
     * other children are left unchanged.
     */
    fun updateNewChildren() {
        for (layer in children) {
            if (layer.isFirstCreate) {
                layer.updateLevel(absoluteLevel, false)
            }
        }
    }

    init {

        // Any override of addFragmentLayer runs here, before the subclass's own properties are
        // initialized, so it must use only inherited state.
        for (fragment in fragmentManager.fragments) {
            addFragmentLayer(fragment)
        }
        // The false argument limits callbacks to this manager's own fragments; nested managers are
        // handled by each child's own registration.
        fragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
                    // Prevents duplicate children for fragments added at construction or resumed
                    // again.
                    if (!hasChildForFragment(fragment)) {
                        addFragmentLayer(fragment)
                    }
                }

                override fun onFragmentViewCreated(
                    fm: FragmentManager,
                    fragment: Fragment,
                    v: View,
                    savedInstanceState: Bundle?
                ) {
                    val child = findChildForFragment(fragment)
                    // Does nothing for fragments that were never attached as children.
                    child?.bindView(v)
                }

                override fun onFragmentViewDestroyed(fm: FragmentManager, fragment: Fragment) {
                    val child = findChildForFragment(fragment)
                    child?.bindView(null)
                }

                override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
                    // The removed child's listener is taken off the activity's decor view, but
                    // only when the fragment still has an activity and a window.
                    val removeLayer = removeChildForFragment(fragment)
                    //  清理掉原先的视图预绘制监听
                    removeLayer?.let {
                        fragment.activity?.window?.let{
                            it.decorView?.let {
                                it.viewTreeObserver?.let {
                                    it.removeOnPreDrawListener(removeLayer!!.preDrawListener)
                                }
                            }
                        }
                    }
                }
            }, false
        )
        // Attaches the pre-draw listener to the content view last, after the initial children
        // exist.
        bindView(contentView)
    }
}
