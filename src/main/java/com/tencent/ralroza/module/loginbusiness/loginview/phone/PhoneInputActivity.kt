package com.tencent.ralroza.module.loginbusiness.loginview.phone

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.ralroza.uiframework.container.KtvContainerActivity

/**
 * Hosts PhoneInputFragment, the phone number step of the phone login. An intent that names no
 * fragment gets that one, by name, the way KtvContainerActivity starts the fragment of its intent.
 */
@Route(path = "/loginpage/phone_input")
class PhoneInputActivity : KtvContainerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent.getStringExtra(INTENT_FRAGMENT) == null) {
            intent.putExtra(INTENT_FRAGMENT, PHONE_INPUT_FRAGMENT)
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        private const val PHONE_INPUT_FRAGMENT = "com.tencent.ralroza.module.loginbusiness.loginview.phone.PhoneInputFragment"
    }
}
