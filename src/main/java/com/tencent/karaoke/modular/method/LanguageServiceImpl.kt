package com.tencent.karaoke.modular.method

import app.audio.GlobalRuntime
import app.device.LanguageUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.base.util.ActivityUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.AppStartHelper
import com.tencent.karaoke.common.routingcenter.LanguageService

@Route(path = "/mainpage/language_service")
class LanguageServiceImpl : LanguageService {

    override fun changeLanguage(language: String, keepPages: Set<String>?) {
        LogUtil.i("LanguageServiceImpl", "changeLanguage $language keep=$keepPages")
        val context = GlobalRuntime.getContext()
        LanguageUtil.saveLanguage(context, language)
        LanguageUtil.updateContextLocale(context, language)
        // The app's own language change (AppService.updateTags): the locale's caches, the user
        // info, the global context, location, WNS and the language report follow the new language,
        // and the pages to keep become the activity blacklist.
        AppStartHelper.reportStartup(language, keepPages ?: emptySet())
        ActivityUtil.recreateActivitiesExcept(ActivityUtil.activityBlackList)
    }
}
