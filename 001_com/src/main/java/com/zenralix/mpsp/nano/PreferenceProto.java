/*
 * Protobuf-nano messages for remote preferences. PreferenceStorage holds an int and a repeated
 * list of PreferenceItem. TimeInterval, StringArray and IntArray are small messages carried inside
 * an item's bytes field. In each class, computeSerializedSize must match exactly what writeTo
 * emits. mergeFrom reads tags until the input ends, appends repeated fields and skips unknown
 * ones. Each tag is (field << 3) | wireType, so changing a field number means changing both the
 * writer and the tag constants in mergeFrom.
 */
package com.zenralix.mpsp.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Remote preference messages: a storage holds preference items, each a value for one key of one
 * page. Types 31, 32 and 33 carry a TimeInterval, StringArray or IntArray as bytes.
 */
public final class PreferenceProto {

    /**
     * Returns a new array one longer with value at the end and leaves the input unchanged, which
     * is why callers reassign the field.
     */
    static <T> T[] append(T[] array, T value) {
        T[] result = Arrays.copyOf(array, array.length + 1);
        result[array.length] = value;
        return result;
    }

    public static final class PreferenceStorage extends MessageNano {
        public int a;
        public PreferenceItem[] b = new PreferenceItem[0];

        @Override
        protected int computeSerializedSize() {
            // a is counted and written even when 0: tag byte 8 plus a one-byte varint, 2 bytes.
            int size = CodedOutputByteBufferNano.computeInt32Size(1, a);
            // Each item costs its tag, a length varint and the item's own serialized size.
            for (PreferenceItem item : b) size += CodedOutputByteBufferNano.computeMessageSize(2, item);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, a);
            for (PreferenceItem item : b) output.writeMessage(2, item);
        }

        @Override
        public PreferenceStorage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at the end of the input or of an embedded message's limit,
                // which ends the loop.
                int tag = input.readTag();
                if (tag == 0) return this;
                // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
                if (tag == 8) a = input.readInt32();
                else if (tag == 18) {
                    PreferenceItem item = new PreferenceItem();
                    input.readMessage(item);
                    b = append(b, item);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    /** a page, b key, c type, d override, and the value: e (type 11), f (type 12) or g (bytes). */
    public static final class PreferenceItem extends MessageNano {
        public String a = "";
        public String b = "";
        public int c;
        public boolean d;
        public boolean e;
        public int f;
        /**
         * Starts as the shared empty array, so an item without bytes still writes field 7 with
         * length 0.
         */
        public byte[] g = WireFormatNano.EMPTY_BYTES;

        @Override
        protected int computeSerializedSize() {
            // All seven fields are sized even at their defaults, as writeTo writes them all. An
            // all-default item takes 14 bytes: two per field for the tag and a zero length or
            // value.
            return CodedOutputByteBufferNano.computeStringSize(1, a) + CodedOutputByteBufferNano.computeStringSize(2, b)
                    + CodedOutputByteBufferNano.computeInt32Size(3, c) + CodedOutputByteBufferNano.computeBoolSize(4, d)
                    + CodedOutputByteBufferNano.computeBoolSize(5, e) + CodedOutputByteBufferNano.computeInt32Size(6, f)
                    + CodedOutputByteBufferNano.computeBytesSize(7, g);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, a);
            output.writeString(2, b);
            output.writeInt32(3, c);
            output.writeBool(4, d);
            output.writeBool(5, e);
            output.writeInt32(6, f);
            output.writeBytes(7, g);
        }

        @Override
        public PreferenceItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tags 10 and 18 are the strings of fields 1–2. Tags 24 to 48 are the varints of
                // fields 3–6, and 58 is the bytes of field 7. A repeated scalar tag overwrites the
                // earlier value.
                switch (tag) {
                    case 0: return this;
                    case 10: a = input.readString(); break;
                    case 18: b = input.readString(); break;
                    case 24: c = input.readInt32(); break;
                    case 32: d = input.readBool(); break;
                    case 40: e = input.readBool(); break;
                    case 48: f = input.readInt32(); break;
                    case 58: g = input.readBytes(); break;
                    default: if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    public static final class TimeInterval extends MessageNano {
        public long a;
        public int b;

        @Override
        protected int computeSerializedSize() {
            // a is int64, so a value like 10^12 needs 40 bits and takes 6 varint bytes plus its
            // tag.
            return CodedOutputByteBufferNano.computeInt64Size(1, a) + CodedOutputByteBufferNano.computeInt32Size(2, b);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt64(1, a);
            output.writeInt32(2, b);
        }

        @Override
        public TimeInterval mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                // Tag 8 is field 1 as a varint (a), tag 16 field 2 as a varint (b).
                if (tag == 8) a = input.readInt64();
                else if (tag == 16) b = input.readInt32();
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    public static final class StringArray extends MessageNano {
        public String[] a = new String[0];

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            // Each string is its own tag, length and value, so n strings add n tags. An empty
            // array writes nothing.
            for (String s : a) size += CodedOutputByteBufferNano.computeStringSize(1, s);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            for (String s : a) output.writeString(1, s);
        }

        @Override
        public StringArray mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                // Tag 10 is field 1, length-delimited; each occurrence appends one string.
                if (tag == 10) a = append(a, input.readString());
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    public static final class IntArray extends MessageNano {
        public int[] a = new int[0];

        @Override
        protected int computeSerializedSize() {
            int size = 0;
            // A negative int32 is sign-extended to 64 bits, so it takes 10 varint bytes plus its
            // tag.
            for (int i : a) size += CodedOutputByteBufferNano.computeInt32Size(1, i);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            for (int i : a) output.writeInt32(1, i);
        }

        @Override
        public IntArray mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                // Only the unpacked form is read, one tag-8 varint per element. A packed field 1
                // arrives as tag 10, goes to parseUnknownField and is skipped.
                if (tag == 8) {
                    // Grows by one per element, since the generic append does not take an int
                    // array.
                    a = Arrays.copyOf(a, a.length + 1);
                    a[a.length - 1] = input.readInt32();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
