/*
 * Invoking RoomKtvInviteMicControlFactory() builds a new RoomKtvInviteMicControl on each call,
 * with no caching.
 */
package com.ralroza.party.mike.operate

import com.ralroza.party.mike.guide.RoomKtvInviteMicControl

// ── 辅助工厂 ────────────────────────────────────────────────────────────
internal object RoomKtvInviteMicControlFactory {
    operator fun invoke(): RoomKtvInviteMicControl = RoomKtvInviteMicControl()
}
