// Stand-in for the ad SDK's analytics wire message (protobuf-nano), with the fields the risk guard uses.
package com.zenralix.uniads.analytics.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** The device-security token. */
public final class AnalyticsProto$DeviceToken extends MessageNano {
    public String a = ""; // token

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (a != null && !a.isEmpty()) output.writeString(1, a);
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        if (a != null && !a.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, a);
        return size;
    }

    @Override
    public AnalyticsProto$DeviceToken mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return this;
                case 10: a = input.readString(); break;
                default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
