// Stand-in for the tracking SDK (obfuscated name of its public tracker type); see com.zenralix.tracker.Tracker.
package o6;

/**
 * The tracker instance the SDK hands out; its implementation is
 * {@link com.zenralix.tracker.internal.TrackerImpl}.
 */
public interface a {
}
