package com.tencent.ralroza.web.h5.ui

import com.tencent.ralroza.uiframework.container.KtvContainerActivity

/** The container activity of the app's web pages (a web page that a lost route must not close). */
class WebViewContainerActivity : KtvContainerActivity()
