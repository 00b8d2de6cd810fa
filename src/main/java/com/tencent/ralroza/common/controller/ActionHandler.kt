/*
 * Contract for handlers that act on a possibly null action schema string.
 */
package com.tencent.ralroza.common.controller

interface ActionHandler {
    fun handleAction(actionSchema: String?)
}
