package chat

/** Whether the signed-in user may chat. Clearing the user's state on logout turns it off. */
class ChatSettingService {
    @Volatile
    var isChatEnabled: Boolean = true
}
