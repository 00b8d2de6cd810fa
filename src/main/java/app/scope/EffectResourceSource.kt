package app.scope

/**
 * A source of effect resources (sound effects with their vip and lock state), such as the effect
 * resource config kept from the server's answer.
 */
interface EffectResourceSource
