// Stand-in for the ad SDK's analytics wire message (protobuf-nano), with the fields the risk guard uses.
package com.zenralix.uniads.analytics.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** One risk report; each part set only when its limit was passed. */
public final class AnalyticsProto$ReportAdRiskEventRequest extends MessageNano {
    public AnalyticsProto$AdShowExceedLimit a;
    public AnalyticsProto$HighECPMExceedLimit b;
    public AnalyticsProto$MultiClickExceedLimit c;
    public AnalyticsProto$CTRExceedLimit d;

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (a != null) output.writeMessage(1, a);
        if (b != null) output.writeMessage(2, b);
        if (c != null) output.writeMessage(3, c);
        if (d != null) output.writeMessage(4, d);
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        if (a != null) size += CodedOutputByteBufferNano.computeMessageSize(1, a);
        if (b != null) size += CodedOutputByteBufferNano.computeMessageSize(2, b);
        if (c != null) size += CodedOutputByteBufferNano.computeMessageSize(3, c);
        if (d != null) size += CodedOutputByteBufferNano.computeMessageSize(4, d);
        return size;
    }

    @Override
    public AnalyticsProto$ReportAdRiskEventRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return this;
                case 10: if (a == null) a = new AnalyticsProto$AdShowExceedLimit(); input.readMessage(a); break;
                case 18: if (b == null) b = new AnalyticsProto$HighECPMExceedLimit(); input.readMessage(b); break;
                case 26: if (c == null) c = new AnalyticsProto$MultiClickExceedLimit(); input.readMessage(c); break;
                case 34: if (d == null) d = new AnalyticsProto$CTRExceedLimit(); input.readMessage(d); break;
                default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
