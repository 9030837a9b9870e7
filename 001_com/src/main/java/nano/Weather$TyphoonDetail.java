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
 * Message whose five scalar fields are always written, followed by a repeated list of Tracks as
 * field 6.
 */
public final class Weather$TyphoonDetail extends ParcelableMessageNano {
    public static final Parcelable.Creator<Weather$TyphoonDetail> CREATOR = new ParcelableMessageNanoCreator(Weather$TyphoonDetail.class);
    public static volatile Weather$TyphoonDetail[] _emptyArray;
    public String code;
    public String issueTime;
    public String name;
    public int rank;
    public String summary;
    public Weather$Tracks[] tracks;

    public static Weather$TyphoonDetail[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Weather$TyphoonDetail[0];
                }
            }
        }
        return _emptyArray;
    }

    public Weather$TyphoonDetail() {
        reset();
    }

    /**
     * Tracks starts as the shared empty array rather than null, so loops see length 0. The null
     * checks elsewhere still cover a caller assigning null.
     */
    public Weather$TyphoonDetail reset() {
        this.name = "";
        this.code = "";
        this.rank = 0;
        this.issueTime = "";
        this.summary = "";
        this.tracks = Weather$Tracks.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // rank is always counted. A negative rank costs 11 bytes, a 1-byte tag plus a 10-byte
        // varint, because int32 values are sign-extended to 64 bits on the wire.
        size = ((((size + CodedOutputByteBufferNano.computeStringSize(1, this.name)) + CodedOutputByteBufferNano.computeStringSize(2, this.code)) + CodedOutputByteBufferNano.computeInt32Size(3, this.rank)) + CodedOutputByteBufferNano.computeStringSize(4, this.issueTime)) + CodedOutputByteBufferNano.computeStringSize(5, this.summary);
        if (this.tracks != null && this.tracks.length > 0) {
            for (int i = 0; i < this.tracks.length; i++) {
                Weather$Tracks element = this.tracks[i];
                if (element != null) {
                    // Each entry costs its tag, a varint length prefix and its own size. An
                    // all-default Tracks is 28 bytes, so it adds 1 + 1 + 28 = 30.
                    size += CodedOutputByteBufferNano.computeMessageSize(6, element);
                }
            }
        }
        return size;
    }

    // Reads fields until the end of input or a tag that cannot be skipped.
    public Weather$TyphoonDetail readFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = input.readString();
                    break;
                case 18:
                    this.code = input.readString();
                    break;
                case 24:
                    this.rank = input.readInt32();
                    break;
                case 34:
                    this.issueTime = input.readString();
                    break;
                case 42:
                    this.summary = input.readString();
                    break;
                case 50:
                    // Grow the array and read the consecutive entries of the repeated field.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    // Appends after the tracks already held, as in the other repeated fields.
                    // Separate runs of field 6 therefore join into one array in input order.
                    int i = this.tracks == null ? 0 : this.tracks.length;
                    Weather$Tracks[] newArray = new Weather$Tracks[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.tracks, 0, newArray, 0, i);
                    }
                    // readTag between entries skips the repeated tag 50. The final entry is read
                    // without it, so the next field's tag is left for the outer loop.
                    while (i < newArray.length - 1) {
                        newArray[i] = new Weather$Tracks();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new Weather$Tracks();
                    input.readMessage(newArray[i]);
                    this.tracks = newArray;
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
        output.writeString(1, this.name);
        output.writeString(2, this.code);
        output.writeInt32(3, this.rank);
        output.writeString(4, this.issueTime);
        output.writeString(5, this.summary);
        if (this.tracks != null && this.tracks.length > 0) {
            for (int i = 0; i < this.tracks.length; i++) {
                Weather$Tracks element = this.tracks[i];
                if (element != null) {
                    output.writeMessage(6, element);
                }
            }
        }
        super.writeTo(output);
    }

    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return readFrom(input);
    }
}
