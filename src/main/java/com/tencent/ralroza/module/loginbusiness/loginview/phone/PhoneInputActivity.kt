package com.tencent.ralroza.module.loginbusiness.loginview.phone

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.ralroza.uiframework.container.KtvContainerActivity

/**
 * Hosts PhoneInputFragment, the phone number step of the phone login.
 */
@Route(path = "/loginpage/phone_input")
class PhoneInputActivity : KtvContainerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startContainerFragment(PhoneInputFragment::class.java, intent.extras ?: Bundle())
    }
}
