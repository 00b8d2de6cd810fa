/*
 * Carries the parameters for opening search: a request type, an optional Bundle of extras, a page
 * style and a display mode, and it moves between components as a Parcelable. The request type
 * drives every derived value. toSearchType maps it to a search type and hasValidType checks that
 * mapping. getSearchSource and isUserRequest group it, and getHistoryTableName picks a history
 * table from it. Several methods first test a bit of SwordSwitches.switches22[243]; when that bit
 * is set and the proxy reports the call supported, the proxy's result is returned and the body
 * does not run.
 */
package com.tencent.ralroza.searchservice_interface.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

public class EnterSearchData : Parcelable {

    /**
     * Default 4, changed through setPageStyle; it is not written to the parcel, so a copy rebuilt
     * by CREATOR has 4 again.
     */
    @JvmField
    public var pageStyle: Int = 4

    /**
     * Default 0, which toSearchType maps to 3, so a fresh instance passes hasValidType.
     */
    @JvmField
    public var requestType: Int = 0

    @JvmField
    public var extraData: Bundle? = null

    /**
     * Default 3; like pageStyle it is not carried through parceling.
     */
    @JvmField
    public var displayMode: Int = 3

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<EnterSearchData> = object : Parcelable.Creator<EnterSearchData> {
            override fun createFromParcel(source: Parcel): EnterSearchData {
                val switches22 = SwordSwitches.switches22
                if (switches22 != null && (switches22[243].toInt() shr 1 and 1) > 0) {
                    val proxyResult = SwordProxy.proxyOneArg(source, this, 52346)

                    if (proxyResult.isSupported) {
                        return proxyResult.result as EnterSearchData
                    }
                }
                val data = EnterSearchData()
                // Reads must follow writeToParcel's order, the int first and then the bundle;
                // pageStyle and displayMode keep their defaults on the new object.
                data.requestType = source.readInt()
                data.extraData = source.readBundle()
                return data
            }

            override fun newArray(size: Int): Array<EnterSearchData?> {
                return arrayOfNulls(size)
            }
        }

        // Maps the numeric page in fromPageStr to a type code; 0 when it is missing, invalid or unknown.
        public fun parsePageType(fromPageStr: String): Int {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[243].toInt() shr 2 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(fromPageStr, this, 52347)

                if (proxyResult.isSupported) {
                    return proxyResult.result as Int
                }
            }

            // An empty string and a non-numeric one both end at 0; for example "abc" throws
            // NumberFormatException, which is caught and logged.
            val fromPage = if (TextUtils.isEmpty(fromPageStr)) {
                0
            } else {
                try {
                    fromPageStr.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            }

            // Only pages 1, 2 and 4 have codes: "2" gives 6, while "3" falls to 0, the same as bad
            // input.
            val localType = when (fromPage) {
                1 -> 5
                2 -> 6
                4 -> 9
                else -> 0
            }
            return localType
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[243].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(dest, flags), this, 52351)

            if (proxyResult.isSupported) {
                return
            }
        }
        // The order is fixed by createFromParcel, which reads the int before the bundle.
        dest.writeInt(requestType)
        dest.writeBundle(extraData)
    }

    public fun getDisplayMode(): Int {
        return displayMode
    }

    public fun getPageStyle(): Int {
        return pageStyle
    }

    /**
     * Types 2, 8 and 11 give source 1, the user types 4 and 7 give 2, and anything else, including
     * the default 0, gives 0.
     */
    public fun getSearchSource(): Int {
        return when (requestType) {
            2, 8, 11 -> {
                1
            }
            4, 7 -> {
                2
            }
            else -> 0
        }
    }

    /**
     * Types 4 and 7, the same pair isUserRequest accepts, use the user history table; every other
     * type uses the other table.
     */
    public fun getHistoryTableName(): String {
        return (if (requestType == 4) {
            "user_search_histroy"
        } else if (requestType == 7) {
            "user_search_histroy"
        } else {
            "vod_search_histroy"
        })
    }

    public fun hasValidType(): Boolean {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[243].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 52349)

            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // True exactly when toSearchType maps the type, that is for 0, 5, 6, 9 and 10; type 4
        // gives false.
        return toSearchType() != -1
    }

    public fun isUserRequest(): Boolean {
        return requestType == 4 || requestType == 7
    }

    public fun setDisplayMode(u: Int) {
        displayMode = u
    }

    public fun setPageStyle(v: Int) {
        pageStyle = v
    }

    // Maps the request type to a search type; -1 when there is none.
    public fun toSearchType(): Int {
        // Examples: 5 gives 1, 10 gives 8, and the user types 4 and 7 give -1.
        return when (requestType) {
            0 -> 3
            5 -> 1
            6 -> 2
            9 -> 7
            10 -> 8
            else -> -1
        }
    }

    override fun toString(): String {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[243].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 52352)

            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        return "SearchEnteringData [mRequestType=$requestType, mExtraData=$extraData]"
    }
}
