package com.tencent.karaoke.modular.method

import app.audio.GlobalRuntime
import app.device.LanguageUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.base.util.ActivityUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.routingcenter.LanguageService

@Route(path = "/mainpage/language_service")
class LanguageServiceImpl : LanguageService {

    override fun changeLanguage(language: String, keepPages: Set<String>?) {
        LogUtil.i("LanguageServiceImpl", "changeLanguage $language keep=$keepPages")
        val context = GlobalRuntime.getContext()
        LanguageUtil.saveLanguage(context, language)
        LanguageUtil.updateContextLocale(context, language)
        ActivityUtil.recreateActivitiesExcept(keepPages ?: emptySet())
    }
}
