/*
 * Carries per-page and calculation counts for titles and menus, a merge page count and a list of
 * QueueItem entries, serialized under numbers 0 to 5. The five long counts come first in both
 * declaration and stream order, and the list comes last at number 5. readFrom passes false for
 * every field. writeTo always writes the counts but omits the list when it is null.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 多队列信息
 */
public class MultiQueueInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long title_perpage_num = 0;
    public long menu_perpage_num = 0;
    public long real_merge_page_num = 0;
    public long title_calc_num = 0;
    public long menu_calc_num = 0;
    /**
     * Starts null, so an instance built with any constructor except the six-argument one writes
     * only the five counts.
     */
    public ArrayList<QueueItem> vec_queue_list = null;
    
    /**
     * Holds a single default QueueItem and is shared by all instances. readFrom passes it in when
     * reading vec_queue_list, and its element type matches the ArrayList<QueueItem> cast there.
     */
    public static ArrayList<QueueItem> cache_vec_queue_list = new ArrayList<QueueItem>();
    static {
        QueueItem v = new QueueItem();
        cache_vec_queue_list.add(v);
    }
    
    public MultiQueueInfo() {
    }
    
    public MultiQueueInfo(long title_perpage_num) {
        this.title_perpage_num = title_perpage_num;
    }
    
    public MultiQueueInfo(long title_perpage_num, long menu_perpage_num) {
        this.title_perpage_num = title_perpage_num;
        this.menu_perpage_num = menu_perpage_num;
    }
    
    
    public MultiQueueInfo(long title_perpage_num, long menu_perpage_num,
            long real_merge_page_num) {
        this.title_perpage_num = title_perpage_num;
        this.menu_perpage_num = menu_perpage_num;
        this.real_merge_page_num = real_merge_page_num;
    }
    

    public MultiQueueInfo(long title_perpage_num, long menu_perpage_num,
            long real_merge_page_num, long title_calc_num) {
        this.title_perpage_num = title_perpage_num;
        this.menu_perpage_num = menu_perpage_num;
        this.real_merge_page_num = real_merge_page_num;
        this.title_calc_num = title_calc_num;
    }
    

    /**
     * Each constructor extends the previous one by one field. For example, new MultiQueueInfo(10,
     * 20, 3) sets the two per-page counts and real_merge_page_num, leaves both calc counts at 0
     * and leaves the list null.
     */
    public MultiQueueInfo(long title_perpage_num, long menu_perpage_num,
            long real_merge_page_num, long title_calc_num, long menu_calc_num) {
        this.title_perpage_num = title_perpage_num;
        this.menu_perpage_num = menu_perpage_num;
        this.real_merge_page_num = real_merge_page_num;
        this.title_calc_num = title_calc_num;
        this.menu_calc_num = menu_calc_num;
    }
    
    public MultiQueueInfo(long title_perpage_num, long menu_perpage_num,
            long real_merge_page_num, long title_calc_num, long menu_calc_num,
            ArrayList<QueueItem> vec_queue_list) {
        this.title_perpage_num = title_perpage_num;
        this.menu_perpage_num = menu_perpage_num;
        this.real_merge_page_num = real_merge_page_num;
        this.title_calc_num = title_calc_num;
        this.menu_calc_num = menu_calc_num;
        this.vec_queue_list = vec_queue_list;
    }

    @Override
    public void readFrom(c_2 stream) {
        // Every long read passes in the field's current value, so counts set by a constructor are
        // what is handed in at numbers 0 to 4.
        this.title_perpage_num = stream.f(this.title_perpage_num, 0, false);
        this.menu_perpage_num = stream.f(this.menu_perpage_num, 1, false);
        this.real_merge_page_num = stream.f(this.real_merge_page_num, 2, false);
        this.title_calc_num = stream.f(this.title_calc_num, 3, false);
        this.menu_calc_num = stream.f(this.menu_calc_num, 4, false);
        this.vec_queue_list = (ArrayList<QueueItem>) stream.h(cache_vec_queue_list, 5, false);
    }

    @Override
    public void writeTo(d_2 stream) {
        stream.j(this.title_perpage_num, 0);
        stream.j(this.menu_perpage_num, 1);
        stream.j(this.real_merge_page_num, 2);
        stream.j(this.title_calc_num, 3);
        stream.j(this.menu_calc_num, 4);
        if (null != this.vec_queue_list) {
            stream.n(this.vec_queue_list, 5);
        }
    }
}
