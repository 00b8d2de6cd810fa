/*
 * Names the activities that DarkThemeManager.setAppDayNightTheme passes to
 * ActivityUtil.recreateActivitiesExcept, so a theme switch does not recreate them. The getter
 * hands out the same read-only set every time.
 */
package app.theme

object ThemeExemptActivities {

    private val EXEMPT_ACTIVITIES: Set<String> = setOf(
        "LiveActivity", "QuariDorActivity", "PartyCreateActivity",
        "RecordingPracticeActivity", "PracticeListActivity", "RecordingActivity", "CutLyricActivity",
        "RecordingBridgeActivity", "BridgeHookDuetSponsorActivity", "SongRecordAddLricActivity",
        "VideoRecordingActivity", "SongPreviewActivity", "SongEditActivity", "RecordPreviewPictureChooseActivity",
        "DynamicPreviewActivity", "DiagnoseActivity", "POIListActivity", "FamilyActivity", "IntentHandleActivity"
    )

    val exemptActivities: Set<String>
        get() = EXEMPT_ACTIVITIES
}
