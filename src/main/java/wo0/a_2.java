package wo0;

/** The activity component. */
public interface a_2 {
}
