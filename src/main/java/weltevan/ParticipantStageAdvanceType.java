/*
 * Holds the int codes for a participant's stage-advance state, from invalid (0) through eliminated
 * and stage computing (7), as plain constants with no instance state.
 */
package weltevan;

import java.io.Serializable;

public class ParticipantStageAdvanceType implements Serializable {
    /**
     * Zero is the invalid code, so an int field left at its Java default reads as this value
     * rather than as a real state.
     */
    public static final int _E_PARTICIPANT_STAGE_ADVANCE_TYPE_INVALID = 0;
    public static final int _E_PARTICIPANT_STAGE_ADVANCE_TYPE_NOT_PARTICIPATE = 1;
    public static final int _E_PARTICIPANT_STAGE_ADVANCE_TYPE_STAGE_NOT_START = 2;
    public static final int _E_PARTICIPANT_STAGE_ADVANCE_TYPE_STAGE_ONGOING = 3;
    public static final int _E_PARTICIPANT_STAGE_ADVANCE_TYPE_ADVANCED_NEXT = 4;
    public static final int _E_PARTICIPANT_STAGE_ADVANCE_TYPE_ADVANCED_REBIRTH = 5;
    public static final int _E_PARTICIPANT_STAGE_ADVANCE_TYPE_ELIMINATED = 6;
    public static final int _E_PARTICIPANT_STAGE_ADVANCE_TYPE_STAGE_COMPUTING = 7;
    private static final long serialVersionUID = 0L;
}
