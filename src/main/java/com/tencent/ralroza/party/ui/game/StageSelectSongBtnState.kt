package com.tencent.ralroza.party.ui.game

// State of the stage song selection button; the value is used for reporting.
enum class StageSelectSongBtnState(private val stateForReport: Int) {
    /**
     * UNKNOWN reports -1. The real states report 1 to 3.
     */
    UNKNOWN(-1),
    NO_SONG_SELECTED(1),
    SELECT_MORE_SONG(2),
    CAN_NOT_SELECT_SONG(3);

    fun getStateForReport(): Int = stateForReport
}
