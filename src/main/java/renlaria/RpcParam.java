/*
 * Holds the addressing data for an RPC call as a JCE struct. It has three leading int codes, a
 * servant name, a function name and two more int ids, tagged 0 to 6 in that order. Each of the
 * seven constructors accepts one more field in tag order and defaults the rest to 0 or "".
 * readFrom and writeTo walk the same tag sequence. ServiceParam embeds an instance at its tag 1
 * and decodes it through a shared prototype of this type.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RpcParam extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The fields are declared alphabetically, but the wire order for tags 0 to 6 is protoType,
     * modId, cmdId, servantName, funcName, moduleId, interfaceId. Follow the tags, not this list,
     * when adding a field.
     */
    public int cmdId;
    public String funcName;
    public int interfaceId;
    /**
     * modId (tag 1) and moduleId (tag 5) are separate fields; mixing them up would send a value
     * under the wrong tag.
     */
    public int modId;
    public int moduleId;
    public int protoType;
    public String servantName;

    public RpcParam() {
        this.protoType = 0;
        this.modId = 0;
        this.cmdId = 0;
        this.servantName = "";
        this.funcName = "";
        this.moduleId = 0;
        this.interfaceId = 0;
    }

    public RpcParam(int protoType) {
        this.modId = 0;
        this.cmdId = 0;
        this.servantName = "";
        this.funcName = "";
        this.moduleId = 0;
        this.interfaceId = 0;
        this.protoType = protoType;
    }

    public RpcParam(int protoType, int modId) {
        this.cmdId = 0;
        this.servantName = "";
        this.funcName = "";
        this.moduleId = 0;
        this.interfaceId = 0;
        this.protoType = protoType;
        this.modId = modId;
    }

    /**
     * For example, RpcParam(2, 10, 7) sets tags 0 to 2 to 2, 10 and 7, and leaves both names as ""
     * and moduleId and interfaceId as 0.
     */
    public RpcParam(int protoType, int modId, int cmdId) {
        this.servantName = "";
        this.funcName = "";
        this.moduleId = 0;
        this.interfaceId = 0;
        this.protoType = protoType;
        this.modId = modId;
        this.cmdId = cmdId;
    }

    public RpcParam(int protoType, int modId, int cmdId, String servantName) {
        this.funcName = "";
        this.moduleId = 0;
        this.interfaceId = 0;
        this.protoType = protoType;
        this.modId = modId;
        this.cmdId = cmdId;
        this.servantName = servantName;
    }

    public RpcParam(int protoType, int modId, int cmdId, String servantName, String funcName) {
        this.moduleId = 0;
        this.interfaceId = 0;
        this.protoType = protoType;
        this.modId = modId;
        this.cmdId = cmdId;
        this.servantName = servantName;
        this.funcName = funcName;
    }

    public RpcParam(int protoType, int modId, int cmdId, String servantName, String funcName, int moduleId) {
        this.interfaceId = 0;
        this.protoType = protoType;
        this.modId = modId;
        this.cmdId = cmdId;
        this.servantName = servantName;
        this.funcName = funcName;
        this.moduleId = moduleId;
    }

    public RpcParam(int protoType, int modId, int cmdId, String servantName, String funcName, int moduleId, int interfaceId) {
        this.protoType = protoType;
        this.modId = modId;
        this.cmdId = cmdId;
        this.servantName = servantName;
        this.funcName = funcName;
        this.moduleId = moduleId;
        this.interfaceId = interfaceId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _jce_is) {
        // The int reads fall back to the current field values when a tag is missing. So decoding
        // into a reused instance keeps its old ids for absent tags, while the two strings are
        // replaced on every call.
        this.protoType = _jce_is.read(this.protoType, 0, false);
        this.modId = _jce_is.read(this.modId, 1, false);
        this.cmdId = _jce_is.read(this.cmdId, 2, false);
        this.servantName = _jce_is.readString(3, false);
        this.funcName = _jce_is.readString(4, false);
        this.moduleId = _jce_is.read(this.moduleId, 5, false);
        this.interfaceId = _jce_is.read(this.interfaceId, 6, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _jce_os) {
        // All five int fields are written on every call, so a zero id is still sent. Only null
        // names are dropped.
        _jce_os.write(this.protoType, 0);
        _jce_os.write(this.modId, 1);
        _jce_os.write(this.cmdId, 2);
        if (this.servantName != null) {
            _jce_os.write(this.servantName, 3);
        }
        if (this.funcName != null) {
            _jce_os.write(this.funcName, 4);
        }
        _jce_os.write(this.moduleId, 5);
        _jce_os.write(this.interfaceId, 6);
    }
}
