package com.tencent.ralroza.common.controller

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import service.ServiceLocator2
import party.room.api.RoomMicService
import app.ralroza.webservice.WebBridge

class EvbeRoActionDispatcher {

    companion object {
        @JvmStatic
        private fun doSomeActionAfterEnterRoom(
            actionSchema: String?,
            controller: EvbeRoActionDispatcher,
            dispatcher: QuariDorEventDispatcher
        ) {

            // Null or empty schemas do nothing. Schemas with a wrong prefix make parseAction
            // return "", which falls to the else branch and is only logged.
            if (!actionSchema.isNullOrEmpty()) {
                actionSchema?.let {
                    val action = controller.parseAction(it)
                    LogUtil.d("EvbeRoActionDispather", "doSomeActionAfterEnterRoom action = $action")

                    // listenToSong and joinChorus are accepted but do nothing.
                    when (action) {
                        "listenToSong" -> {}
                        "joinChorus" -> {}
                        "ADD_SONG" -> {
                            // The handler gets the whole schema, not just the action name, because
                            // it reads its own parameters from it.
                            controller.actionHandlers[action]?.handleAction(it)
                        }

                        "OPEN_ACTIVITY" -> {
                            dispatcher.getController(RoomMicService::class.java)?.startMic()
                        }

                        "openEvvivoPage" -> {
                            val url = controller.parseEvvivoUrl(it)
                            // Passes the extracted URL to the web activity under the "url" key.
                            val reportBundle = Bundle()
                            reportBundle.putString("url", url)
                            ServiceLocator2.getService(WebBridge::class).startWebActivity(
                                dispatcher.currentFragment()?.getActivity(),
                                reportBundle
                            )
                        }

                        else -> {
                            LogUtil.e("EvbeRoActionDispather", "doSomeActionAfterEnterRoom -> actionSchema = $it")
                        }
                    }
                }
            }
        }
    }

    private class MainHandler(looper: Looper) : Handler(looper)

    private val actionHandlers = mutableMapOf<String, ActionHandler>()

    private var handler: Handler? = null

    init {
        actionHandlers["ADD_SONG"] = AddSongActionHandler()
        handler = MainHandler(Looper.getMainLooper())
    }

    fun scheduleAction(actionSchema: String?, dispatcher: QuariDorEventDispatcher) {
        handler?.let {
            // The delay is 1000 ms, and the posted lambda keeps this object and the dispatcher
            // reachable until it runs or clearPendingActions removes it.
            it.postDelayed({
                doSomeActionAfterEnterRoom(actionSchema, this, dispatcher)
            }, 1000)
        }
    }

    fun clearPendingActions() {
        // Passing null removes every pending callback and message on this handler, and nulling the
        // handler makes later scheduleAction calls no-ops.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    private fun parseAction(actionSchema: String): String {
        if (actionSchema.startsWith("party://activity=")) {
            val paramsIndex = actionSchema.indexOf("&")
            // 17 is the length of the "party://activity=" prefix
            val action = actionSchema.substring(17, if (paramsIndex != -1) paramsIndex else actionSchema.length)
            return if (action.isNotEmpty()) {
                LogUtil.i(
                    "EvbeRoActionDispather",
                    "parseEvbeRoActionSchema -> actionSchema = $actionSchema, action = $action"
                )
                action
            } else {
                ""
            }
        } else {
            return ""
        }
    }

    /**
     * Returns everything after "evvivoUrl" plus one separator character. For example,
     * "...&evvivoUrl=abc" gives "abc".
     */
    private fun parseEvvivoUrl(actionSchema: String): String {
        if (actionSchema.startsWith("party://activity=")) {
            val urlIndex = actionSchema.indexOf("evvivoUrl")
            if (urlIndex != -1) {
                // skip "evvivoUrl" and the following separator
                return actionSchema.substring(urlIndex + "evvivoUrl=".length)
            }
        }
        return ""
    }
}
