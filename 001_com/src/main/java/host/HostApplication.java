package host;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.velraria.server.ctsweather.util.CheckHelper;
import com.zenralix.matrix.MatrixStatus;

import java.util.Collections;

import callback.AgreementCallback;
import delegate.BaseAppDelegate;
import init.ConsentInitializer;
import service.ServiceManager;

/**
 * The Android Application: hands its lifecycle to the delegate its subclass creates, and starts
 * what waits for the user's consent.
 */
public abstract class HostApplication extends Application implements ConsentInitializer, AgreementCallback {

    public static final int EVENT_TRIM_MEMORY = 1;

    private BaseAppDelegate delegate;

    protected abstract BaseAppDelegate createDelegate();

    public String getCurrentProcessName() {
        String name = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        return name != null ? name : getPackageName();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        delegate = createDelegate();
        delegate.onAttachBaseContext(base, getCurrentProcessName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        delegate.onCreateApplication(getCurrentProcessName());
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        delegate.onEventOccurred(EVENT_TRIM_MEMORY, Collections.singletonMap("level", String.valueOf(level)), System.currentTimeMillis());
    }

    // The policy dialog records consent and leaves the services and checks to the host.
    @Override
    public void onPolicyAgreed() {
        MatrixStatus.setEnabled(this, true);
        ServiceManager.getInstance().start(null);
        CheckHelper.INSTANCE.check();
    }

    // The agreement screen starts the services and checks itself right after this call.
    @Override
    public void onAgreementAccepted() {
        MatrixStatus.setEnabled(this, true);
    }
}
