package i6;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.zenralix.mpsp.nano.PreferenceProto;

import java.util.ArrayList;
import java.util.List;

/**
 * One MPSP page. Int arrays are stored as comma-separated text.
 */
public class b_2 {
    private final SharedPreferences sp;
    // SharedPreferences keeps listeners weakly, so the per-key wrappers are held here.
    private final List<SharedPreferences.OnSharedPreferenceChangeListener> keyListeners = new ArrayList<>();

    b_2(SharedPreferences sp) {
        this.sp = sp;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int[] f(String key, int[] defValue) {
        String text = sp.getString(key, null);
        if (text == null) return defValue;
        if (text.isEmpty()) return new int[0];
        String[] parts = text.split(",");
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = Integer.parseInt(parts[i].trim());
        }
        return result;
    }

    /** A string array stored as Base64 of its message; defValue when absent or unreadable. */
    public String[] b(String key, String[] defValue) {
        try {
            byte[] bytes = bytes(key);
            return bytes == null ? defValue : MessageNano.mergeFrom(new PreferenceProto.StringArray(), bytes).a;
        } catch (InvalidProtocolBufferNanoException e) {
            return defValue;
        }
    }

    /** The time interval stored under key, or null when there is none. */
    public c_2 e(String key) {
        try {
            byte[] bytes = bytes(key);
            return bytes == null ? null : new c_2(key, MessageNano.mergeFrom(new PreferenceProto.TimeInterval(), bytes));
        } catch (InvalidProtocolBufferNanoException e) {
            return null;
        }
    }

    private byte[] bytes(String key) {
        String text = sp.getString(key, null);
        return text == null ? null : Base64.decode(text, Base64.NO_WRAP);
    }

    /** A minimum time between two uses; the last use is kept in the page under key + "_last". */
    public class c_2 {
        private final String key;
        private final PreferenceProto.TimeInterval interval;

        c_2(String key, PreferenceProto.TimeInterval interval) {
            this.key = key;
            this.interval = interval;
        }

        /** Whether the interval has passed since the last use; if so, now becomes the last use. */
        public boolean a() {
            long now = System.currentTimeMillis();
            if (now - sp.getLong(key + "_last", 0) < interval.a) return false;
            sp.edit().putLong(key + "_last", now).apply();
            return true;
        }
    }

    /** Calls listener when key changes. */
    public synchronized void a(final String key, final SharedPreferences.OnSharedPreferenceChangeListener listener) {
        SharedPreferences.OnSharedPreferenceChangeListener wrapper = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changed) {
                if (TextUtils.equals(key, changed)) listener.onSharedPreferenceChanged(sharedPreferences, changed);
            }
        };
        keyListeners.add(wrapper);
        sp.registerOnSharedPreferenceChangeListener(wrapper);
    }

    public a_2 edit() {
        return new a_2(sp.edit());
    }

    public static class a_2 {
        private final SharedPreferences.Editor editor;

        a_2(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public a_2 putBoolean(String key, boolean value) {
            editor.putBoolean(key, value);
            return this;
        }

        public a_2 putInt(String key, int value) {
            editor.putInt(key, value);
            return this;
        }

        public a_2 putString(String key, String value) {
            editor.putString(key, value);
            return this;
        }

        public a_2 remove(String key) {
            editor.remove(key);
            return this;
        }

        public void apply() {
            editor.apply();
        }
    }
}
