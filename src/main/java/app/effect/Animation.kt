/*
 * Pairs an AnimationPlayConfig with its AnimationTriggerRule.
 */
package app.effect

import animation.AnimationPlayConfig

data class Animation(
    val playConfig: AnimationPlayConfig,
    val triggerRule: AnimationTriggerRule
)
