package app.privorix

import app.business.listener.PartyRequest

/** Sends the party request, under the name the party business calls. */
fun PartyRequest<*, *>.send() = sendRequest()
