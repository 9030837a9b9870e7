// Stand-in for the ad SDK's analytics wire message (protobuf-nano), with the fields the risk guard uses.
package com.zenralix.uniads.analytics.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/** Device facts for the device check. */
public final class AnalyticsProto$DeviceInfo extends MessageNano {
    public String a = ""; // signature MD5
    public String b = ""; // SIM 1 operator
    public String c = ""; // SIM 2 operator
    public int d; // SDK level
    public boolean e; // hooked
    public boolean f; // su binary
    public boolean g; // plugged in
    public boolean h; // ADB on
    public boolean i; // Wi-Fi
    public boolean j; // VPN
    public boolean k; // accessibility on
    public AnalyticsProto$AccessibilityServiceInfo[] l = new AnalyticsProto$AccessibilityServiceInfo[0]; // accessibility services
    public boolean m; // Xposed helper found
    public String[] n = WireFormatNano.EMPTY_STRING_ARRAY; // Xposed cache keys
    public boolean o; // emulator

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (a != null && !a.isEmpty()) output.writeString(1, a);
        if (b != null && !b.isEmpty()) output.writeString(2, b);
        if (c != null && !c.isEmpty()) output.writeString(3, c);
        if (d != 0) output.writeInt32(4, d);
        if (e) output.writeBool(5, true);
        if (f) output.writeBool(6, true);
        if (g) output.writeBool(7, true);
        if (h) output.writeBool(8, true);
        if (i) output.writeBool(9, true);
        if (j) output.writeBool(10, true);
        if (k) output.writeBool(11, true);
        if (l != null) for (AnalyticsProto$AccessibilityServiceInfo v : l) if (v != null) output.writeMessage(12, v);
        if (m) output.writeBool(13, true);
        if (n != null) for (String v : n) if (v != null) output.writeString(14, v);
        if (o) output.writeBool(15, true);
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        if (a != null && !a.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, a);
        if (b != null && !b.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, b);
        if (c != null && !c.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, c);
        if (d != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, d);
        if (e) size += CodedOutputByteBufferNano.computeBoolSize(5, true);
        if (f) size += CodedOutputByteBufferNano.computeBoolSize(6, true);
        if (g) size += CodedOutputByteBufferNano.computeBoolSize(7, true);
        if (h) size += CodedOutputByteBufferNano.computeBoolSize(8, true);
        if (i) size += CodedOutputByteBufferNano.computeBoolSize(9, true);
        if (j) size += CodedOutputByteBufferNano.computeBoolSize(10, true);
        if (k) size += CodedOutputByteBufferNano.computeBoolSize(11, true);
        if (l != null) for (AnalyticsProto$AccessibilityServiceInfo v : l) if (v != null) size += CodedOutputByteBufferNano.computeMessageSize(12, v);
        if (m) size += CodedOutputByteBufferNano.computeBoolSize(13, true);
        if (n != null) for (String v : n) if (v != null) size += CodedOutputByteBufferNano.computeStringSize(14, v);
        if (o) size += CodedOutputByteBufferNano.computeBoolSize(15, true);
        return size;
    }

    @Override
    public AnalyticsProto$DeviceInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return this;
                case 10: a = input.readString(); break;
                case 18: b = input.readString(); break;
                case 26: c = input.readString(); break;
                case 32: d = input.readInt32(); break;
                case 40: e = input.readBool(); break;
                case 48: f = input.readBool(); break;
                case 56: g = input.readBool(); break;
                case 64: h = input.readBool(); break;
                case 72: i = input.readBool(); break;
                case 80: j = input.readBool(); break;
                case 88: k = input.readBool(); break;
                case 98: { AnalyticsProto$AccessibilityServiceInfo v = new AnalyticsProto$AccessibilityServiceInfo(); input.readMessage(v); l = Arrays.copyOf(l, l.length + 1); l[l.length - 1] = v; break; }
                case 104: m = input.readBool(); break;
                case 114: n = Arrays.copyOf(n, n.length + 1); n[n.length - 1] = input.readString(); break;
                case 120: o = input.readBool(); break;
                default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
