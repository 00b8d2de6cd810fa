/*
 * Carries the display options for one web page url and moves them between components as a
 * Parcelable inside a Bundle. Half-screen routing uses two sources: the url's query string, which
 * is parsed again through UrlParser on each check, and the field values, which keep their defaults
 * unless set by whoever builds the object.
 */
package com.lordaren.rif.service.webpage.core.urlparse

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.webpage.urlparse.UrlParser

open class UrlParameterInfo() : Parcelable {
    var url: String? = null
    var trackTag: String? = null
    var pageType: Int = 0
    /**
     * Defaults to 1, so once the url carries a half-screen-related parameter the page is treated
     * as half screen unless this is changed.
     */
    var halfScreen: Int = 1
    /**
     * -1 marks the percent as unset, as hasScreenHeightPercent checks.
     */
    var screenHeightPercent: Int = -1
    var headerColorType: Int = 0
    var hideHeader: Int = 0
    var showTitle: Int = 1
    var extras: Bundle? = null

    /**
     * Fields are read in exactly the order writeToParcel writes them; trackTag and pageType are
     * not carried and come back as defaults.
     */
    constructor(parcel: Parcel) : this() {
        url = parcel.readString()
        halfScreen = parcel.readInt()
        screenHeightPercent = parcel.readInt()
        headerColorType = parcel.readInt()
        hideHeader = parcel.readInt()
        showTitle = parcel.readInt()
        extras = parcel.readBundle(Bundle::class.java.classLoader)
    }

    fun isHalfPage(): Boolean {
        // A url without percent or halfScreen parameters gives false even though halfScreen
        // defaults to 1. Once either parameter is present, the field halfScreen or a set
        // screenHeightPercent decides.
        return !lacksHalfScreenParams() && (halfScreen == 1 || hasScreenHeightPercent())
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        // The object itself is stored under this fixed key, and readers must use the same string.
        bundle.putParcelable("BUNDLE_URL_PARAMS_INFO_KEY", this)
        return bundle
    }

    /**
     * A null parcel writes nothing.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeString(url)
        parcel?.writeInt(halfScreen)
        parcel?.writeInt(screenHeightPercent)
        parcel?.writeInt(headerColorType)
        parcel?.writeInt(hideHeader)
        parcel?.writeInt(showTitle)
        parcel?.writeBundle(extras)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun hasScreenHeightPercent(): Boolean {
        return screenHeightPercent != -1
    }

    fun hasHalfScreenParam(): Boolean {
        val parser = url?.let { UrlParser.create(it) }
        // The spellings are tried in order, and the first that parses as an integer wins. For
        // example, halfScreen=abc&half_screen=1 falls through to half_screen and gives true.
        val halfScreen = parser?.getParam("halfScreen")?.toIntOrNull()
            ?: parser?.getParam("halfscreen")?.toIntOrNull()
            ?: parser?.getParam("half_screen")?.toIntOrNull()
        return halfScreen == 1
    }

    // 没有参数
    fun lacksHalfScreenParams(): Boolean {
        // A null url gives a null parser, so both values are null and the result is true; a
        // non-numeric value also counts as absent.
        val parser = url?.let { UrlParser.create(it) }
        val percent = parser?.getParam("percent")?.toIntOrNull()
        val halfScreen = parser?.getParam("halfScreen")?.toIntOrNull()
            ?: parser?.getParam("halfscreen")?.toIntOrNull()
            ?: parser?.getParam("half_screen")?.toIntOrNull()
        return percent == null && halfScreen == null
    }

    fun isShowTitle(): Boolean {
        return showTitle == 1
    }

    override fun toString(): String {
        return "url:$url isHalfScreen:$halfScreen screenHeightPercent:$screenHeightPercent" +
                " headerColorType:$headerColorType hideHeader:$hideHeader"
    }

    /**
     * Named CREATOR so that Android's Parcelable machinery finds it when rebuilding the object
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UrlParameterInfo> {
        override fun createFromParcel(parcel: Parcel): UrlParameterInfo {
            return UrlParameterInfo(parcel)
        }

        override fun newArray(size: Int): Array<UrlParameterInfo?> {
            return arrayOfNulls(size)
        }
    }
}
