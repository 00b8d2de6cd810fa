/*
 * Collects the language version of each locally cached Hippy bundle by walking the bundle
 * directory three levels deep: language folders, then version folders, then the files inside each
 * version folder. A version folder counts only if it holds both a "langversion" file and an
 * "android.jsbundle" file. The text of its langversion file is then stored under the language
 * folder's name. loadBundles wraps the collected pairs in a HippyMap with code 0 and a "data" map,
 * and getProjectLangVer turns that result into JSON text.
 */
package evvivo.bundle

import com.tencent.kg.evvivo.loader.bundle.manager.EvvivoHelper
import com.tencent.mtt.hippy.common.HippyMap
import app.file.FileUtils2
import java.io.File
import java.io.IOException

class EvvivoBundleCache {
    companion object {
        /**
         * 将本地Hippy包缓存全部取出
         */
        public fun loadBundles(): HippyMap {
            val jsBundleRoot = File(EvvivoHelper.getJsBundleDir())
            val map = HashMap<String, String>()
            // A missing or non-directory root skips the scan, and the method still returns code 0
            // with an empty data map.
            if (jsBundleRoot.isDirectory && jsBundleRoot.exists()) {
                jsBundleRoot.listFiles()?.let { languageList ->
                    for (i in languageList) {
                        i.listFiles()?.let { bundleVersion ->
                            for (j in bundleVersion) {
                                j.listFiles()?.let { evvivoFileList ->
                                    if (evvivoFileList.isNotEmpty()) {
                                        var jsBundleVersion: File? = null
                                        var evvivoJs: File? = null
                                        // Matching is by substring, so a name such as
                                        // "x.langversion.bak" also qualifies. If several files
                                        // match, the last one listed wins.
                                        for (k in evvivoFileList) {
                                            if (k.isFile && k.name.contains("langversion")) {
                                                jsBundleVersion = k
                                            }
                                            if (k.isFile && k.name.contains("android.jsbundle")) {
                                                evvivoJs = k
                                            }
                                        }
                                        // Both files must be present, so a version folder with
                                        // only the langversion file is ignored.
                                        if (jsBundleVersion!= null && evvivoJs != null) {
                                            try {
                                                val content = FileUtils2.readString(jsBundleVersion)
                                                // Each language has one key, so when it has several
                                                // valid version folders, the one listed last
                                                // overwrites the rest; listFiles gives no fixed
                                                // order. A null read result leaves any earlier entry
                                                // in place.
                                                content?.let { map[i.name] = it }
                                            } catch (e: IOException) {
                                                // A read failure is only printed, and the scan goes
                                                // on with the next version folder.
                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val evvivoBundleResult = HippyMap()
            val data = HippyMap()
            for ((key, v) in map) {
                data.pushString(key, v)
            }
            // The code is always 0, even when nothing was found; callers tell that case apart by
            // the empty data map.
            evvivoBundleResult.pushInt("code", 0)
            evvivoBundleResult.pushMap("data", data)
            return evvivoBundleResult
        }

        /** The cached bundles' language versions (loadBundles) as the JSON text the page's getProjectLangver takes. */
        @JvmStatic
        fun getProjectLangVer(): String = loadBundles().toJSONObject().toString()
    }
}
