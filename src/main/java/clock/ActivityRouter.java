package clock;

/** Hears a clock arrive; answering true keeps the clock running for another interval. */
public interface ActivityRouter {
    boolean onClockArrived(DatingMessageCallback clock);
}
