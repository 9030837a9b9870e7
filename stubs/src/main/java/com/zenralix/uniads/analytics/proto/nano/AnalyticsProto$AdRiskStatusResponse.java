// Stand-in for the ad SDK's analytics wire message (protobuf-nano), with the fields the risk guard uses.
package com.zenralix.uniads.analytics.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** The device's ad-risk state. */
public final class AnalyticsProto$AdRiskStatusResponse extends MessageNano {
    public boolean a; // banned for good
    public int b; // temporary bans so far
    public long c; // time of the last temporary ban (ms)
    public boolean d; // temporarily banned today

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (a) output.writeBool(1, true);
        if (b != 0) output.writeInt32(2, b);
        if (c != 0) output.writeInt64(3, c);
        if (d) output.writeBool(4, true);
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        if (a) size += CodedOutputByteBufferNano.computeBoolSize(1, true);
        if (b != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, b);
        if (c != 0) size += CodedOutputByteBufferNano.computeInt64Size(3, c);
        if (d) size += CodedOutputByteBufferNano.computeBoolSize(4, true);
        return size;
    }

    @Override
    public AnalyticsProto$AdRiskStatusResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return this;
                case 8: a = input.readBool(); break;
                case 16: b = input.readInt32(); break;
                case 24: c = input.readInt64(); break;
                case 32: d = input.readBool(); break;
                default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
