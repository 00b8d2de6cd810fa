/*
 * Adds nothing to WebViewBridge; each concrete bridge below extends it.
 */
package com.lordaren.rif.service.webbridge.core.contract.bridge

abstract class ConfigBridge : WebViewBridge() {

}
