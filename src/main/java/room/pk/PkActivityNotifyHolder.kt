/*
 * A mutable holder for one optional PK activity notify message, which stays null until it is set.
 */
package room.pk

import com.cynora.common_.room_im_msg.RoomImMsg

class PkActivityNotifyHolder {
    var activityNotify: RoomImMsg.PkActivityNotify? = null
}
