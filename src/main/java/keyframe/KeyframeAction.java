package keyframe;

/**
 * One animated property of a photo element: moves {@code type}'s value from {@code from} to
 * {@code to} between {@code startTime} and {@code endTime} (ms). The element hands it the clock
 * with {@link #updateSize(int)} each frame and reads the new value through {@link #nextState}.
 * Types: 0 x, 1 y, 2 rotation, 3 scale, 4 alpha.
 */
public class KeyframeAction {

    public static class ActionState {
        public boolean changed;
        public char type;
        public float value;
    }

    public char type;
    /** 1: the element hands the loop clock, else the frame clock. */
    public char sizeType = '\0';
    public float from;
    public float to;
    public int startTime;
    public int endTime;

    private int time;
    private boolean pending;
    private boolean applied;
    private float lastValue;
    private boolean finished;

    public static KeyframeAction create(char type, float from, float to, int startTime, int endTime) {
        KeyframeAction action = new KeyframeAction();
        action.type = type;
        action.from = from;
        action.to = to;
        action.startTime = startTime;
        action.endTime = endTime;
        return action;
    }

    public static KeyframeAction fadeIn(int startTime, int endTime) {
        return create('\u0004', 0.0f, 255.0f, startTime, endTime);
    }

    public void updateSize(int time) {
        this.time = time;
        this.pending = true;
    }

    /** Fills {@code state} for the last clock handed in; false once that time has been read. */
    public boolean nextState(ActionState state) {
        if (!pending) {
            return false;
        }
        pending = false;
        state.type = type;
        if (time < startTime) {
            state.changed = false;
            return true;
        }
        float value;
        if (time >= endTime || endTime <= startTime) {
            value = to;
            finished = true;
        } else {
            value = from + (to - from) * (time - startTime) / (float) (endTime - startTime);
        }
        state.value = value;
        state.changed = !applied || value != lastValue;
        applied = true;
        lastValue = value;
        return true;
    }

    public boolean isFinished() {
        return finished;
    }
}
