package util;

import java.util.concurrent.atomic.AtomicInteger;

/** Process-wide ids for views that tag their log lines and handlers, 1, 2, 3, ... */
public final class IdGenerator {
    private static final AtomicInteger NEXT = new AtomicInteger();

    private IdGenerator() {
    }

    public static int nextId() {
        return NEXT.incrementAndGet();
    }
}
