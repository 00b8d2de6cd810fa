package com.lordaren.rif.service.webpage.core.view

import android.app.Application

/**
 * 三级页面
 */
class WebTertiaryViewModel(application: Application) : WebViewModel(application) {

}
