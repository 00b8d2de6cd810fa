/*
 * Holds the most recently set text adapter for shared global access.
 */
package com.tencent.ralroza.crashservice

import app.text2.TextSource

object AdapterHolder {

    var adapter: TextSource? = null
}
