/*
 * Keeps two persistent sets of project names in the default shared preferences, one under startKey
 * and one under successKey. Add methods copy the stored set, insert the name and write the set
 * back in the background. Clear methods remove a whole key synchronously, and getters read the
 * current set. The two sets are independent: changing one never touches the other. The Unzip-named
 * members at the end only forward to these methods.
 */
package app.unzip

import android.annotation.SuppressLint
import android.content.Context
import app.audio.PrefsUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

public class UnzipProjectCache(public val context: Context) {
    public val startKey: String = "start_unzip_project_key"

    public val successKey: String = "success_unzip_project_key"

    public fun addStartProject(project: String) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[231].toInt() shr 6 and 1) > 0 && SwordProxy.
                proxyOneArg(project, this, 42655).isSupported) {
            return
        }
        // The set returned by getStringSet must not be modified, so it is copied into a new
        // HashSet before the add. Adding a name that is already present leaves the set unchanged,
        // but the set is still written back with apply().
        val stringSet = HashSet<String>(PrefsUtil.getDefaultPrefs().getStringSet(startKey, HashSet()) ?: HashSet())
        stringSet.add(project)
        PrefsUtil.getDefaultPrefs().edit().putStringSet(startKey, stringSet).apply()
    }

    public fun addSuccessProject(project: String) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[233].toInt() shr 7 and 1) > 0 && SwordProxy.
                proxyOneArg(project, this, 42672).isSupported) {
            return
        }
        val stringSet = HashSet<String>(PrefsUtil.getDefaultPrefs().getStringSet(successKey, HashSet()) ?: HashSet())
        stringSet.add(project)
        PrefsUtil.getDefaultPrefs().edit().putStringSet(successKey, stringSet).apply()
    }

    @SuppressLint("ApplySharedPref")
    public fun clearStartProjects() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[235].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 42683).isSupported) {
            return
        }
        PrefsUtil.getDefaultPrefs().edit().remove(startKey).commit()
    }

    @SuppressLint("ApplySharedPref")
    public fun clearSuccessProjects() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[235].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 42687).isSupported) {
            return
        }
        PrefsUtil.getDefaultPrefs().edit().remove(successKey).commit()
    }

    public fun getStartProjects(): Set<String> {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[233].toInt() shr 0 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 42665)
            if (proxyOneArg.isSupported) return proxyOneArg.result as Set<String>
        }
        // The stored set is returned as is, not copied, so callers must not change it. A missing
        // key yields an empty set.
        val stringSet = PrefsUtil.getDefaultPrefs().getStringSet(startKey, HashSet())
        return stringSet ?: HashSet<String>()
    }

    public fun getSuccessProjects(): Set<String> {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[234].toInt() shr 5 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 42678)
            if (proxyOneArg.isSupported) return proxyOneArg.result as Set<String>
        }
        val stringSet = PrefsUtil.getDefaultPrefs().getStringSet(successKey, HashSet())
        return stringSet ?: HashSet<String>()
    }

    /** The same markers under the names the bundle downloader uses. */
    public val startUnzipProjectSet: Set<String>
        get() = getStartProjects()

    /**
     * Each access calls getSuccessProjects again, so the value is read from prefs, or the proxy,
     * every time.
     */
    public val successUnzipProjectSet: Set<String>
        get() = getSuccessProjects()

    public fun addStartUnzipProject(project: String): Unit = addStartProject(project)

    public fun addSuccessUnzipProject(project: String): Unit = addSuccessProject(project)

    public fun clearStartUnzipProjectSet(): Unit = clearStartProjects()

    public fun clearSuccessUnzipProjectSet(): Unit = clearSuccessProjects()
}
