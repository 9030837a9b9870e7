package host;

import com.velraria.server.ctsweather.AppDelegate;

import delegate.BaseAppDelegate;

/** The manifest's application: hosts the weather app's delegate. */
public class AppHost extends HostApplication {

    @Override
    protected BaseAppDelegate createDelegate() {
        return new AppDelegate(this);
    }
}
