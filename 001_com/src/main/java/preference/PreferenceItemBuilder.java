/*
 * Fills one PreferenceItem through chained setters; build returns that same instance without
 * copying, so later setter calls still change the returned item.
 */
package preference;

import com.google.protobuf.nano.MessageNano;
import com.zenralix.mpsp.nano.PreferenceProto;

/**
 * Builds one PreferenceItem. A Boolean value goes to e, an Integer to f, bytes and messages to g.
 */
public class PreferenceItemBuilder {

    private final PreferenceProto.PreferenceItem item = new PreferenceProto.PreferenceItem();

    public PreferenceItemBuilder page(String page) {
        item.a = page;
        return this;
    }

    public PreferenceItemBuilder key(String key) {
        item.b = key;
        return this;
    }

    public PreferenceItemBuilder type(int type) {
        item.c = type;
        return this;
    }

    public PreferenceItemBuilder override(boolean override) {
        item.d = override;
        return this;
    }

    /**
     * The checks run in order and anything else is cast to byte[], so a String throws
     * ClassCastException while null sets g to null; calling value(true) then value(5) leaves e
     * true and f 5.
     */
    public PreferenceItemBuilder value(Object value) {
        if (value instanceof Boolean) {
            item.e = (Boolean) value;
        } else if (value instanceof Integer) {
            item.f = (Integer) value;
        } else if (value instanceof MessageNano) {
            item.g = MessageNano.toByteArray((MessageNano) value);
        } else {
            item.g = (byte[]) value;
        }
        return this;
    }

    public PreferenceProto.PreferenceItem build() {
        return item;
    }
}
