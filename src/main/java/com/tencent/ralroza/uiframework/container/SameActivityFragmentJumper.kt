/*
 * Navigates between fragments inside one FragmentActivity by running transactions on its support
 * fragment manager in android.R.id.content, instead of launching a new activity. startFragment
 * either replaces the content or adds on top with a back stack entry, depending on what is shown.
 * startFragmentForResult marks the source fragment as waiting and links the new fragment back to
 * it. finishFragment pops or finishes, and startFragmentAndClose swaps the top screen for a new
 * one. Every commit here uses commitAllowingStateLoss, so none throws after the activity's state
 * is saved.
 */
package com.tencent.ralroza.uiframework.container

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.extension.getSimpleClassName

class SameActivityFragmentJumper(
    private val fragment: KtvBaseFragment?,
    private val activity: FragmentActivity?
) : FragmentJumper {
    /**
     * Null exactly when activity is null, which makes startFragment and startFragmentAndClose
     * return false.
     */
    private val fragmentManager = activity?.supportFragmentManager

    override fun startFragment(clazz: Class<out KtvBaseFragment>, bundle: Bundle?): Boolean {
        if (SwordSwitches.switches17 != null && (SwordSwitches.switches17!!.get(104).toInt() shr 5 and 0x01) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(clazz, bundle), this, 39238)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Boolean
            }
        }
        if (fragmentManager == null) return false
        if (activity == null) return false
        // Adding a fragment to an activity that is already finishing is refused with a warning and
        // false.
        if (activity.isFinishing) {
            LogUtil.w(
                "FragmentJumper",
                "startFragment ${clazz.simpleName}, but activity is finishing!"
            )
            return false
        }
        // The addToBackStack test below groups as (a fragment is shown and its simple class name
        // differs from the target's) or (the back stack is non-empty). For example, an empty
        // container with no back stack replaces, and showing the same class with an empty stack
        // also replaces, but any back stack entry forces an add.
        val current = fragmentManager.findFragmentById(android.R.id.content)
        // 当前已有Fragment，或者Fragment栈中还有Fragment
        val addToBackStack =
            (current != null) && getSimpleClassName(current) != clazz.simpleName ||
                    fragmentManager.backStackEntryCount > 0
        LogUtil.d(
            "FragmentJumper",
            "FragmentJumperInSameActivity startFragment ${clazz.simpleName}, " +
                "addToBackStack: $addToBackStack"
        )
        Intent(activity, clazz).apply {
            if (bundle != null && !bundle.isEmpty) {
                putExtras(bundle)
            }
        }
        // Fragment.instantiate creates the class by name and sets bundle as its arguments.
        val destFragment = Fragment.instantiate(activity, clazz.name, bundle)
        // Adding hides the fragment this jumper was built with and pushes an entry; replacing
        // swaps the content and pushes none.
        if (addToBackStack) {
            addFragmentWithBackStack(destFragment)
        } else {
            replaceFragment(destFragment)
        }
        return true
    }

    override fun startFragmentForResult(
        clazz: Class<out KtvBaseFragment>,
        bundle: Bundle?,
        requestCode: Int
    ): Boolean {
        if (SwordSwitches.switches17 != null && (SwordSwitches.switches17!!.get(109).toInt() shr 3 and 0x01) > 0) {
            val proxyMoreArgs =
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(clazz, bundle, requestCode), this, 39276)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Boolean
            }
        }
        LogUtil.d(
            "FragmentJumper",
            "FragmentJumperInSameActivity startFragmentForResult, requestCode: $requestCode"
        )
        if (fragment == null) return false
        if (activity == null) return false
        Intent(activity, clazz).apply {
            if (bundle != null && !bundle.isEmpty) putExtras(bundle)
        }
        // The source fragment is marked as waiting and given the request code before the new
        // fragment exists; setInnerTargetFragment then links the new fragment back to it.
        fragment.mResultPending = true
        fragment.mRequestCode = requestCode
        val destFragment: KtvBaseFragment =
            (Fragment.instantiate(activity, clazz.name, bundle) as KtvBaseFragment).apply {
                setInnerTargetFragment(fragment)
            }
        // The transaction comes from the source fragment rather than fragmentManager. With
        // mRetainView the source is only hidden and keeps its view; otherwise it is removed.
        // Either way the back stack entry named clazz.name undoes that step when popped.
        val transaction = fragment.beginTransaction()
        if (fragment.mRetainView) {
            transaction.hide(fragment)
        } else {
            transaction.remove(fragment)
        }
        transaction.add(android.R.id.content, destFragment)
            .addToBackStack(clazz.name)
            .commitAllowingStateLoss()
        return true
    }

    fun finishFragment() {
        if (SwordSwitches.switches17 != null && (SwordSwitches.switches17!!.get(110).toInt() shr 4 and 0x01) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 39285)
            if (proxyOneArg.isSupported) {
                return
            }
        }

        LogUtil.d("FragmentJumper", "FragmentJumperInSameActivity finishFragment")
        // Reads the activity's manager directly rather than the cached field; with a null activity
        // this returns at once.
        val manager = activity?.supportFragmentManager ?: return
        when {
            // popBackStack only schedules the pop, and any exception it throws is caught and
            // ignored; with an empty stack the activity is finished instead.
            manager.backStackEntryCount > 0 -> try {
                manager.popBackStack()
            } catch (ex: Exception) {

            }
            else -> activity?.finish()
        }
    }

    private fun addFragmentWithBackStack(fragment: Fragment) {
        if (SwordSwitches.switches17 != null && (SwordSwitches.switches17!!.get(107).toInt() shr 0 and 0x01) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(fragment, this, 39257)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        if (fragmentManager == null) return
        val transaction = fragmentManager.beginTransaction()
        // Hides the jumper's own fragment, which need not be the one currently shown; with no
        // fragment given, nothing is hidden before the add.
        this@SameActivityFragmentJumper.fragment?.let { current ->
            transaction.hide(current)
        }
        // The entry is named after the added fragment's runtime class.
        transaction.add(android.R.id.content, fragment)
            .addToBackStack(fragment::class.java.name)
            .commitAllowingStateLoss()
    }

    private fun replaceFragment(fragment: Fragment) {
        if (SwordSwitches.switches17 != null && (SwordSwitches.switches17!!.get(107).toInt() shr 7 and 0x01) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(fragment, this, 39264)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        if (fragmentManager == null) return
        // replace removes every fragment in the content container before adding;
        // disallowAddToBackStack makes any later addToBackStack call on this transaction throw.
        fragmentManager.beginTransaction()
            .disallowAddToBackStack()
            .replace(android.R.id.content, fragment)
            .commitAllowingStateLoss()
    }

    fun startFragmentAndClose(clazz: Class<out KtvBaseFragment>, bundle: Bundle?): Boolean {
        if (SwordSwitches.switches17 != null && (SwordSwitches.switches17!!.get(108).toInt() shr 3 and 0x01) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(clazz, bundle), this, 39268)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as Boolean
            }
        }
        LogUtil.d("FragmentJumper", "FragmentJumperInSameActivity startFragmentAndClose")
        if (activity == null) return false
        if (fragmentManager == null) return false
        val intent = Intent(activity, clazz).apply {
            if (bundle != null && !bundle.isEmpty) putExtras(bundle)
        }
        // With an empty back stack, the current fragment is removed and the new one added in one
        // transaction with no entry, making it the root. Otherwise the top entry is popped, then
        // the new fragment is added under a fresh entry named clazz.name. The pop and the commit
        // run in the order they were queued, so the depth stays the same: a stack of two stays two
        // with its top replaced.
        val fragmentTransaction = if (fragmentManager.backStackEntryCount == 0) {
            fragmentManager.beginTransaction().also { transaction ->
                fragment?.let { current -> transaction.remove(current) }
                transaction.add(
                    android.R.id.content,
                    Fragment.instantiate(activity, clazz.name, bundle)
                )
                transaction.disallowAddToBackStack()
            }
        } else {
            fragmentManager.popBackStack()
            fragmentManager.beginTransaction().also { transaction ->
                transaction.add(
                    android.R.id.content,
                    Fragment.instantiate(activity, clazz.name, bundle)
                )
                transaction.addToBackStack(clazz.name)
            }
        }
        // Only one of the two branches built this transaction, and it is committed here for both
        // cases.
        fragmentTransaction.commitAllowingStateLoss()
        return true
    }
}
