package app.callback2

import gift.animate.GiftUserData

/**
 * Implementers expose a GiftUserData instance through the listener property.
 */
interface CallbackProvider{
    val listener: GiftUserData;
}
