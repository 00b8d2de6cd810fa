package com.tencent.ralroza.web.h5.process

import com.tencent.ralroza.uiframework.container.KtvContainerActivity

/** The container activity of the web pages that run in the web view process. */
class WebViewProcessContainerActivity : KtvContainerActivity()
