// Stand-in for the ad SDK's analytics wire message (protobuf-nano), with the fields the risk guard uses.
package com.zenralix.uniads.analytics.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** An accessibility service installed from a non-system package. */
public final class AnalyticsProto$AccessibilityServiceInfo extends MessageNano {
    public String a = ""; // package
    public String b = ""; // service class
    public String c = ""; // description
    public String d = ""; // app label
    public boolean e; // enabled

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (a != null && !a.isEmpty()) output.writeString(1, a);
        if (b != null && !b.isEmpty()) output.writeString(2, b);
        if (c != null && !c.isEmpty()) output.writeString(3, c);
        if (d != null && !d.isEmpty()) output.writeString(4, d);
        if (e) output.writeBool(5, true);
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        if (a != null && !a.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, a);
        if (b != null && !b.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, b);
        if (c != null && !c.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, c);
        if (d != null && !d.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, d);
        if (e) size += CodedOutputByteBufferNano.computeBoolSize(5, true);
        return size;
    }

    @Override
    public AnalyticsProto$AccessibilityServiceInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return this;
                case 10: a = input.readString(); break;
                case 18: b = input.readString(); break;
                case 26: c = input.readString(); break;
                case 34: d = input.readString(); break;
                case 40: e = input.readBool(); break;
                default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
