// Stand-in for the ad SDK's analytics wire message (protobuf-nano), with the fields the risk guard uses.
package com.zenralix.uniads.analytics.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** Today's click-through rate is above the limit. */
public final class AnalyticsProto$CTRExceedLimit extends MessageNano {
    public int a; // shows
    public int b; // clicks
    public int c; // ctr percent
    public int d; // limit

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (a != 0) output.writeInt32(1, a);
        if (b != 0) output.writeInt32(2, b);
        if (c != 0) output.writeInt32(3, c);
        if (d != 0) output.writeInt32(4, d);
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        if (a != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, a);
        if (b != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, b);
        if (c != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, c);
        if (d != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, d);
        return size;
    }

    @Override
    public AnalyticsProto$CTRExceedLimit mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return this;
                case 8: a = input.readInt32(); break;
                case 16: b = input.readInt32(); break;
                case 24: c = input.readInt32(); break;
                case 32: d = input.readInt32(); break;
                default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
