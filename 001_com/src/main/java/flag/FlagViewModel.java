/*
 * Exposes one shared instance that reports whether the flag is enabled, by delegating to
 * FlagStore.shared.
 */
package flag;

import androidx.lifecycle.ViewModel;

import kotlin.Metadata;

import store.FlagStore;

@Metadata
public final class FlagViewModel extends ViewModel {
    public static final FlagViewModel instance = new FlagViewModel();

    private FlagViewModel() {
    }

    public final boolean isEnabled() {
        return FlagStore.shared.isEnabled();
    }
}
