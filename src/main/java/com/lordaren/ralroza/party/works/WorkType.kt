/*
 * Lists three work kinds: SOLO, CHORUS and CHORUS_SWITCH_SOLO.
 */
package com.lordaren.ralroza.party.works

enum class WorkType {
    SOLO,
    CHORUS,
    CHORUS_SWITCH_SOLO;
}
