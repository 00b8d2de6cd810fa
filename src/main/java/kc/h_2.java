package kc;

import java.util.Map;

/**
 * Gets a finished project's times: the whole run (a) and each task's, by id (b), in milliseconds.
 */
public interface h_2 {
    void a(long costMs);

    void b(Map<String, Long> taskCosts);
}
