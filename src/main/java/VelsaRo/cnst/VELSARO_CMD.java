package VelsaRo.cnst;

/**
 * Holds a single constant; callers read it as VELSARO_CMD.value.
 */
public interface VELSARO_CMD {

    int value = 146;
}
