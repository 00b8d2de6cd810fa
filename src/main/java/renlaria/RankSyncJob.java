/*
 * Describes one sync job for a rank as a JceStruct of nine fields: five longs at tags 0 to 4, a
 * string at 5, an int at 6 and two strings at 7 and 8. The nine constructors each take a longer
 * leading run of those fields in declaration order and default the rest to 0 or "". readFrom reads
 * every tag in order, and writeTo writes them in the same ascending order, skipping only null
 * strings, so the two tag lists must stay identical.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RankSyncJob extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long rank_id;
   public long begin_ts;
   public long interval_sec;
   public long create_time;
   public long rank_sync_job_id;
   public String consumer_ip;
   public int job_type;
   public String rank_key;
   public String item_key;
   public static int cache_job_type;

   /**
    * Every number starts at 0 and every string at "", so a default job writes five zero longs,
    * zero for job_type and three strings at tags 5, 7 and 8.
    */
   public RankSyncJob() {
      this.rank_id = 0L;
      this.begin_ts = 0L;
      this.interval_sec = 0L;
      this.create_time = 0L;
      this.rank_sync_job_id = 0L;
      this.consumer_ip = "";
      this.job_type = 0;
      this.rank_key = "";
      this.item_key = "";
   }

   /**
    * From here each constructor adds one more leading field; for example RankSyncJob(7L, 100L,
    * 60L) sets rank_id to 7, begin_ts to 100 and interval_sec to 60, and leaves create_time,
    * rank_sync_job_id and job_type at 0.
    */
   public RankSyncJob(long rank_id) {
      this.begin_ts = 0L;
      this.interval_sec = 0L;
      this.create_time = 0L;
      this.rank_sync_job_id = 0L;
      this.consumer_ip = "";
      this.job_type = 0;
      this.rank_key = "";
      this.item_key = "";
      this.rank_id = rank_id;
   }

   public RankSyncJob(long rank_id, long begin_ts) {
      this.interval_sec = 0L;
      this.create_time = 0L;
      this.rank_sync_job_id = 0L;
      this.consumer_ip = "";
      this.job_type = 0;
      this.rank_key = "";
      this.item_key = "";
      this.rank_id = rank_id;
      this.begin_ts = begin_ts;
   }

   public RankSyncJob(long rank_id, long begin_ts, long interval_sec) {
      this.create_time = 0L;
      this.rank_sync_job_id = 0L;
      this.consumer_ip = "";
      this.job_type = 0;
      this.rank_key = "";
      this.item_key = "";
      this.rank_id = rank_id;
      this.begin_ts = begin_ts;
      this.interval_sec = interval_sec;
   }

   public RankSyncJob(long rank_id, long begin_ts, long interval_sec, long create_time) {
      this.rank_sync_job_id = 0L;
      this.consumer_ip = "";
      this.job_type = 0;
      this.rank_key = "";
      this.item_key = "";
      this.rank_id = rank_id;
      this.begin_ts = begin_ts;
      this.interval_sec = interval_sec;
      this.create_time = create_time;
   }

   public RankSyncJob(long rank_id, long begin_ts, long interval_sec, long create_time, long rank_sync_job_id) {
      this.consumer_ip = "";
      this.job_type = 0;
      this.rank_key = "";
      this.item_key = "";
      this.rank_id = rank_id;
      this.begin_ts = begin_ts;
      this.interval_sec = interval_sec;
      this.create_time = create_time;
      this.rank_sync_job_id = rank_sync_job_id;
   }

   /**
    * A null consumer_ip is accepted and stored, and writeTo then omits tag 5 rather than failing.
    */
   public RankSyncJob(long rank_id, long begin_ts, long interval_sec, long create_time, long rank_sync_job_id, String consumer_ip) {
      this.job_type = 0;
      this.rank_key = "";
      this.item_key = "";
      this.rank_id = rank_id;
      this.begin_ts = begin_ts;
      this.interval_sec = interval_sec;
      this.create_time = create_time;
      this.rank_sync_job_id = rank_sync_job_id;
      this.consumer_ip = consumer_ip;
   }

   public RankSyncJob(long rank_id, long begin_ts, long interval_sec, long create_time, long rank_sync_job_id, String consumer_ip, int job_type) {
      this.rank_key = "";
      this.item_key = "";
      this.rank_id = rank_id;
      this.begin_ts = begin_ts;
      this.interval_sec = interval_sec;
      this.create_time = create_time;
      this.rank_sync_job_id = rank_sync_job_id;
      this.consumer_ip = consumer_ip;
      this.job_type = job_type;
   }

   public RankSyncJob(
      long rank_id, long begin_ts, long interval_sec, long create_time, long rank_sync_job_id, String consumer_ip, int job_type, String rank_key
   ) {
      this.item_key = "";
      this.rank_id = rank_id;
      this.begin_ts = begin_ts;
      this.interval_sec = interval_sec;
      this.create_time = create_time;
      this.rank_sync_job_id = rank_sync_job_id;
      this.consumer_ip = consumer_ip;
      this.job_type = job_type;
      this.rank_key = rank_key;
   }

   /**
    * This is the only constructor that sets all nine fields, and nothing here checks that
    * begin_ts, interval_sec or create_time hold sensible values.
    */
   public RankSyncJob(
      long rank_id, long begin_ts, long interval_sec, long create_time, long rank_sync_job_id, String consumer_ip, int job_type, String rank_key, String item_key
   ) {
      this.rank_id = rank_id;
      this.begin_ts = begin_ts;
      this.interval_sec = interval_sec;
      this.create_time = create_time;
      this.rank_sync_job_id = rank_sync_job_id;
      this.consumer_ip = consumer_ip;
      this.job_type = job_type;
      this.rank_key = rank_key;
      this.item_key = item_key;
   }

   @Override
   public void readFrom(c_2 _os) {
      // Each long or int is read with its current value passed alongside the tag, while the
      // strings get only the tag.
      this.rank_id = _os.f(this.rank_id, 0, false);
      this.begin_ts = _os.f(this.begin_ts, 1, false);
      this.interval_sec = _os.f(this.interval_sec, 2, false);
      this.create_time = _os.f(this.create_time, 3, false);
      this.rank_sync_job_id = _os.f(this.rank_sync_job_id, 4, false);
      this.consumer_ip = _os.y(5, false);
      this.job_type = _os.e(this.job_type, 6, false);
      this.rank_key = _os.y(7, false);
      this.item_key = _os.y(8, false);
   }

   @Override
   public void writeTo(d_2 _os) {
      // The five longs and job_type are always written, whatever their value, and only the three
      // strings are guarded against null.
      _os.j(this.rank_id, 0);
      _os.j(this.begin_ts, 1);
      _os.j(this.interval_sec, 2);
      _os.j(this.create_time, 3);
      _os.j(this.rank_sync_job_id, 4);
      if (this.consumer_ip != null) {
         _os.m(this.consumer_ip, 5);
      }

      // job_type goes at tag 6, between the guarded strings, which keeps the ascending tag order
      // that readFrom uses.
      _os.i(this.job_type, 6);
      if (this.rank_key != null) {
         _os.m(this.rank_key, 7);
      }

      if (this.item_key != null) {
         _os.m(this.item_key, 8);
      }

   }
}
