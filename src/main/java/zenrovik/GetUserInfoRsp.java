/*
 * Response bundling a user's address, their task list and a prize ticket count at JCE tags 0, 1
 * and 2, all required on read. Two static prototypes, an address and a one-element task list, tell
 * the reader which struct types to build for tags 0 and 1, and every instance shares them.
 * Constructors fill leading arguments in order and leave the rest null or 0.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static UserAddressInfo cache_user_address_info;
    public static ArrayList<TaskInfo> cache_task_list;
    public int prize_ticket_num;
    public ArrayList<TaskInfo> task_list;
    public UserAddressInfo user_address_info;

    static {
        UserAddressInfo userAddressInfo = new UserAddressInfo();
        cache_user_address_info = userAddressInfo;

        ArrayList<TaskInfo> taskList = new ArrayList<>();
        cache_task_list = taskList;
        // The placeholder TaskInfo is the element type template for decoding task_list.
        taskList.add(new TaskInfo());
    }

    public GetUserInfoRsp() {
        this.user_address_info = null;
        this.task_list = null;
        this.prize_ticket_num = 0;
    }

    public GetUserInfoRsp(UserAddressInfo user_address_info) {
        this.task_list = null;
        this.prize_ticket_num = 0;
        this.user_address_info = user_address_info;
    }

    public GetUserInfoRsp(UserAddressInfo user_address_info, ArrayList<TaskInfo> task_list) {
        this.prize_ticket_num = 0;
        this.user_address_info = user_address_info;
        this.task_list = task_list;
    }

    public GetUserInfoRsp(UserAddressInfo user_address_info, ArrayList<TaskInfo> task_list, int prize_ticket_num) {
        this.user_address_info = user_address_info;
        this.task_list = task_list;
        this.prize_ticket_num = prize_ticket_num;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {

        // Unlike in GetUserAddressInfoRsp, the address is required here, so a response without tag
        // 0 fails to decode.
        this.user_address_info = (UserAddressInfo) jceInputStream.read(cache_user_address_info, 0, true);

        this.task_list = (ArrayList) jceInputStream.read(cache_task_list, 1, true);

        // The ticket count is required too, unlike in GetTaskPrizeTicketRsp, where it is optional.
        this.prize_ticket_num = jceInputStream.read(this.prize_ticket_num, 2, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.user_address_info, 0);

        jceOutputStream.write(this.task_list, 1);

        jceOutputStream.write(this.prize_ticket_num, 2);
    }
}
