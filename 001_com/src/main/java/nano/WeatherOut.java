/*
 * Encodes and decodes the protobuf-nano messages of the weather reply: a response with an optional
 * location and an optional realtime part, each sent as a length-delimited sub-message.
 * computeSerializedSize gives the byte count and writeTo the bytes, field by field in number
 * order. mergeFrom loops over tags until the end of input and creates a nested message only when
 * its tag first appears, so merging into an existing object updates it in place. Location reads no
 * fields and skips every tag it meets, so whatever the server puts there is read past and dropped.
 */
package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Messages of the weather server's short weather call (weather_app/get_weather, asked with a
 * Weather.Request), one nested class each.
 */
public final class WeatherOut {

    /** The place and its realtime weather. */
    public static final class GetWeatherResponse extends MessageNano {
        /**
         * Null means absent: the field is then neither counted nor written, and mergeFrom creates
         * it only when tag 10 arrives.
         */
        public Location location;
        public Realtime realtime;

        public GetWeatherResponse() {
            this.location = null;
            this.realtime = null;
            // A value of -1 marks the size as not yet computed, so the base class's getCachedSize
            // computes it on first use.
            this.cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A nested message costs its tag, a length varint and its own size; a null part adds 0
            // bytes.
            if (this.location != null) size += CodedOutputByteBufferNano.computeMessageSize(1, this.location);
            if (this.realtime != null) size += CodedOutputByteBufferNano.computeMessageSize(2, this.realtime);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.location != null) output.writeMessage(1, this.location);
            if (this.realtime != null) output.writeMessage(2, this.realtime);
            super.writeTo(output);
        }

        @Override
        public GetWeatherResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at the end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 10 is field 1 with wire type 2 (1 << 3 | 2); a second field 1 merges into
                    // the same Location instead of replacing it.
                    case 10:
                        if (this.location == null) this.location = new Location();
                        input.readMessage(this.location);
                        break;
                    // 18 is field 2 with wire type 2 (2 << 3 | 2), merged the same way into
                    // Realtime.
                    case 18:
                        if (this.realtime == null) this.realtime = new Realtime();
                        input.readMessage(this.realtime);
                        break;
                    default:
                        // Unknown fields are skipped, not kept; parseUnknownField returns false on
                        // an end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }

    /** The place the weather is for; it carries no fields that the app reads. */
    public static final class Location extends MessageNano {

        public Location() {
            this.cachedSize = -1;
        }

        @Override
        public Location mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Every nonzero tag is skipped, so a decoded Location never holds any data.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    /** The realtime weather: temperature and weather code. */
    public static final class Realtime extends MessageNano {
        public float temperature;
        public String code;

        public Realtime() {
            this.temperature = 0.0f;
            this.code = "";
            this.cachedSize = -1;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Both fields are counted even at their defaults, so an empty Realtime costs 5 bytes
            // for the float (tag plus 4) and 2 for the empty string (tag plus zero length), 7 in
            // all.
            size += CodedOutputByteBufferNano.computeFloatSize(1, this.temperature);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.code);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeFloat(1, this.temperature);
            output.writeString(2, this.code);
            super.writeTo(output);
        }

        @Override
        public Realtime mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 13 is field 1 with wire type 5 (1 << 3 | 5), a 32-bit fixed-width float.
                    case 13:
                        this.temperature = input.readFloat();
                        break;
                    // 18 is field 2 with wire type 2, read as a UTF-8 string; a later occurrence
                    // overwrites the earlier one.
                    case 18:
                        this.code = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                        break;
                }
            }
        }
    }
}
