package com.lordaren.karaoke.lib_brivitia.base

/**
 * Where the sound goes out: the speaker, a wired headset or a Bluetooth headset; None before it is
 * known.
 */
enum class HeadPhoneStatus {
    None,
    Speaker,
    Wired,
    BlueTooth,
}
