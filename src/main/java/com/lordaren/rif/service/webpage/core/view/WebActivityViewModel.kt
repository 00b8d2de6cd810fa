/*
 * Turns header settings from the parsed page URL into LiveData that the web page header observes.
 * applyUrlParameters reads the inherited urlInfo and forwards its fields to setHeaderHideType and
 * setHeaderColor. Those methods map the fields to codes and post them. Because postValue is used,
 * they may be called off the main thread, and observers only get the latest value later on the
 * main thread.
 */
package com.lordaren.rif.service.webpage.core.view

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import logging2.AppLog

class WebActivityViewModel(application: Application) : WebViewModel(application) {

    private val _hideType = MutableLiveData<Int>()
    /** 页头隐藏类型：0-页头正常显示，1-页头隐藏（hide），2-页头隐藏且渐隐（hide & scrollHide），3-页头仅渐隐（scrollHide） */
    val hideType: LiveData<Int> = _hideType

    private val _colorType = MutableLiveData<Int>()
    /** 页头状态框颜色类型 */
    val colorType: LiveData<Int> = _colorType

    private val _forceColor = MutableLiveData<String>()
    /** 页头状态框强制颜色，仅在 colorType 为 3 时生效 */
    val forceColor: LiveData<String> = _forceColor

    // 设置 界面隐藏类型
    // - hide：1-隐藏页头；scrollHide：1-页头渐隐；缺省为0，其他组合均为0
    fun setHeaderHideType(hide: Int = 0, scrollHide: Int = 0) {
        AppLog.info(TAG, "[setHeaderHideType] hide:$hide,scrollHide:$scrollHide")
        // Worked mapping: hide=1, scrollHide=1 posts 2; hide=0, scrollHide=1 posts 3; something
        // like hide=2 falls to else and posts 0.
        when {
            hide == 1 && scrollHide == 0 -> _hideType.postValue(1)
            hide == 1 && scrollHide == 1 -> _hideType.postValue(2)
            hide == 0 && scrollHide == 1 -> _hideType.postValue(3)
            else -> _hideType.postValue(0)
        }
    }

    fun applyUrlParameters() {
        val hideType = urlInfo?.hideHeader
        val pageType = urlInfo?.pageType
        val colorType = urlInfo?.headerColorType
        // The forced colour is taken from trackTag, not from a colour field.
        val forceColor = urlInfo?.trackTag
        // A null hideHeader posts nothing, so hideType keeps its last value. pageType is passed as
        // the scrollHide argument, and when it is null scrollHide defaults to 0.
        hideType?.let {
            pageType?.let {
                setHeaderHideType(hideType, pageType)
            } ?: run {
                setHeaderHideType(hideType)
            }
        }
        // A null headerColorType skips colour entirely, even when trackTag is present.
        colorType?.let {
            setHeaderColor(colorType, forceColor)
        }
    }

    // 设置 页头状态框颜色：
    // colorType 为 3 且 forceColor 不为空时使用 forceColor，否则使用 colorType
    fun setHeaderColor(colorType: Int, forceColor: String?) {
        AppLog.info(TAG, "[setHeaderColor] colorType:$colorType forceColor:$forceColor")
        // In the forced case only _forceColor is posted, so colorType keeps its previous value.
        // With colorType 3 and a null forceColor, the value 3 itself is posted to colorType.
        forceColor?.let {
            if (colorType == 3) {
                _forceColor.postValue(forceColor)
                return
            }
        }
        _colorType.postValue(colorType)
    }

    companion object {
        private const val TAG = "WebActivityViewModel"
    }

}
