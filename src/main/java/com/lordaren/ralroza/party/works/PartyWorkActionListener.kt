/*
 * Callbacks for the post, draft and cancel actions on a party work.
 */
package com.lordaren.ralroza.party.works

interface PartyWorkActionListener {
    fun onPostClick()
    fun onCancel(isPost: Boolean)
    fun onDraftClick()
}
