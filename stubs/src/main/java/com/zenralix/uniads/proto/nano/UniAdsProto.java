// Stand-in for the UniAds SDK's configuration messages (protobuf-nano), with the fields the app sets.
package com.zenralix.uniads.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class UniAdsProto {

    static <T> T[] append(T[] array, T value) {
        T[] result = Arrays.copyOf(array, array.length + 1);
        result[array.length] = value;
        return result;
    }

    static MessageNano skipAll(MessageNano message, CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) return message;
        }
    }

    public static final class AdsConfiguration extends MessageNano {
        public int a;
        public int b;
        public String c = "";
        public AdsProviderParams[] d = new AdsProviderParams[0];
        public AdsPage[] e = new AdsPage[0];
        public boolean g;

        @Override
        protected int computeSerializedSize() {
            int size = CodedOutputByteBufferNano.computeInt32Size(1, a) + CodedOutputByteBufferNano.computeInt32Size(2, b)
                    + CodedOutputByteBufferNano.computeStringSize(3, c) + CodedOutputByteBufferNano.computeBoolSize(7, g);
            for (AdsProviderParams p : d) size += CodedOutputByteBufferNano.computeMessageSize(4, p);
            for (AdsPage p : e) size += CodedOutputByteBufferNano.computeMessageSize(5, p);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, a);
            output.writeInt32(2, b);
            output.writeString(3, c);
            for (AdsProviderParams p : d) output.writeMessage(4, p);
            for (AdsPage p : e) output.writeMessage(5, p);
            output.writeBool(7, g);
        }

        @Override
        public AdsConfiguration mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: return this;
                    case 8: a = input.readInt32(); break;
                    case 16: b = input.readInt32(); break;
                    case 26: c = input.readString(); break;
                    case 34: { AdsProviderParams p = new AdsProviderParams(); input.readMessage(p); d = append(d, p); break; }
                    case 42: { AdsPage p = new AdsPage(); input.readMessage(p); e = append(e, p); break; }
                    case 56: g = input.readBool(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /**
     * Every field is skipped on parse and none is written, so a provider entry or page always
     * comes out empty; the SDK's messages keep their fields.
     */
    public static final class AdsProviderParams extends MessageNano {
        @Override
        public AdsProviderParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return (AdsProviderParams) skipAll(this, input);
        }
    }

    public static final class AdsPage extends MessageNano {
        @Override
        public AdsPage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return (AdsPage) skipAll(this, input);
        }
    }
}
