package vo0;

/** The lifecycle of an activity's retained component. */
public interface a_2 {
}
