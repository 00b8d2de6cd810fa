/*
 * Pairs a view with the WebCreator that goes with it, either of which may be null.
 */
package com.tencent.ralroza.web.webrouter

import android.view.View

class ViewCreatorPair(val view: View?, val creator: WebCreator?)
