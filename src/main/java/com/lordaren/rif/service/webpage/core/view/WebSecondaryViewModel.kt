package com.lordaren.rif.service.webpage.core.view

import android.app.Application

/**
 * 二级页面
 */
class WebSecondaryViewModel(application: Application) : WebViewModel(application) {

}
