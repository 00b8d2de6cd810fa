/*
 * Both callbacks take a nullable type string and a nullable data string.
 */
package com.tencent.ralroza.floatwindowservice_interface.interfaces

/**
 * 文本架操作监听
 */
interface TextEventListener {
    fun onTextChanged(type: String?, data: String?)
    fun onTextSubmitted(type: String?, data: String?)
}
