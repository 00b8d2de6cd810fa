/*
 * A JCE response that gives one user's name at tag 0, the user's role codes at tag 1 and the
 * user's permission list at tag 2. readFrom passes the static cache lists to read, so the decoder
 * knows the element type of each list. writeTo leaves out any field that is null.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 业务方用户权限rsp
 */
public final class TaskUserRightsRsp extends JceStruct {

    /**
     * Prototype lists filled in by the static block. Each one holds a single sample element, which
     * read uses as the template for the list's elements.
     */
    public static ArrayList<String> cache_vecRoles = null;
    public static ArrayList<TaskUserOpRight> cache_vecOpRights = null;
    /**
     * 操作用户
     */
    public String strOpUser = "";
    /**
     * 角色编码
     */
    public ArrayList<String> vecRoles = null;
    /**
     * 操作权限列表
     */
    public ArrayList<TaskUserOpRight> vecOpRights = null;

    public TaskUserRightsRsp() {
    }

    public TaskUserRightsRsp(String strOpUser, ArrayList<String> vecRoles, ArrayList<TaskUserOpRight> vecOpRights) {
        this.strOpUser = strOpUser;
        this.vecRoles = vecRoles;
        this.vecOpRights = vecOpRights;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strOpUser = inputStream.readString(0, false);
        // The raw ArrayList cast is unchecked. The element type comes only from the prototype that
        // is passed in.
        this.vecRoles = (ArrayList) inputStream.read(cache_vecRoles, 1, false);
        this.vecOpRights = (ArrayList) inputStream.read(cache_vecOpRights, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.strOpUser) {
            outputStream.write(this.strOpUser, 0);
        }
        if (null != this.vecRoles) {
            outputStream.write(this.vecRoles, 1);
        }
        if (null != this.vecOpRights) {
            outputStream.write(this.vecOpRights, 2);
        }
    }

    static {
        // This runs once, when the class loads and before any readFrom call. It seeds an empty
        // string and a default TaskUserOpRight as the samples.
        cache_vecRoles = new ArrayList<String>();
        cache_vecRoles.add("");
        cache_vecOpRights = new ArrayList<TaskUserOpRight>();
        TaskUserOpRight right = new TaskUserOpRight();
        cache_vecOpRights.add(right);
    }
}
