package action

/**
 * The action a room message offers (follow, subscribe, share a seat …): its type, the role and
 * seat it concerns, whether it is about other users and whether its link is shown.
 */
class ActionInfo {
    var type: Int = 0

    /** The type under the name that the guide messages set it by. */
    var actionType: Int
        get() = type
        set(value) {
            type = value
        }

    var role: Int = 0
    var seatType: Int = 0
    var isOther: Boolean = false
    var showAction: Boolean = true
    var lead: Boolean = false
}
