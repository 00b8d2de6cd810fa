/*
 * Unchecked exception whose fixed message reports that waiting on a future timed out.
 */
package com.tencent.karaoke.common.media.player.messagequeue;

public class SimpleSettableFuture$TimeoutException extends RuntimeException {
    public SimpleSettableFuture$TimeoutException() {
        super("Timed out waiting for future");
    }
}
