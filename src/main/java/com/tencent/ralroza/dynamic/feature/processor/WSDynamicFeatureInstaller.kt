/*
 * Installs a module through GoogleServiceInstaller, changing only its log tag and reporting itself
 * as enabled, since isEnabledFlag is never reassigned.
 */
package com.tencent.ralroza.dynamic.feature.processor

import android.app.Application
import com.tencent.dynamic.framework.googleservice.processor.GoogleServiceInstaller

class WSDynamicFeatureInstaller(application: Application, moduleName: String) :
    GoogleServiceInstaller(application, moduleName) {

    private val tag2 = "WSDynamicFeatureInstaller"

    private var isEnabledFlag = true

    override val tag: String get() = tag2

    override val isEnabled get() = isEnabledFlag

}
