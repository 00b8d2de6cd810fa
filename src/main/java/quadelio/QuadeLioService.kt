package quadelio

import party.gift.QuadeLioView

/**
 * The gift module's service under the name the detail and web pages reach it by: they create the
 * gift panel through it and unbind their gift callbacks.
 */
interface QuadeLioService : QuadeLioView
