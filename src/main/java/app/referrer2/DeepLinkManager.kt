/*
 * Keeps process-wide deep-link state shared by the fetchers: one @Volatile property per link
 * source, the link hash and media source, and a session id sent with first-open requests. Each
 * link property starts as "unInitial", so readers can tell "no answer yet" from a null result. Its
 * setter stores a value only while the field is still "unInitial" or when the new value is null.
 * The first non-null link therefore wins and any null sticks: setting "a", then "b", then null,
 * then "c" leaves "a", "a", null, null. The SwordSwitches/SwordProxy guard used by the fetchers
 * can also skip each setter and method body here.
 */
package app.referrer2

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.net.URLDecoder
import java.util.UUID

object DeepLinkManager {

    /**
     * Passes null to each link setter, and every setter accepts null, so afterwards all five read
     * null instead of "unInitial" and no later non-null link is stored. The hash and media source
     * are reset by plain assignment.
     */
    fun clearDeferredDeepLinks() {
        val swichers22 = SwordSwitches.switches22
        val enable = swichers22 != null && (swichers22[89].toInt() shr 4 and 1) > 0

        if (!enable || !SwordProxy.proxyOneArg(null, this, 51117).isSupported) {
            mFBDeferredDeepLink = null
            googleDeferredDeepLink = null
            afDeferredDeepLink = null
            afCampaignDeferredDeepLink = null
            mStrAFUDLDeferredDeepLink = null
            strLinkHash = null
            mStrMediaSource = null
        }
    }

    /**
     * URL-decodes the link before storing it, so "a%3Db+c" becomes "a=b c". It goes through the
     * afDeferredDeepLink setter and only lands while that property is still "unInitial", whereas
     * the hash and media source are overwritten on every call.
     */
    fun setAfDeferredDeepLinkInfo(
        afDeferredDeepLink: String,
        strLinkHash: String,
        mediaSource: String
    ) {
        val swichers22 = SwordSwitches.switches22
        val enable = swichers22 != null && (swichers22[90].toInt() shr 2 and 1) > 0

        if (!enable || !SwordProxy.proxyMoreArgs(
                arrayOf(
                    afDeferredDeepLink,
                    strLinkHash,
                    mediaSource
                ),
                this,
                51123
            ).isSupported
        ) {
            LogUtil.i(
                "DeepLinkManager",
                ("setAFDeferredDeepLink(), afDeferredDeepLink = " + afDeferredDeepLink
                        + ", strLinkHash = " + strLinkHash)
                        + ", mediaSource = " + mediaSource
            )
            var realAfDeepLink: String
            try {
                // URLDecoder throws IllegalArgumentException on a malformed escape such as "%zz".
                // The link then becomes "", which is non-null and is stored like a real link if
                // the field is still unset.
                realAfDeepLink =
                    URLDecoder.decode(afDeferredDeepLink, "UTF-8")
            } catch (e1: Exception) {
                LogUtil.i("DeepLinkManager", "setAFDeferredDeepLink(), mStrDestUrl invalid")
                e1.printStackTrace()
                realAfDeepLink = ""
            }

            this.afDeferredDeepLink = realAfDeepLink
            this.strLinkHash = strLinkHash
            mStrMediaSource = mediaSource
        }
    }

    // Each link setter keeps only the first value it receives; null always resets it.
    @Volatile
    var googleDeferredDeepLink: String? = "unInitial"
        set(value) {
            val swichers22 = SwordSwitches.switches22
            val enable = swichers22 != null && (swichers22[84].toInt() shr 3 and 1) > 0

            if (!enable || !SwordProxy.proxyOneArg(
                    value,
                    this,
                    51076
                ).isSupported
            ) {
                if ("unInitial" == field || null == value) {
                    field = value
                    LogUtil.i("DeepLinkManager", "set mGoogleDeferredDeepLink = $value")
                }
            }
        }

    @Volatile
    var afDeferredDeepLink: String? = "unInitial"
        set(value) {
            val swichers22 = SwordSwitches.switches22
            val enable = swichers22 != null && (swichers22[85].toInt() shr 5 and 1) > 0

            if (!enable || !SwordProxy.proxyOneArg(
                    value,
                    this,
                    51086
                ).isSupported
            ) {
                if ("unInitial" == field || null == value) {
                    field = value
                    LogUtil.i("DeepLinkManager", "set afDeferredDeepLink = $value")
                }
            }
        }

    @Volatile
    var afCampaignDeferredDeepLink: String? = "unInitial"
        set(value) {
            val swichers22 = SwordSwitches.switches22
            val enable = swichers22 != null && (swichers22[87].toInt() and 1) > 0

            if (!enable || !SwordProxy.proxyOneArg(
                    value,
                    this,
                    51097
                ).isSupported
            ) {
                if ("unInitial" == field || null == value) {
                    field = value
                    LogUtil.i("DeepLinkManager", "set afCampaignDeferredDeepLink = $value")
                }
            }
        }

    @Volatile
    var mFBDeferredDeepLink: String? = "unInitial"
        set(value) {
            val swichers22 = SwordSwitches.switches22
            val enable = swichers22 != null && (swichers22[82].toInt() shr 5 and 1) > 0

            if (!enable || !SwordProxy.proxyOneArg(
                    value,
                    this,
                    51062
                ).isSupported
            ) {
                if ("unInitial" == field || null == value) {
                    field = value
                    LogUtil.i("DeepLinkManager", "set mFBDeferredDeepLink = $value")
                }
            }
        }

    /**
     * The JvmName annotations give Java callers getAfUdlDeferredDeepLink and
     * setAfUdlDeferredDeepLink instead of accessor names derived from mStrAFUDLDeferredDeepLink.
     */
    @Volatile
    @get:JvmName("getAfUdlDeferredDeepLink")
    @set:JvmName("setAfUdlDeferredDeepLink")
    var mStrAFUDLDeferredDeepLink: String? = "unInitial"
        set(value) {
            val swichers22 = SwordSwitches.switches22
            val enable = swichers22 != null && (swichers22[88].toInt() shr 2 and 1) > 0

            if (!enable || !SwordProxy.proxyOneArg(
                    value,
                    this,
                    51107
                ).isSupported
            ) {
                if ("unInitial" == field || null == value) {
                    field = value
                    LogUtil.i("DeepLinkManager", "set afUDLDeferredDeepLink = $value")
                }
            }
        }

    /**
     * Built once, when the object is first used: a random UUID string with the current
     * milliseconds appended. It stays the same for the whole process and changes on restart.
     */
    val sessionId: String = UUID.randomUUID().toString() + System.currentTimeMillis()
    /**
     * Written only by setAfDeferredDeepLinkInfo and clearDeferredDeepLinks, since both setters
     * here are private.
     */
    var strLinkHash: String? = null
        private set
    var mStrMediaSource: String? = null
        private set
}
