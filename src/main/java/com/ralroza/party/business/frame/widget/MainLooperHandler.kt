/*
 * Handler subclass bound to the Looper passed in, here the main looper.
 */
package com.ralroza.party.business.frame.widget

import android.os.Handler
import android.os.Looper

class MainLooperHandler(looper: Looper) : Handler(looper)
