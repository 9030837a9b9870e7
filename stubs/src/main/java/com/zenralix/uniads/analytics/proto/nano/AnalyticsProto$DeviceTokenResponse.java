// Stand-in for the ad SDK's analytics wire message (protobuf-nano), with the fields the risk guard uses.
package com.zenralix.uniads.analytics.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** Answer to a token report. */
public final class AnalyticsProto$DeviceTokenResponse extends MessageNano {
    public boolean a; // banned

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (a) output.writeBool(1, true);
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        if (a) size += CodedOutputByteBufferNano.computeBoolSize(1, true);
        return size;
    }

    @Override
    public AnalyticsProto$DeviceTokenResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return this;
                case 8: a = input.readBool(); break;
                default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
