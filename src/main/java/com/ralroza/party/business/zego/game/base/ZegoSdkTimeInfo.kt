package com.ralroza.party.business.zego.game.base

/**
 * The wall-clock times (ms) of one mini game load, stage by stage: the load asked for, the game
 * SDK started and initialised, the game's info fetched, its package loaded, its runtime loaded,
 * its progress reaching the game, and its network connected. 0 until a stage is reached.
 */
class ZegoSdkTimeInfo {
    var mStartLoadTime: Long = 0L
    var mStartSdkTime: Long = 0L
    var initSdkTime: Long = 0L
    var getMgInfoTime: Long = 0L
    var loadGamePackageTime: Long = 0L
    var loadRuntime: Long = 0L
    var gameProgress: Long = 0L
    var networkConnectTime: Long = 0L
}
