/*
 * Caches one SoundPool sound id per raw resource, so each resource is loaded once and later plays
 * reuse it. play gives out a new handle on each call. If the sound is loaded it plays at once;
 * otherwise the handle waits under its sound id and the load listener starts it. stop removes the
 * handle, so a handle stopped during loading is skipped by the listener.
 */
package sound;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.meet.module_base.BaseApp;

/**
 * Plays the app's raw sounds. play returns a handle for stop, pause and resume; loop is SoundPool's
 * (0 once, -1 forever). A sound plays as soon as its resource has loaded.
 */
public class SoundManager {
    private static SoundManager instance;

    private final SoundPool pool = new SoundPool.Builder().setMaxStreams(4)
            .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
    /** raw resource -> SoundPool sound id */
    private final SparseIntArray sounds = new SparseIntArray();
    /**
     * Sound id -> 1 once loaded, -1 if the load failed; absent, read as 0, while still loading.
     */
    private final SparseIntArray loaded = new SparseIntArray();
    /** handle -> stream id, 0 while the sound still loads */
    private final SparseIntArray streams = new SparseIntArray();
    /** sound id -> handles waiting for it, with their loop */
    private final SparseArray<SparseIntArray> waiting = new SparseArray<>();
    /**
     * Incremented before use, so handles start at 1.
     */
    private int lastHandle;

    private SoundManager() {
        pool.setOnLoadCompleteListener((soundPool, soundId, status) -> {
            loaded.put(soundId, status == 0 ? 1 : -1);
            SparseIntArray handles = waiting.get(soundId);
            waiting.remove(soundId);
            for (int i = 0; handles != null && i < handles.size(); i++) {
                // Only handles still in streams play; a handle stopped during loading was deleted
                // by stop.
                if (status == 0 && streams.indexOfKey(handles.keyAt(i)) >= 0) {
                    streams.put(handles.keyAt(i), pool.play(soundId, 1f, 1f, 1, handles.valueAt(i), 1f));
                }
            }
        });
    }

    public static synchronized SoundManager getInstance() {
        if (instance == null) {
            instance = new SoundManager();
        }
        return instance;
    }

    public synchronized int play(int res, int loop) {
        // SparseIntArray returns 0 for a missing key, which is taken here as not requested yet.
        int soundId = sounds.get(res);
        if (soundId == 0) {
            soundId = pool.load(BaseApp.getApp(), res, 1);
            sounds.put(res, soundId);
        }
        int handle = ++lastHandle;
        // The first play of a resource loads it and waits; a later play after the load finished
        // starts a stream at once.
        if (loaded.get(soundId) == 1) {
            streams.put(handle, pool.play(soundId, 1f, 1f, 1, loop, 1f));
        } else {
            // 0 marks the handle as pending, so stop, pause and resume have no stream to act on
            // until the listener starts one.
            streams.put(handle, 0);
            if (waiting.get(soundId) == null) waiting.put(soundId, new SparseIntArray());
            waiting.get(soundId).put(handle, loop);
        }
        return handle;
    }

    public synchronized void stop(int handle) {
        int stream = streams.get(handle);
        streams.delete(handle);
        // A pending handle has no stream to stop; deleting it above is enough to keep the listener
        // from starting it.
        if (stream != 0) pool.stop(stream);
    }

    public synchronized void pause(int handle) {
        // An unknown, stopped or pending handle reads as 0 and is ignored.
        if (streams.get(handle) != 0) pool.pause(streams.get(handle));
    }

    public synchronized void resume(int handle) {
        if (streams.get(handle) != 0) pool.resume(streams.get(handle));
    }
}
