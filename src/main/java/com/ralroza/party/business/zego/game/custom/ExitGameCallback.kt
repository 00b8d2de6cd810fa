/*
 * Reacts to the result code and message from leaving a game by driving the shared
 * CustomStartGameViewModel. The callback is a plain (Int, String?) -> Unit function object, so the
 * caller invokes it with the exit result. It logs the exit and resets the local player's ready and
 * in-game state when the exit came from settlement. It can then schedule a rejoin, and it always
 * passes the code to the model's error handling. The fromSettle and again flags are fixed per
 * instance, so one instance serves one exit request.
 */
package com.ralroza.party.business.zego.game.custom

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

// Handles the result of exiting the game; rejoins after a short delay when requested.
internal class ExitGameCallback(
    private val fromSettle: Boolean,
    private val model: CustomStartGameViewModel,
    private val again: Boolean
) : (
    Int,
    String?
) -> Unit {
    override fun invoke(
        resultCode: Int,
        resultMsg: String?
    ) {
        val swordSwitches = SwordSwitches.switches5
        // Bit 2 of switches5[38] lets proxy call 9907 take over. When that call reports support,
        // nothing below runs: there is no log, no state reset, no rejoin and no error handling.
        if (swordSwitches != null && (swordSwitches[38].toInt() shr 2 and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    resultCode,
                    resultMsg
                ),
                this,
                9907
            )
            if (swordProxyResult.isSupported) {
            } else {
                LogUtil.i(
                    "ZegoGameStartGameViewModel",
                    "exitGame resultCode = $resultCode, resultMsg = $resultMsg"
                )
                // Both notifications run before any rejoin is scheduled, so the model reports
                // not-ready and not-in before it joins again.
                if (fromSettle) {
                    model.notifyAPPCommonSelfReady(false)
                    model.notifyAPPCommonSelfIn(
                        false,
                        -1,
                        true,
                        1
                    )
                }
                if (again) {
                    // The rejoin runs 800 ms later on the provider's handler. There, bit 3 of
                    // switches5[39] can hand it to proxy 9916 instead of joinGame(true).
                    KaraokeProvider.getHandler().postDelayed({
                        val swordSwitches = SwordSwitches.switches5
                        if (swordSwitches != null && (swordSwitches[39].toInt() shr 3 and 1) > 0) {
                            val swordProxyResult = SwordProxy.proxyOneArg(
                                model,
                                null,
                                9916
                            )
                            if (swordProxyResult.isSupported) {
                            } else {
                                model.joinGame(true)
                            }
                        } else {
                            model.joinGame(true)
                        }
                    }, 800)
                }
                // This is called right after the rejoin is scheduled, so error handling for the
                // code happens before the delayed rejoin fires.
                model.handleGameErrorCode(resultCode)
            }
        } else {
            // These are the same steps as the branch above, taken when the switch array is missing
            // or the bit is clear.
            LogUtil.i("ZegoGameStartGameViewModel", "exitGame resultCode = $resultCode, resultMsg = $resultMsg")
            if (fromSettle) {
                model.notifyAPPCommonSelfReady(false)
                model.notifyAPPCommonSelfIn(false, -1, true, 1)
            }
            if (again) {
                KaraokeProvider.getHandler().postDelayed({
                    val swordSwitches = SwordSwitches.switches5
                    if (swordSwitches != null && (swordSwitches[39].toInt() shr 3 and 1) > 0) {
                        val swordProxyResult = SwordProxy.proxyOneArg(
                            model,
                            null,
                            9916
                        )
                        if (swordProxyResult.isSupported) {
                        } else {
                            model.joinGame(true)
                        }
                    } else {
                        model.joinGame(true)
                    }
                }, 800)
            }
            model.handleGameErrorCode(resultCode)
        }
    }
}
