package com.ralroza.party.mike.operate

// Collects the result flow of EvbeRoMicOperateServiceImpl.handleReplyInviteMicOn
internal suspend fun EvbeRoMicOperateServiceImpl.collectReplyInviteMicOn(collectResult: kotlinx.coroutines.flow.Flow<net.NetResponse<*>>) {
    // Each emitted response is passed on to handleInviteReplyResult through InviteReplyCollector.
    collectResult.collect(InviteReplyCollector(this))
}
