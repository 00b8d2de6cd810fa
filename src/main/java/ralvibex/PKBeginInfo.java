/*
 * Describes the start of a PK as a JCE struct: two nested PkRoomInfo records, four longs and a
 * string id, at tags 0 to 6. The fields have no initializers, so every constructor sets a leading
 * run of fields from its arguments and assigns null, 0 or "" to the rest. readFrom decodes both
 * room records through shared static templates. writeTo skips null references but always writes
 * the long values.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

	public class PKBeginInfo extends JceStruct {
            
            private static final long serialVersionUID = 0;
	    /**
	     * Every constructor assigns all seven fields. The defaults are null for both sides, an
	     * empty strPKId and zero for the longs.
	     */
	    public PKBeginInfo() {
	        this.stOwnSide = null;
	        this.stOtherSide = null;
	        this.uInvitationTime = 0;
	        this.uBeginTime = 0;
	        this.strPKId = "";
	        this.uTotalPKTime = 0;
	        this.uResultShowTime = 0;
	    }
	    public PKBeginInfo(PkRoomInfo stOwnSide) {
	        this.stOwnSide = stOwnSide;
	        this.stOtherSide = null;
	        this.uInvitationTime = 0;
	        this.uBeginTime = 0;
	        this.strPKId = "";
	        this.uTotalPKTime = 0;
	        this.uResultShowTime = 0;
	    }
	    /**
	     * For example, PKBeginInfo(a, b) sets both sides and leaves uInvitationTime at 0, which
	     * writeTo still sends at tag 2.
	     */
	    public PKBeginInfo(PkRoomInfo stOwnSide, PkRoomInfo stOtherSide) {
	        this.stOwnSide = stOwnSide;
	        this.stOtherSide = stOtherSide;
	        this.uInvitationTime = 0;
	        this.uBeginTime = 0;
	        this.strPKId = "";
	        this.uTotalPKTime = 0;
	        this.uResultShowTime = 0;
	    }
	    public PKBeginInfo(PkRoomInfo stOwnSide, PkRoomInfo stOtherSide, long uInvitationTime) {
	        this.stOwnSide = stOwnSide;
	        this.stOtherSide = stOtherSide;
	        this.uInvitationTime = uInvitationTime;
	        this.uBeginTime = 0;
	        this.strPKId = "";
	        this.uTotalPKTime = 0;
	        this.uResultShowTime = 0;
	    }
	    public PKBeginInfo(PkRoomInfo stOwnSide, PkRoomInfo stOtherSide, long uInvitationTime, long uBeginTime) {
	        this.stOwnSide = stOwnSide;
	        this.stOtherSide = stOtherSide;
	        this.uInvitationTime = uInvitationTime;
	        this.uBeginTime = uBeginTime;
	        this.strPKId = "";
	        this.uTotalPKTime = 0;
	        this.uResultShowTime = 0;
	    }
	    public PKBeginInfo(PkRoomInfo stOwnSide, PkRoomInfo stOtherSide, long uInvitationTime, long uBeginTime, String strPKId) {
	        this.stOwnSide = stOwnSide;
	        this.stOtherSide = stOtherSide;
	        this.uInvitationTime = uInvitationTime;
	        this.uBeginTime = uBeginTime;
	        this.strPKId = strPKId;
	        this.uTotalPKTime = 0;
	        this.uResultShowTime = 0;
	    }
	    public PKBeginInfo(PkRoomInfo stOwnSide, PkRoomInfo stOtherSide, long uInvitationTime, long uBeginTime, String strPKId, long uTotalPKTime) {
	        this.stOwnSide = stOwnSide;
	        this.stOtherSide = stOtherSide;
	        this.uInvitationTime = uInvitationTime;
	        this.uBeginTime = uBeginTime;
	        this.strPKId = strPKId;
	        this.uTotalPKTime = uTotalPKTime;
	        this.uResultShowTime = 0;
	    }
	    public PKBeginInfo(PkRoomInfo stOwnSide, PkRoomInfo stOtherSide, long uInvitationTime, long uBeginTime, String strPKId, long uTotalPKTime, long uResultShowTime) {
	        this.stOwnSide = stOwnSide;
	        this.stOtherSide = stOtherSide;
	        this.uInvitationTime = uInvitationTime;
	        this.uBeginTime = uBeginTime;
	        this.strPKId = strPKId;
	        this.uTotalPKTime = uTotalPKTime;
	        this.uResultShowTime = uResultShowTime;
	    }
            public PkRoomInfo stOwnSide;
            public PkRoomInfo stOtherSide;
            public long uInvitationTime;
            public long uBeginTime;
            public String strPKId;
            public long uTotalPKTime;
            public long uResultShowTime;
	    
	    /**
	     * These shared templates are passed to read for tags 0 and 1, so every decode uses the
	     * same two objects as the type to build.
	     */
	    public static PkRoomInfo cache_stOwnSide = new PkRoomInfo();
            public static PkRoomInfo cache_stOtherSide = new PkRoomInfo();
	    /**
	     * Each long read passes the current field as its fallback, so an absent tag leaves the
	     * value from construction or from an earlier read in place. An absent tag 4 sets strPKId
	     * to null.
	     */
	    @Override
	    public void readFrom(JceInputStream _os) {
	     	this.stOwnSide = (PkRoomInfo) _os.read(cache_stOwnSide, 0, false);
	     	this.stOtherSide = (PkRoomInfo) _os.read(cache_stOtherSide, 1, false);
	     	this.uInvitationTime = _os.read(this.uInvitationTime, 2, false);
	     	this.uBeginTime = _os.read(this.uBeginTime, 3, false);
	     	this.strPKId = _os.readString(4, false);
	     	this.uTotalPKTime = _os.read(this.uTotalPKTime, 5, false);
	     	this.uResultShowTime = _os.read(this.uResultShowTime, 6, false);
	    }
	    @Override
	    public void writeTo(JceOutputStream _os) {
	        // Either side may be null, for example after the one-argument constructor, and is then
	        // omitted, so the reader sees no tag for it.
	        if (null != this.stOwnSide) {
	            _os.write(this.stOwnSide, 0);
	        }
	        if (null != this.stOtherSide) {
	            _os.write(this.stOtherSide, 1);
	        }
	        // The four long fields are written on every call, including when they are zero.
	        _os.write(this.uInvitationTime, 2);
	        _os.write(this.uBeginTime, 3);
	        if (null != this.strPKId) {
	            _os.write(this.strPKId, 4);
	        }
	        _os.write(this.uTotalPKTime, 5);
	        _os.write(this.uResultShowTime, 6);
	    }
	}
