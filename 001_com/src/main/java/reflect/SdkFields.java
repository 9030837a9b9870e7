package reflect;

import com.zenralix.tdsdk.impl.TDCustomSDKImpl;

import java.lang.reflect.Field;

/**
 * The analytics SDK's private field holding its implementation, opened for reading.
 */
public final class SdkFields {

    public static final Field implField = TrackerFields.open(TDCustomSDKImpl.class, "impl");
}
