@file:JvmName("FlavorAlienationUtil")

package com.tencent.karaoke.util

import com.tencent.karaoke.FlavorAlienationPoint

/** Whether the running flavour alters this point; the point's own answer. */
fun FlavorAlienationPoint.isAlienated(): Boolean = isJooxFlavor()
