/*
 * Role-switch result callback; each method defaults to empty, so subclasses override only needed
 * outcomes.
 */
package com.lordaren.rif.provider.rtc.model

abstract class RtcRoleSwitchCallback {

    open fun onSuccess(code: Int, roleAlias: String) {

    }

    open fun onFailed(code: Int, roleAlias: String) {

    }

    open fun onCanceled(code: Int, roleAlias: String) {

    }
}
