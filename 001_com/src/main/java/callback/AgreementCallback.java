package callback;

/** Told when the user accepts the privacy agreement screen. */
public interface AgreementCallback {
    void onAgreementAccepted();
}
