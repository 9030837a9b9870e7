package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

/**
 * Message whose eight fields are always written, defaults included, unlike Request, which skips
 * them.
 */
public final class Weather$Tracks extends ParcelableMessageNano {
    public static final Parcelable.Creator<Weather$Tracks> CREATOR = new ParcelableMessageNanoCreator(Weather$Tracks.class);
    public static volatile Weather$Tracks[] _emptyArray;
    public String direction;
    public float latitude;
    public float longitude;
    public float pressure;
    public String remark;
    public String status;
    public String timeLabel;
    public float windSpeed;

    /**
     * Returns one zero-length array shared by every caller. The volatile field and the second null
     * check under the lock make sure it is created only once across threads. Being empty, it
     * cannot be changed through any holder.
     */
    public static Weather$Tracks[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Weather$Tracks[0];
                }
            }
        }
        return _emptyArray;
    }

    public Weather$Tracks() {
        reset();
    }

    public Weather$Tracks reset() {
        this.latitude = 0.0f;
        this.longitude = 0.0f;
        this.timeLabel = "";
        this.windSpeed = 0.0f;
        this.direction = "";
        this.status = "";
        this.pressure = 0.0f;
        this.remark = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // Always sums all eight fields. The smallest encoding is 28 bytes: four floats at 5 bytes
        // each (1-byte tag, 4-byte value) plus four strings at 2 bytes each (tag and a zero
        // length).
        return (((((((super.computeSerializedSize() + CodedOutputByteBufferNano.computeFloatSize(1, this.latitude)) + CodedOutputByteBufferNano.computeFloatSize(2, this.longitude)) + CodedOutputByteBufferNano.computeStringSize(3, this.timeLabel)) + CodedOutputByteBufferNano.computeFloatSize(4, this.windSpeed)) + CodedOutputByteBufferNano.computeStringSize(5, this.direction)) + CodedOutputByteBufferNano.computeStringSize(6, this.status)) + CodedOutputByteBufferNano.computeFloatSize(7, this.pressure)) + CodedOutputByteBufferNano.computeStringSize(8, this.remark);
    }

    // Reads fields until the end of input or a tag that cannot be skipped.
    public Weather$Tracks readFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Float fields use wire type 5, fixed 32-bit: 13 is field 1 and 61 is field 7. String
            // tags carry wire type 2, so 26 is field 3.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 13:
                    this.latitude = input.readFloat();
                    continue;
                case 21:
                    this.longitude = input.readFloat();
                    continue;
                case 26:
                    this.timeLabel = input.readString();
                    continue;
                case 37:
                    this.windSpeed = input.readFloat();
                    continue;
                case 42:
                    this.direction = input.readString();
                    continue;
                case 50:
                    this.status = input.readString();
                    continue;
                case 61:
                    this.pressure = input.readFloat();
                    continue;
                case 66:
                    this.remark = input.readString();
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
        // Written in field-number order 1 to 8, the same order computeSerializedSize adds them in.
        // No field is skipped, so reset must leave each string as "".
        output.writeFloat(1, this.latitude);
        output.writeFloat(2, this.longitude);
        output.writeString(3, this.timeLabel);
        output.writeFloat(4, this.windSpeed);
        output.writeString(5, this.direction);
        output.writeString(6, this.status);
        output.writeFloat(7, this.pressure);
        output.writeString(8, this.remark);
        super.writeTo(output);
    }

    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return readFrom(input);
    }
}
