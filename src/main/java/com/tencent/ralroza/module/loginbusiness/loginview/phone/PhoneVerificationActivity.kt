package com.tencent.ralroza.module.loginbusiness.loginview.phone

import com.tencent.ralroza.uiframework.container.KtvContainerActivity

/**
 * Hosts PhoneVerificationFragment, the code step of the phone login; PhoneInputFragment starts it
 * with the fragment named in its intent, as KtvContainerActivity reads it.
 */
class PhoneVerificationActivity : KtvContainerActivity()
