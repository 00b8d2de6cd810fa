/*
 * JCE struct for a user's task record: two int ids, two String-to-Integer maps and two lists, at
 * tags 0 to 5. Static prototype collections built in the static block give the reader the key,
 * value and element types to decode. task_id at tag 1 is the only required field on read. writeTo
 * skips any collection that is null.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserTaskInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Prototype maps with a single "" to 0 entry, used only as type templates when reading tags 2
     * and 3.
     */
    public static Map<String,Integer> cache_task_status_list;
    public static Map<String,Integer> cache_user_finish_num;
    public int activity_task_id;
    public int task_id;
    public Map<String,Integer> task_status_list;
    public Map<String,Integer> user_finish_num;
    public ArrayList<String> ugcid_list;
    public ArrayList<Long> uid_list;

    /**
     * Every collection starts null, so writing a default instance sends only tags 0 and 1.
     */
    public UserTaskInfo(){
        this.activity_task_id = 0;
        this.task_id = 0;
        this.task_status_list = null;
        this.user_finish_num = null;
        this.ugcid_list = null;
        this.uid_list = null;
    }
    /**
     * Each wider constructor nulls only the collections it does not take as arguments; an int it
     * does not set keeps Java's default of 0.
     */
    public UserTaskInfo(int activity_task_id){
        this.task_id = 0;
        this.task_status_list = null;
        this.user_finish_num = null;
        this.ugcid_list = null;
        this.uid_list = null;
        this.activity_task_id = activity_task_id;
    }
    public UserTaskInfo(int activity_task_id, int task_id) {
        this.task_status_list = null;
        this.user_finish_num = null;
        this.ugcid_list = null;
        this.uid_list = null;
        this.activity_task_id = activity_task_id;
        this.task_id = task_id;
    }

    public UserTaskInfo(int activity_task_id, int task_id, Map<String,Integer> task_status_list) {
        this.user_finish_num = null;

        this.ugcid_list = null;
        this.uid_list = null;
        this.activity_task_id = activity_task_id;
        this.task_id = task_id;
        this.task_status_list = task_status_list;
    }

    public UserTaskInfo(int activity_task_id, int task_id, Map<String,Integer> task_status_list, Map<String,Integer> user_finish_num) {

        this.ugcid_list = null;
        this.uid_list = null;
        this.activity_task_id = activity_task_id;
        this.task_id = task_id;
        this.task_status_list = task_status_list;
        this.user_finish_num = user_finish_num;
    }

    public UserTaskInfo(int activity_task_id, int task_id, Map<String,Integer> task_status_list, Map<String,Integer> user_finish_num, ArrayList<String> ugcid_list) {

        this.uid_list = null;
        this.activity_task_id = activity_task_id;
        this.task_id = task_id;
        this.task_status_list = task_status_list;
        this.user_finish_num = user_finish_num;
        this.ugcid_list = ugcid_list;
    }

    public UserTaskInfo(int activity_task_id, int task_id, Map<String,Integer> task_status_list, Map<String,Integer> user_finish_num, ArrayList<String> ugcid_list, ArrayList<Long> uid_list) {

        this.activity_task_id = activity_task_id;
        this.task_id = task_id;
        this.task_status_list = task_status_list;
        this.user_finish_num = user_finish_num;
        this.ugcid_list = ugcid_list;
        this.uid_list = uid_list;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.activity_task_id = _os.read(this.activity_task_id, 0, false);
        // Tag 1 is required, so reading fails when it is absent instead of keeping the old
        // task_id.
        this.task_id = _os.read(this.task_id, 1, true);
        this.task_status_list = (Map) _os.read(cache_task_status_list, 2, false);
        this.user_finish_num = (Map) _os.read(cache_user_finish_num, 3, false);
        // cache_ugcid_list and cache_uid_list are declared below this method, but static
        // initialisation runs at class load, so they are filled before any readFrom call.
        this.ugcid_list = (ArrayList) _os.read(cache_ugcid_list, 4, false);
        this.uid_list = (ArrayList) _os.read(cache_uid_list, 5, false);
    }


    public static ArrayList<String> cache_ugcid_list;
    public static ArrayList<Long> cache_uid_list;
    static {
        cache_task_status_list = new HashMap();
        // A single Integer zero serves as the value in both prototype maps.
        Integer zero = Integer.valueOf(0);
        cache_task_status_list.put("", zero);
        cache_user_finish_num = new HashMap();
        cache_user_finish_num.put("", zero);
        cache_ugcid_list = new ArrayList();
        cache_ugcid_list.add("");
        cache_uid_list = new ArrayList();
        // The Long element tells the reader to decode tag 5 entries as long values.
        Long zeroLong = Long.valueOf(0L);
        cache_uid_list.add(zeroLong);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.activity_task_id, 0);
        // task_id is always written because readFrom treats tag 1 as required.
        _os.write(this.task_id, 1);
        // Null collections are left out, which matches the optional reads at tags 2 to 5.
        if (null != this.task_status_list) {
            _os.write(this.task_status_list, 2);
        }

        if (null != this.user_finish_num) {
            _os.write(this.user_finish_num, 3);
        }

        if (null != this.ugcid_list) {
            _os.write(this.ugcid_list, 4);
        }

        if (null != this.uid_list) {
            _os.write(this.uid_list, 5);
        }

    }
}
