/*
 * Exposes one long constant as value; interface fields are implicitly public, static and final.
 */
package weltatro.cnst;

public interface REDIS_READ_MODID {
    long value = 213700044L;
}
