package init;

/** Told when the user agrees to the policy dialog. */
public interface ConsentInitializer {
    void onPolicyAgreed();
}
