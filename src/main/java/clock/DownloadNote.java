/*
 * Job timers indexed by job id in a concurrent map, so threads can register, find or drop one;
 * AudienceVideoController.cancel calls remove.
 */
package clock;

import java.util.concurrent.ConcurrentHashMap;

/** The job timers by id: registering one starts it after its interval. */
public final class DownloadNote {
    private static final ConcurrentHashMap<String, AudienceVideoController> JOBS = new ConcurrentHashMap<>();

    private DownloadNote() {
    }

    public static AudienceVideoController find(String id) {
        return JOBS.get(id);
    }

    public static void register(AudienceVideoController job) {
        JOBS.put(job.getJobId(), job);
        job.start(job.getInterval());
    }

    static void remove(AudienceVideoController job) {
        // The two-argument remove drops the entry only while the id still maps to this job, so a
        // newer job registered under the same id stays.
        JOBS.remove(job.getJobId(), job);
    }
}
