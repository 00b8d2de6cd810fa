/*
 * Records ordered by timestamp, so collections of them sort oldest first.
 */
package crash.java.handler;

public class TimedRecord implements Comparable<TimedRecord>
{
  public long startTime = -1L;

  public long timestamp = -1L;

  public String tag = null;

  public boolean flagged = false;

  public boolean pending = false;

  public int retryCount = 0;

  @Override
  public int compareTo(TimedRecord other)
  {
    if (other != null)
    {
      // Only the sign of the difference is used: timestamps 5 and 9 give -1.
      long value = timestamp - other.timestamp;

      if (value > 0)
      {
        return 1;
      } else if (value < 0)
      {
        return -1;
      }

      return 0;
    }

    // A null argument sorts before any record.
    return 1;
  }
}
