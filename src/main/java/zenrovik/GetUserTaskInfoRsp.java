/*
 * Response with the user's task list at JCE tag 0 and a prize ticket count at tag 1, both required
 * on read; a static one-element prototype list supplies the TaskInfo element type for decoding. It
 * holds the same task list and count as GetUserInfoRsp but without the address, and it uses tags 0
 * and 1 where that class uses 1 and 2.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserTaskInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<TaskInfo> cache_task_list;
    public int prize_ticket_num;
    public ArrayList<TaskInfo> task_list;

    static {
        ArrayList<TaskInfo> taskList = new ArrayList<>();
        cache_task_list = taskList;
        taskList.add(new TaskInfo());
    }

    /**
     * The default constructor leaves task_list null until readFrom or a caller fills it.
     */
    public GetUserTaskInfoRsp() {
        this.task_list = null;
        this.prize_ticket_num = 0;
    }

    public GetUserTaskInfoRsp(ArrayList<TaskInfo> task_list) {
        this.prize_ticket_num = 0;
        this.task_list = task_list;
    }

    public GetUserTaskInfoRsp(ArrayList<TaskInfo> task_list, int prize_ticket_num) {
        this.task_list = task_list;
        this.prize_ticket_num = prize_ticket_num;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.task_list = (ArrayList) jceInputStream.read(cache_task_list, 0, true);
        this.prize_ticket_num = jceInputStream.read(this.prize_ticket_num, 1, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.task_list, 0);
        jceOutputStream.write(this.prize_ticket_num, 1);
    }
}
