package com.tencent.wesing.libapi.ui

import app.ui.BaseComponent

/** Base of the components that the factories of app.bridge2 build. */
abstract class UIBaseComponent : BaseComponent
