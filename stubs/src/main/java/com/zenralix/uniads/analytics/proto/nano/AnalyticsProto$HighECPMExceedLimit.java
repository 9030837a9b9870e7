// Stand-in for the ad SDK's analytics wire message (protobuf-nano), with the fields the risk guard uses.
package com.zenralix.uniads.analytics.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** High-eCPM shows in the window reached the limit. */
public final class AnalyticsProto$HighECPMExceedLimit extends MessageNano {
    public int a; // limit
    public int b; // count

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (a != 0) output.writeInt32(1, a);
        if (b != 0) output.writeInt32(2, b);
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        if (a != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, a);
        if (b != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, b);
        return size;
    }

    @Override
    public AnalyticsProto$HighECPMExceedLimit mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return this;
                case 8: a = input.readInt32(); break;
                case 16: b = input.readInt32(); break;
                default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
