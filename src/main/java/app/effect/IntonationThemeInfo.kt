/*
 * The top-level shape of config.json; either section may be absent, and the parser decides which
 * ones are required.
 */
package app.effect

import com.google.gson.annotations.SerializedName

data class IntonationThemeInfo(
        @SerializedName("scoreShader")
        val scoreThemeInfo: ScorerThemeInfo?,
        @SerializedName("achievementShader")
        val achievementThemeInfo: AchievementThemeInfo?
)
