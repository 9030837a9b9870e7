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
 * Response holding only a repeated list of TyphoonDetail as field 1. With no entries it encodes to
 * no bytes of its own.
 */
public final class Weather$TyphoonsInfoResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<Weather$TyphoonsInfoResponse> CREATOR = new ParcelableMessageNanoCreator(Weather$TyphoonsInfoResponse.class);
    public Weather$TyphoonDetail[] typhoons;

    public Weather$TyphoonsInfoResponse() {
        reset();
    }

    public Weather$TyphoonsInfoResponse reset() {
        this.typhoons = Weather$TyphoonDetail.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.typhoons != null && this.typhoons.length > 0) {
            for (int i = 0; i < this.typhoons.length; i++) {
                Weather$TyphoonDetail element = this.typhoons[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    // Reads fields until the end of input or a tag that cannot be skipped.
    public Weather$TyphoonsInfoResponse readFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Grow the array and read the consecutive entries of the repeated field.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    // Appends to the typhoons already held. Calling mergeFrom on a filled instance
                    // adds entries instead of replacing them, so reset it first to parse a fresh
                    // response.
                    int i = this.typhoons == null ? 0 : this.typhoons.length;
                    Weather$TyphoonDetail[] newArray = new Weather$TyphoonDetail[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.typhoons, 0, newArray, 0, i);
                    }
                    // Runs arrayLength - 1 times. With a run of 1 on an empty array the body is
                    // skipped and only the final read below fills index 0.
                    while (i < newArray.length - 1) {
                        newArray[i] = new Weather$TyphoonDetail();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new Weather$TyphoonDetail();
                    input.readMessage(newArray[i]);
                    this.typhoons = newArray;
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
        if (this.typhoons != null && this.typhoons.length > 0) {
            for (int i = 0; i < this.typhoons.length; i++) {
                Weather$TyphoonDetail element = this.typhoons[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    /**
     * Unlike scalar fields elsewhere, which are overwritten, typhoons from the input are added to
     * the existing array.
     */
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return readFrom(input);
    }
}
