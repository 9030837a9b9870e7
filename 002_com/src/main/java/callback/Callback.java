package callback;

/**
 * A notice with no value.
 */
public interface Callback {
    void invoke();
}
