/*
 * Defines the string keys for recording-flow state, such as the entry data, song info and session
 * id; code that stores a value and code that reads it must use the same constant for the value to
 * be found.
 */
package com.tencent.ralroza.record.data

object RecordFlowStateKey {

    const val ENTER_TAB = "enterTab"

    const val RECORD_PAGE = "recordPage"

    /**
     * 进入录制的时候带过来的原始参数
     */
    const val ENTER_RECORDING_DATA = "enterRecordingData"

    /**
     * 进入录制的时候带过来的 songInfo
     */
    const val SONG_INFO = "songInfo"

    /**
     * 进入录制时，会话唯一标识
     */
    const val SESSION_ID = "sessionId"

    const val KARA_SERVICE_SING_INFO = "karaServiceSingInfo"

    const val SONG_LOAD_RESULT = "songLoadResult"

    const val MV_TEMPLATE_DATA = "mvTemplateData"

    const val MV_FONT_DATA = "mvFontData"

    const val PICTURE_INFO_LIST = "pictureInfoList"

    const val RECORD_USER_DATA = "recordUserData"
}
