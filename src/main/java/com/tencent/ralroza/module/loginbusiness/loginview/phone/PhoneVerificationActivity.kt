package com.tencent.ralroza.module.loginbusiness.loginview.phone

import com.tencent.ralroza.uiframework.container.KtvContainerActivity

/**
 * Hosts PhoneVerificationFragment, the code step of the phone login: the phone number step starts
 * it with the fragment named in its extras, and the fragment binds itself to this activity.
 */
class PhoneVerificationActivity : KtvContainerActivity()
