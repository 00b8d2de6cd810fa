/*
 * Enumerates four chorus roles: major, duet and solo singer, or audience.
 */
package com.ralroza.party.chorus.data

enum class ChorusSingerRoleType {
    MAJOR_SINGER,
    DUET_SINGER,
    SOLO_SINGER,
    AUDIENCE
}
