/*
 * Describes a role as an int eRoleID, a description string and a nested Range, encoded as JCE tags
 * 0, 1 and 2. readFrom decodes the Range through the shared cache_stRoleRange prototype. writeTo
 * writes eRoleID on every call but skips the description or the range when it is null.
 */
package prilerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 测试角色实体
 */
public class Role extends JceStruct {
    public static int cache_eRoleID;
    private static final long serialVersionUID = 0L;
    /**
     * A single default Range shared by all instances and handed to the reader as the type sample
     * for tag 2.
     */
    public static Range cache_stRoleRange = new Range();
    public int eRoleID = 0;
    public String strRoleDesc = "";
    /**
     * Null by default, so a Role built without a range encodes with no tag 2.
     */
    public Range stRoleRange = null;
    
    public Role() {
    }
    
    public Role(int eRoleID) {
        this.eRoleID = eRoleID;
    }
    
    public Role(int eRoleID, String strRoleDesc) {
        this.eRoleID = eRoleID;
        this.strRoleDesc = strRoleDesc;
    }
    
    public Role(int eRoleID, String strRoleDesc, Range stRoleRange) {
        this.eRoleID = eRoleID;
        this.strRoleDesc = strRoleDesc;
        this.stRoleRange = stRoleRange;
    }
    
    /**
     * All three tags are optional; eRoleID falls back to its current value when tag 0 is missing.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.eRoleID = inputStream.read(this.eRoleID, 0, false);
        this.strRoleDesc = inputStream.readString(1, false);
        this.stRoleRange = (Range)inputStream.read(cache_stRoleRange, 2, false);
    }
    
    /**
     * Tags must stay 0, 1 and 2 in step with readFrom so that encoded roles decode into the same
     * fields.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.eRoleID, 0);
        if (this.strRoleDesc != null) {
            outputStream.write(this.strRoleDesc, 1);
        }
        
        if (this.stRoleRange != null) {
            outputStream.write(this.stRoleRange, 2);
        }
        
    }
}
