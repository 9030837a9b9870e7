package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

/**
 * Request message whose nine fields are each left off the wire while they hold their default. An
 * all-default request therefore encodes to no field bytes of its own.
 */
public final class Weather$Request extends ParcelableMessageNano {
    public static final Parcelable.Creator<Weather$Request> CREATOR = new ParcelableMessageNanoCreator(Weather$Request.class);
    public String city;
    public String endDate;
    public String language;
    public double latitude;
    public double longitude;
    public int pageSize;
    public String region;
    public String startDate;
    public int startIndex;

    public Weather$Request() {
        reset();
    }

    /**
     * Strings are set to "" and never null because the size and write methods call equals on them,
     * which would throw NullPointerException on null. A cachedSize of -1 marks the size as not yet
     * computed.
     */
    public Weather$Request reset() {
        this.city = "";
        this.region = "";
        this.latitude = 0.0d;
        this.longitude = 0.0d;
        this.startIndex = 0;
        this.pageSize = 0;
        this.startDate = "";
        this.endDate = "";
        this.language = "";
        this.cachedSize = -1;
        return this;
    }

    /**
     * Must test the same condition for each field as writeTo does. If one skips a default that the
     * other writes, the computed size no longer matches the bytes written.
     */
    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.city.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.city);
        }
        if (!this.region.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.region);
        }
        // Comparing raw bits instead of values means -0.0 and NaN count as set and are sent,
        // costing 9 bytes (1-byte tag plus 8-byte double), while +0.0 is dropped.
        if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(0.0d)) {
            size += CodedOutputByteBufferNano.computeDoubleSize(3, this.latitude);
        }
        if (Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(0.0d)) {
            size += CodedOutputByteBufferNano.computeDoubleSize(4, this.longitude);
        }
        if (this.startIndex != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.startIndex);
        }
        if (this.pageSize != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.pageSize);
        }
        if (!this.startDate.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.startDate);
        }
        if (!this.endDate.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.endDate);
        }
        return !this.language.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(9, this.language) : size;
    }

    // Reads fields until the end of input or a tag that cannot be skipped.
    public Weather$Request readFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is the field number shifted left by three, OR'd with the wire type. 10 is
            // field 1 length-delimited, 25 is field 3 fixed 64-bit, and 40 is field 5 varint.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.city = input.readString();
                    continue;
                case 18:
                    this.region = input.readString();
                    continue;
                case 25:
                    this.latitude = input.readDouble();
                    continue;
                case 33:
                    this.longitude = input.readDouble();
                    continue;
                case 40:
                    this.startIndex = input.readInt32();
                    continue;
                case 48:
                    this.pageSize = input.readInt32();
                    continue;
                case 58:
                    this.startDate = input.readString();
                    continue;
                case 66:
                    this.endDate = input.readString();
                    continue;
                case 74:
                    this.language = input.readString();
                    continue;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    } else {
                        continue;
                    }
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.city.equals("")) {
            output.writeString(1, this.city);
        }
        if (!this.region.equals("")) {
            output.writeString(2, this.region);
        }
        if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(0.0d)) {
            output.writeDouble(3, this.latitude);
        }
        if (Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(0.0d)) {
            output.writeDouble(4, this.longitude);
        }
        if (this.startIndex != 0) {
            output.writeInt32(5, this.startIndex);
        }
        if (this.pageSize != 0) {
            output.writeInt32(6, this.pageSize);
        }
        if (!this.startDate.equals("")) {
            output.writeString(7, this.startDate);
        }
        if (!this.endDate.equals("")) {
            output.writeString(8, this.endDate);
        }
        if (!this.language.equals("")) {
            output.writeString(9, this.language);
        }
        super.writeTo(output);
    }

    /**
     * Parses over the current values. A field present in the input replaces the old value, and an
     * absent field keeps it.
     */
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return readFrom(input);
    }
}
