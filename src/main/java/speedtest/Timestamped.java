/*
 * Stamps each instance with wall-clock epoch milliseconds at construction.
 */
package speedtest;

public abstract class Timestamped {
    public long createTime = System.currentTimeMillis();

    public long getCreateTime() {
        return this.createTime;
    }
}
