/*
 * Holds one string constant, exposed through the interface field value.
 */
package renlaria.cnst;

public interface RANK_SYNC_JOB_GENERATOR_HEARTBEAT_KEY {
    public static final String value = "rank_sync_job_generator_heartbeat";
}
