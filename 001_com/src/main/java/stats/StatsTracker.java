/*
 * Loads the raw resource again on every start, so each call gets its own sound id. The requested
 * loop is kept under that id until the load listener reports the load. On a successful load the
 * sound plays and its stream id is kept. stop drops a pending play, stops any stream and unloads
 * the sound.
 */
package stats;

import android.media.SoundPool;

import com.meet.module_base.BaseApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays the app's short raw sounds. start loads a sound and plays it once loaded; the id it
 * returns is what stop takes.
 */
public class StatsTracker implements SoundPool.OnLoadCompleteListener {

    private static StatsTracker instance;

    private final SoundPool pool = new SoundPool.Builder().setMaxStreams(4).build();
    private final Map<Integer, Integer> loading = new HashMap<>();
    private final Map<Integer, Integer> playing = new HashMap<>();

    private StatsTracker() {
        pool.setOnLoadCompleteListener(this);
    }

    /**
     * getInstance calls this itself, so an explicit init only creates the pool earlier.
     */
    public static synchronized void init() {
        if (instance == null) {
            instance = new StatsTracker();
        }
    }

    public static synchronized StatsTracker getInstance() {
        init();
        return instance;
    }

    public synchronized int start(int rawId, int loop) {
        int soundId = pool.load(BaseApp.getApp(), rawId, 1);
        loading.put(soundId, loop);
        return soundId;
    }

    public synchronized void stop(int soundId) {
        loading.remove(soundId);
        Integer streamId = playing.remove(soundId);
        if (streamId != null) {
            pool.stop(streamId);
        }
        pool.unload(soundId);
    }

    @Override
    public synchronized void onLoadComplete(SoundPool soundPool, int soundId, int status) {
        // A sound stopped before its load finished is no longer in loading, so it is not played.
        Integer loop = loading.remove(soundId);
        // SoundPool reports a successful load with status 0.
        if (loop != null && status == 0) {
            playing.put(soundId, soundPool.play(soundId, 1f, 1f, 1, loop, 1f));
        }
    }
}
