/*
 * Swaps the Context held by an existing View, or by a whole view tree, by writing View's private
 * mContext field through reflection.
 */
package ui.viewutil

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub

class ViewUtils {

    companion object {

        /**
         * 修改View的Context
         */
        fun setViewContext(v: View?, ctx: Context?) {
            if (v == null) {
                return
            }
            val field = View::class.java.getDeclaredField("mContext")
            field.isAccessible = true
            field.set(v, ctx)

            // For a ViewStub, the inflater is rebuilt from ctx, or cleared when ctx is null.
            if (v is ViewStub) {
                v.layoutInflater = if (ctx == null) {
                    null
                } else {
                    LayoutInflater.from(ctx)
                }
            }
        }

        //递归的方式设置Context
        fun setContextRecursively(v: View?, ctx: Context?, root: Boolean) {
            try {
                // The parent is updated before its children. If that update throws, the catch
                // below skips the whole subtree, while a failing child stops only its own branch.
                if (v is ViewGroup) {
                    setViewContext(v, ctx)
                    for (i in 0 until v.childCount) {
                        val child = v.getChildAt(i)
                        setContextRecursively(child, ctx, false)
                    }
                } else {
                    setViewContext(v, ctx)
                }
            } catch (e: Exception) {
                //异常，不处理。
                e.toString()
            }
        }
    }
}
