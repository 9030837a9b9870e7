// Stand-in for the UniAds SDK's configuration protos (protobuf-nano); one outer class, messages nested.
package com.zenralix.uniads.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class UniAdsProto {
    private UniAdsProto() {
    }

    public static final class AdsPage extends MessageNano {
        @Override
        public AdsPage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
