package data.batch

/**
 * What a room's heartbeat is started with. The heartbeat provider's startHeartbeat takes it and
 * reads nothing from it yet.
 */
class HeartbeatParams
