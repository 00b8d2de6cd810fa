package com.lordaren.rif.service.account

/**
 * A listener of the live account's login and logout: the account action listener under the name
 * the client API uses.
 */
typealias AccountListener = AccountActionListener
