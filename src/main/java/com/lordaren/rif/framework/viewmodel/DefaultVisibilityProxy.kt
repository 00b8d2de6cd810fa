/*
 * A VisibilityProxy with no overrides; BaseViewModel builds one named after its class.
 */
package com.lordaren.rif.framework.viewmodel

class DefaultVisibilityProxy(simpleName: String) : VisibilityProxy(simpleName)
