/*
 * Opens the chat input box and relays its height changes to registered listeners. onViewCreated
 * builds the input controller and hooks its height callback to notifyKeyboardHeightObservers. Both
 * open calls pass through an anonymous-user interceptor before showInputBox hands any mention to
 * the controller and tells the hub that input is shown. onPageDestroy clears the listeners and
 * drops the controller, so an open after that only reaches the hub.
 */
package com.ralroza.party.business.bottom.chatbox

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.widget.richtext.MentionEditText
import com.tencent.wesing.module.loginbusiness.interceptor.MethodInterceptor
import com.tencent.ralroza.uiframework.comment.CommentPostBoxDialog
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.base.AbsEvbeRoService
import app.party2.EvbeRoHub
import party.room.api.PartyMentionService

@MicroService(desc = "聊天盒服务")
class EvbeRoChatBoxServiceImpl : AbsEvbeRoService(), PartyMentionService {

    /**
     * Listeners are kept in registration order in a plain ArrayList with no locking.
     */
    val mChatKeyboardHeightObservers: MutableList<PartyMentionService.MentionListener> by lazy {
        ArrayList()
    }


    private var chatBoxDialog: EvbeRoInputController? = null


    fun showInputBox(mentionInfo: MentionEditText.MentionInfo?) {
        LogUtil.d("EvbeRoChatBoxService", "chatInterceptor allow show input box")
        // Does nothing without an attached fragment; with a fragment but a null controller, only
        // the hub is notified.
        requireFragment()?.run {
            chatBoxDialog?.onMentionSelected(mentionInfo)
            EvbeRoHub.getInstance().onChatInputShown()
        }
    }

    fun notifyKeyboardHeightObservers(keyboardHeight: Int) {
        // Each listener receives the new height through onMentionSelected.
        for (observer in mChatKeyboardHeightObservers) {
            observer.onMentionSelected(keyboardHeight)
        }
    }

    override fun addMentionWatcher(mentionInfo: MentionEditText.MentionInfo) {
        LogUtil.d("EvbeRoChatBoxService", "openChatBox")
        MethodInterceptor.handleOutAnonymousIntercept({
            showInputBox(mentionInfo)
        }, false, 2, 1126)
    }


    override fun setMentionListener(observer: PartyMentionService.MentionListener) {
        LogUtil.d("EvbeRoChatBoxService", "registerKeyboardHeightObserver observer:" + observer)
        // The contains check keeps a listener from being registered twice, so it is called once
        // per height change.
        if (!mChatKeyboardHeightObservers.contains(observer)) {
            mChatKeyboardHeightObservers.add(observer)
        }
    }

    override fun clearMentionText() {
        LogUtil.d("EvbeRoChatBoxService", "openChatBox")
        MethodInterceptor.handleOutAnonymousIntercept({
            showInputBox(null)
        }, false, 2, 1126)
    }

    override fun removeMentionListener(observer: PartyMentionService.MentionListener) {
        LogUtil.d("EvbeRoChatBoxService", "unRegisterKeyboardHeightObserver observer:" + observer)
        mChatKeyboardHeightObservers.remove(observer)
    }

    override fun onPageDestroy() {
        LogUtil.d("EvbeRoChatBoxService", "onPageDestroy")
        mChatKeyboardHeightObservers.clear()
        chatBoxDialog?.onDestroy()
        chatBoxDialog = null
    }


    override fun onViewCreated(isInit: Boolean) {
        val chatBox = EvbeRoInputController()
        chatBox.initEvent()
        chatBox.setPostBoxListener(object : CommentPostBoxDialog.HeightListener {
            override fun onHeightChanged(height: Int) {
                notifyKeyboardHeightObservers(height)
            }
        })
        this.chatBoxDialog = chatBox
    }


}
