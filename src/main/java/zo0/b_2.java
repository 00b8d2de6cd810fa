package zo0;

/** Builds the retained component of an activity. */
public interface b_2 {
    wo0.b_2 build();
}
