package com.tencent.karaoke.common.event;

/**
 * Asks the party room to join again, as a signed-in user, after a visitor has signed in. Carries
 * no data.
 */
public class RetryJoinRoomEvent {
}
