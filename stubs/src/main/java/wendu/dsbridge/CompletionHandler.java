// Small working replacement of DSBridge's CompletionHandler (wendu.dsbridge), written from its callers: the reply to
// one call of the page.
package wendu.dsbridge;

public interface CompletionHandler<T> {

    /** Replies with a value; the page's callback gets it. */
    void complete(T retValue);

    /** Replies with no value. */
    void complete();
}
