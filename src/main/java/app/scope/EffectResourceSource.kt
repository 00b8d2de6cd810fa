package app.scope

/** A source of the effect resources' VIP and lock states (the record screens' effect list reads them). */
interface EffectResourceSource
