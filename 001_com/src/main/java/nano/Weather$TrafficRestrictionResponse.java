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
 * Response where status and message are always written, costing 2 bytes each even when empty.
 * Limits adds nothing when the array is null or empty.
 */
public final class Weather$TrafficRestrictionResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<Weather$TrafficRestrictionResponse> CREATOR = new ParcelableMessageNanoCreator(Weather$TrafficRestrictionResponse.class);
    public Weather$Limits[] limits;
    public String message;
    public String status;

    public Weather$TrafficRestrictionResponse() {
        reset();
    }

    public Weather$TrafficRestrictionResponse reset() {
        this.status = "";
        this.message = "";
        this.limits = Weather$Limits.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int size2 = size + CodedOutputByteBufferNano.computeStringSize(1, this.status);
        size2 += CodedOutputByteBufferNano.computeStringSize(2, this.message);
        // Null entries are skipped here and in writeTo alike. They are dropped on a round trip,
        // and the size stays equal to the bytes written.
        if (this.limits != null && this.limits.length > 0) {
            for (int i = 0; i < this.limits.length; i++) {
                Weather$Limits element = this.limits[i];
                if (element != null) {
                    size2 += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
        }
        return size2;
    }

    // Reads fields until the end of input or a tag that cannot be skipped.
    public Weather$TrafficRestrictionResponse readFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.status = input.readString();
                    break;
                case 18:
                    this.message = input.readString();
                    break;
                case 26:
                    // Grow the array and read the consecutive entries of the repeated field.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    // New entries are appended after any already held, so separate runs of field 3
                    // in the input accumulate. Example: 2 held entries and a run of 3 give an
                    // array of 5, filled at indexes 2 to 4.
                    int i = this.limits == null ? 0 : this.limits.length;
                    Weather$Limits[] newArray = new Weather$Limits[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.limits, 0, newArray, 0, i);
                    }
                    // Each entry but the last is followed by a readTag that consumes the next
                    // entry's tag. The last is read without one, leaving the following tag to the
                    // outer loop's readTag.
                    while (i < newArray.length - 1) {
                        newArray[i] = new Weather$Limits();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new Weather$Limits();
                    input.readMessage(newArray[i]);
                    this.limits = newArray;
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    } else {
                        break;
                    }
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.status);
        output.writeString(2, this.message);
        if (this.limits != null && this.limits.length > 0) {
            for (int i = 0; i < this.limits.length; i++) {
                Weather$Limits element = this.limits[i];
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        super.writeTo(output);
    }

    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return readFrom(input);
    }
}
