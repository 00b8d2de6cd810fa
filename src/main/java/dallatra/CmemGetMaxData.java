/*
 * Holds eleven values (two ints, one long and eight strings) and moves them through a JceStruct.
 * readFrom and writeTo give each field the same tag number: 0 to 8, then 10 and 12. The
 * constructors take a growing prefix of that tag order and fill every remaining field with 0 or an
 * empty string. writeTo always emits the numeric fields and emits each string only when it is not
 * null.
 */
package dallatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CmemGetMaxData extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared in a different order from their tags. readFrom and writeTo name each
     * field with its tag, so declaration order plays no part in reading or writing. For example,
     * maxscore is declared tenth but uses tag 0.
     */
    public int maxflowernum;
    public String maxFower_ugcid;
    public String m_strMaxFlowUgc_name;
    public String maxFlower_cover;
    public String maxScore_cover;
    public String maxScore_ugcid;
    public String m_strMaxScorUgc_name;
    public String strFlowerAlbumMid;
    public String strScoreAlbumMid;
    public int maxscore;
    /**
     * This is the only long field, and it goes through f and j rather than the e and i used for
     * the two ints. Changing its type therefore means changing both calls.
     */
    public long uRecieveFlower;

    /**
     * Every string starts as an empty string rather than null. A default-constructed instance
     * therefore has writeTo emit all eleven tags: 0 through 8, then 10 and 12.
     */
    public CmemGetMaxData() {
        this.maxscore = 0;
        this.maxScore_ugcid = "";
        this.m_strMaxScorUgc_name = "";
        this.maxScore_cover = "";
        this.maxflowernum = 0;
        this.maxFower_ugcid = "";
        this.m_strMaxFlowUgc_name = "";
        this.maxFlower_cover = "";
        this.uRecieveFlower = 0;
        this.strFlowerAlbumMid = "";
        this.strScoreAlbumMid = "";
    }

    /**
     * From here on, each constructor takes one more parameter, in tag order 0, 1 … 8, 10, 12.
     * Every field past its last parameter is set to 0 or an empty string. For example, new
     * CmemGetMaxData(5) sets maxscore to 5 and leaves the other ten fields at their defaults.
     */
    public CmemGetMaxData( int maxscore ) {
        this.maxScore_ugcid = "";
        this.m_strMaxScorUgc_name = "";
        this.maxScore_cover = "";
        this.maxflowernum = 0;
        this.maxFower_ugcid = "";
        this.m_strMaxFlowUgc_name = "";
        this.maxFlower_cover = "";
        this.uRecieveFlower = 0;
        this.strFlowerAlbumMid = "";
        this.strScoreAlbumMid = "";
        this.maxscore = maxscore;
    }

    /**
     * A null maxScore_ugcid is stored as given, and writeTo then leaves tag 1 out. The
     * empty-string default, by contrast, is still written.
     */
    public CmemGetMaxData( int maxscore, String maxScore_ugcid ) {
        this.m_strMaxScorUgc_name = "";
        this.maxScore_cover = "";
        this.maxflowernum = 0;
        this.maxFower_ugcid = "";
        this.m_strMaxFlowUgc_name = "";
        this.maxFlower_cover = "";
        this.uRecieveFlower = 0;
        this.strFlowerAlbumMid = "";
        this.strScoreAlbumMid = "";
        this.maxscore = maxscore;
        this.maxScore_ugcid = maxScore_ugcid;
    }

    public CmemGetMaxData( int maxscore, String maxScore_ugcid, String m_strMaxScorUgc_name ) {
        this.maxScore_cover = "";
        this.maxflowernum = 0;
        this.maxFower_ugcid = "";
        this.m_strMaxFlowUgc_name = "";
        this.maxFlower_cover = "";
        this.uRecieveFlower = 0;
        this.strFlowerAlbumMid = "";
        this.strScoreAlbumMid = "";
        this.maxscore = maxscore;
        this.maxScore_ugcid = maxScore_ugcid;
        this.m_strMaxScorUgc_name = m_strMaxScorUgc_name;
    }

    public CmemGetMaxData( int maxscore, String maxScore_ugcid, String m_strMaxScorUgc_name, String maxScore_cover ) {
        this.maxflowernum = 0;
        this.maxFower_ugcid = "";
        this.m_strMaxFlowUgc_name = "";
        this.maxFlower_cover = "";
        this.uRecieveFlower = 0;
        this.strFlowerAlbumMid = "";
        this.strScoreAlbumMid = "";
        this.maxscore = maxscore;
        this.maxScore_ugcid = maxScore_ugcid;
        this.m_strMaxScorUgc_name = m_strMaxScorUgc_name;
        this.maxScore_cover = maxScore_cover;
    }

    public CmemGetMaxData( int maxscore, String maxScore_ugcid, String m_strMaxScorUgc_name, String maxScore_cover, int maxflowernum ) {
        this.maxFower_ugcid = "";
        this.m_strMaxFlowUgc_name = "";
        this.maxFlower_cover = "";
        this.uRecieveFlower = 0;
        this.strFlowerAlbumMid = "";
        this.strScoreAlbumMid = "";
        this.maxscore = maxscore;
        this.maxScore_ugcid = maxScore_ugcid;
        this.m_strMaxScorUgc_name = m_strMaxScorUgc_name;
        this.maxScore_cover = maxScore_cover;
        this.maxflowernum = maxflowernum;
    }

    public CmemGetMaxData( int maxscore, String maxScore_ugcid, String m_strMaxScorUgc_name, String maxScore_cover, int maxflowernum, String maxFower_ugcid ) {
        this.m_strMaxFlowUgc_name = "";
        this.maxFlower_cover = "";
        this.uRecieveFlower = 0;
        this.strFlowerAlbumMid = "";
        this.strScoreAlbumMid = "";
        this.maxscore = maxscore;
        this.maxScore_ugcid = maxScore_ugcid;
        this.m_strMaxScorUgc_name = m_strMaxScorUgc_name;
        this.maxScore_cover = maxScore_cover;
        this.maxflowernum = maxflowernum;
        this.maxFower_ugcid = maxFower_ugcid;
    }

    public CmemGetMaxData( int maxscore, String maxScore_ugcid, String m_strMaxScorUgc_name, String maxScore_cover, int maxflowernum, String maxFower_ugcid, String m_strMaxFlowUgc_name ) {
        this.maxFlower_cover = "";
        this.uRecieveFlower = 0;
        this.strFlowerAlbumMid = "";
        this.strScoreAlbumMid = "";
        this.maxscore = maxscore;
        this.maxScore_ugcid = maxScore_ugcid;
        this.m_strMaxScorUgc_name = m_strMaxScorUgc_name;
        this.maxScore_cover = maxScore_cover;
        this.maxflowernum = maxflowernum;
        this.maxFower_ugcid = maxFower_ugcid;
        this.m_strMaxFlowUgc_name = m_strMaxFlowUgc_name;
    }

    public CmemGetMaxData( int maxscore, String maxScore_ugcid, String m_strMaxScorUgc_name, String maxScore_cover, int maxflowernum, String maxFower_ugcid, String m_strMaxFlowUgc_name, String maxFlower_cover ) {
        this.uRecieveFlower = 0;
        this.strFlowerAlbumMid = "";
        this.strScoreAlbumMid = "";
        this.maxscore = maxscore;
        this.maxScore_ugcid = maxScore_ugcid;
        this.m_strMaxScorUgc_name = m_strMaxScorUgc_name;
        this.maxScore_cover = maxScore_cover;
        this.maxflowernum = maxflowernum;
        this.maxFower_ugcid = maxFower_ugcid;
        this.m_strMaxFlowUgc_name = m_strMaxFlowUgc_name;
        this.maxFlower_cover = maxFlower_cover;
    }

    /**
     * uRecieveFlower is a long, so an int argument in this position widens without a cast.
     */
    public CmemGetMaxData( int maxscore, String maxScore_ugcid, String m_strMaxScorUgc_name, String maxScore_cover, int maxflowernum, String maxFower_ugcid, String m_strMaxFlowUgc_name, String maxFlower_cover, long uRecieveFlower ) {
        this.strFlowerAlbumMid = "";
        this.strScoreAlbumMid = "";
        this.maxscore = maxscore;
        this.maxScore_ugcid = maxScore_ugcid;
        this.m_strMaxScorUgc_name = m_strMaxScorUgc_name;
        this.maxScore_cover = maxScore_cover;
        this.maxflowernum = maxflowernum;
        this.maxFower_ugcid = maxFower_ugcid;
        this.m_strMaxFlowUgc_name = m_strMaxFlowUgc_name;
        this.maxFlower_cover = maxFlower_cover;
        this.uRecieveFlower = uRecieveFlower;
    }

    /**
     * strFlowerAlbumMid uses tag 10, not 9. Because the constructors follow tag order, it comes
     * right after uRecieveFlower at tag 8.
     */
    public CmemGetMaxData( int maxscore, String maxScore_ugcid, String m_strMaxScorUgc_name, String maxScore_cover, int maxflowernum, String maxFower_ugcid, String m_strMaxFlowUgc_name, String maxFlower_cover, long uRecieveFlower, String strFlowerAlbumMid ) {
        this.strScoreAlbumMid = "";
        this.maxscore = maxscore;
        this.maxScore_ugcid = maxScore_ugcid;
        this.m_strMaxScorUgc_name = m_strMaxScorUgc_name;
        this.maxScore_cover = maxScore_cover;
        this.maxflowernum = maxflowernum;
        this.maxFower_ugcid = maxFower_ugcid;
        this.m_strMaxFlowUgc_name = m_strMaxFlowUgc_name;
        this.maxFlower_cover = maxFlower_cover;
        this.uRecieveFlower = uRecieveFlower;
        this.strFlowerAlbumMid = strFlowerAlbumMid;
    }

    /**
     * This full form sets all eleven fields from its arguments and applies no defaults. Any null
     * string passed here is kept and then dropped by writeTo.
     */
    public CmemGetMaxData( int maxscore, String maxScore_ugcid, String m_strMaxScorUgc_name, String maxScore_cover, int maxflowernum, String maxFower_ugcid, String m_strMaxFlowUgc_name, String maxFlower_cover, long uRecieveFlower, String strFlowerAlbumMid, String strScoreAlbumMid ) {
        this.maxscore = maxscore;
        this.maxScore_ugcid = maxScore_ugcid;
        this.m_strMaxScorUgc_name = m_strMaxScorUgc_name;
        this.maxScore_cover = maxScore_cover;
        this.maxflowernum = maxflowernum;
        this.maxFower_ugcid = maxFower_ugcid;
        this.m_strMaxFlowUgc_name = m_strMaxFlowUgc_name;
        this.maxFlower_cover = maxFlower_cover;
        this.uRecieveFlower = uRecieveFlower;
        this.strFlowerAlbumMid = strFlowerAlbumMid;
        this.strScoreAlbumMid = strScoreAlbumMid;
    }

    @Override
    public void readFrom( c_2 ojs ) {
        // The two int reads and the long read pass in the field's current value along with the tag
        // and false. The string reads at tags 1–3, 5–7, 10 and 12 pass only the tag and false.
        this.maxscore = ojs.e( this.maxscore, 0, false );
        this.maxScore_ugcid = ojs.y( 1, false );
        this.m_strMaxScorUgc_name = ojs.y( 2, false );
        this.maxScore_cover = ojs.y( 3, false );
        this.maxflowernum = ojs.e( this.maxflowernum, 4, false );
        this.maxFower_ugcid = ojs.y( 5, false );
        this.m_strMaxFlowUgc_name = ojs.y( 6, false );
        this.maxFlower_cover = ojs.y( 7, false );
        this.uRecieveFlower = ojs.f( this.uRecieveFlower, 8, false );
        // Tags 9 and 11 are neither read here nor written by writeTo.
        this.strFlowerAlbumMid = ojs.y( 10, false );
        this.strScoreAlbumMid = ojs.y( 12, false );
    }

    @Override
    public void writeTo( d_2 ojs ) {
        // Tags are written in ascending order, matching readFrom. The ints at tags 0 and 4 and the
        // long at tag 8 are written unconditionally. Each string is guarded by a null check, so a
        // null field produces no entry for its tag, while an empty string still does.
        ojs.i( this.maxscore, 0 );
        if( this.maxScore_ugcid != null ) {
            ojs.m( this.maxScore_ugcid, 1 );
        }
        if( this.m_strMaxScorUgc_name != null ) {
            ojs.m( this.m_strMaxScorUgc_name, 2 );
        }
        if( this.maxScore_cover != null ) {
            ojs.m( this.maxScore_cover, 3 );
        }
        ojs.i( this.maxflowernum, 4 );
        if( this.maxFower_ugcid != null ) {
            ojs.m( this.maxFower_ugcid, 5 );
        }
        if( this.m_strMaxFlowUgc_name != null ) {
            ojs.m( this.m_strMaxFlowUgc_name, 6 );
        }
        if( this.maxFlower_cover != null ) {
            ojs.m( this.maxFlower_cover, 7 );
        }
        ojs.j( this.uRecieveFlower, 8 );
        if( this.strFlowerAlbumMid != null ) {
            ojs.m( this.strFlowerAlbumMid, 10 );
        }
        if( this.strScoreAlbumMid != null ) {
            ojs.m( this.strScoreAlbumMid, 12 );
        }
    }
}
