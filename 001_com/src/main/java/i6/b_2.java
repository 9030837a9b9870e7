package i6;

import android.content.SharedPreferences;
import android.text.TextUtils;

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
