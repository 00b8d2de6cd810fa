/*
 * Reports item counts for one sync job as five longs tagged 0 to 4: the job id, then the total,
 * succeeded, failed and unfinished counts. The constructors fill a leading run of these and zero
 * the rest. readFrom refills all five, and writeTo always writes all five, since longs cannot be
 * null.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RankSyncJobStat extends JceStruct {
   private static final long serialVersionUID = 0L;
   public long rank_sync_job_id;
   public long total_item_cnt;
   public long succ_item_cnt;
   public long fail_item_cnt;
   public long unfinished_item_cnt;

   /**
    * No method in this class checks or derives any relation among the four counts, and each one is
    * stored exactly as given.
    */
   public RankSyncJobStat() {
      this.rank_sync_job_id = 0L;
      this.total_item_cnt = 0L;
      this.succ_item_cnt = 0L;
      this.fail_item_cnt = 0L;
      this.unfinished_item_cnt = 0L;
   }

   public RankSyncJobStat(long rank_sync_job_id) {
      this.total_item_cnt = 0L;
      this.succ_item_cnt = 0L;
      this.fail_item_cnt = 0L;
      this.unfinished_item_cnt = 0L;
      this.rank_sync_job_id = rank_sync_job_id;
   }

   /**
    * For example, RankSyncJobStat(9L, 50L) records job 9 with 50 items in total and 0 succeeded,
    * failed and unfinished.
    */
   public RankSyncJobStat(long rank_sync_job_id, long total_item_cnt) {
      this.succ_item_cnt = 0L;
      this.fail_item_cnt = 0L;
      this.unfinished_item_cnt = 0L;
      this.rank_sync_job_id = rank_sync_job_id;
      this.total_item_cnt = total_item_cnt;
   }

   public RankSyncJobStat(long rank_sync_job_id, long total_item_cnt, long succ_item_cnt) {
      this.fail_item_cnt = 0L;
      this.unfinished_item_cnt = 0L;
      this.rank_sync_job_id = rank_sync_job_id;
      this.total_item_cnt = total_item_cnt;
      this.succ_item_cnt = succ_item_cnt;
   }

   public RankSyncJobStat(long rank_sync_job_id, long total_item_cnt, long succ_item_cnt, long fail_item_cnt) {
      this.unfinished_item_cnt = 0L;
      this.rank_sync_job_id = rank_sync_job_id;
      this.total_item_cnt = total_item_cnt;
      this.succ_item_cnt = succ_item_cnt;
      this.fail_item_cnt = fail_item_cnt;
   }

   public RankSyncJobStat(long rank_sync_job_id, long total_item_cnt, long succ_item_cnt, long fail_item_cnt, long unfinished_item_cnt) {
      this.rank_sync_job_id = rank_sync_job_id;
      this.total_item_cnt = total_item_cnt;
      this.succ_item_cnt = succ_item_cnt;
      this.fail_item_cnt = fail_item_cnt;
      this.unfinished_item_cnt = unfinished_item_cnt;
   }

   @Override
   public void readFrom(c_2 _os) {
      // Each count is read with its current value passed alongside its tag, in the same 0 to 4
      // order that writeTo uses.
      this.rank_sync_job_id = _os.f(this.rank_sync_job_id, 0, false);
      this.total_item_cnt = _os.f(this.total_item_cnt, 1, false);
      this.succ_item_cnt = _os.f(this.succ_item_cnt, 2, false);
      this.fail_item_cnt = _os.f(this.fail_item_cnt, 3, false);
      this.unfinished_item_cnt = _os.f(this.unfinished_item_cnt, 4, false);
   }

   @Override
   public void writeTo(d_2 _os) {
      // No null checks are needed here, because every field is a primitive long and so is written
      // on every call.
      _os.j(this.rank_sync_job_id, 0);
      _os.j(this.total_item_cnt, 1);
      _os.j(this.succ_item_cnt, 2);
      _os.j(this.fail_item_cnt, 3);
      _os.j(this.unfinished_item_cnt, 4);
   }
}
