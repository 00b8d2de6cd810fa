package com.tencent.karaoke.common.routingcenter

/**
 * Switches the app's language.
 */
interface LanguageService : BaseService {
    /**
     * Saves [language] as the user's choice, applies it to the app and recreates the open pages,
     * except those whose simple class names are in [keepPages].
     */
    fun changeLanguage(language: String, keepPages: Set<String>?)
}
