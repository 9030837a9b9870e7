package service;

import com.zenralix.tracker.Tracker;

/**
 * Starts the services that need the user's consent: the tracker's reporting.
 */
public class ServiceManager {

    private static final ServiceManager instance = new ServiceManager();

    public static ServiceManager getInstance() {
        return instance;
    }

    public void start(Runnable onStarted) {
        Tracker.start();
        if (onStarted != null) {
            onStarted.run();
        }
    }
}
