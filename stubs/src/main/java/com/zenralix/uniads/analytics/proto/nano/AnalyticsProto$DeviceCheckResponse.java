// Stand-in for the ad SDK's analytics wire message (protobuf-nano), with the fields the risk guard uses.
package com.zenralix.uniads.analytics.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** Whether the server wants the security token, and how often. */
public final class AnalyticsProto$DeviceCheckResponse extends MessageNano {
    public boolean a; // need token
    public int b; // max token reports, 0 or less: no cap

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (a) output.writeBool(1, true);
        if (b != 0) output.writeInt32(2, b);
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        if (a) size += CodedOutputByteBufferNano.computeBoolSize(1, true);
        if (b != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, b);
        return size;
    }

    @Override
    public AnalyticsProto$DeviceCheckResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return this;
                case 8: a = input.readBool(); break;
                case 16: b = input.readInt32(); break;
                default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
