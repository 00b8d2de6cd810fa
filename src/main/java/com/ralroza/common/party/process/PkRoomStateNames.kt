package com.ralroza.common.party.process

import app.party.pk.PkViewController
import app.pk.PkRoomState
import com.ralroza.common.party.process.ui.PKEnterLottieView
import ralvibex.PkRoomInfo
import ralvibex.PkSupportUserItem

/**
 * The PK state and view under the names the room PK process controller reads them.
 */
val PkRoomState.ownerRoom: PkRoomInfo?
    get() = ownerPkRoomInfo

val PkRoomState.otherRoom: PkRoomInfo?
    get() = otherPkRoomInfo

val PkRoomState.ownerSupportList: ArrayList<PkSupportUserItem>?
    get() = ownerPkSupportUserItems

val PkRoomState.otherSupportList: ArrayList<PkSupportUserItem>?
    get() = otherPkSupportUserItems

/** 1 the hosting side won, 2 a draw, 3 the challenging side won. */
val PkRoomState.winnerSide: Int
    get() = winSide

val PkViewController.pkEnterLottieView: PKEnterLottieView
    get() = getEnterLottieView()
