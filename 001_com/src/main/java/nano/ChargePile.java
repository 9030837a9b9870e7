/*
 * Protobuf-nano messages for paging through one city's charging piles: a request carrying
 * province, city and page number, and a response holding one page of pile entries. Each class
 * keeps its size computation and writeTo on the same skip-when-default tests. mergeFrom reads tags
 * until the end of input and skips unknown fields. Repeated fields grow by one element for each
 * occurrence read.
 */
package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Messages of the charging-pile server: the piles of one city, a page at a time.
 */
public final class ChargePile {

    /**
     * Private constructor: the class only groups the messages.
     */
    private ChargePile() {
    }

    public static final class GetCityChargePileRequest extends MessageNano {
        public String province;
        public String city;
        public long page;

        /**
         * Strings start empty, not null, because the size and write methods call isEmpty on them,
         * which would throw on null.
         */
        public GetCityChargePileRequest() {
            province = "";
            city = "";
            page = 0L;
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A string costs its 1-byte tag, a length varint and its UTF-8 bytes: city "abc" adds
            // 1 + 1 + 3 = 5.
            if (!province.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, province);
            if (!city.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, city);
            // page 1 adds 2 bytes; a negative page is sign-extended to a 10-byte varint and adds
            // 11. Page 0 is never sent.
            if (page != 0L) size += CodedOutputByteBufferNano.computeInt64Size(3, page);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Same tests as computeSerializedSize, in field order, so the bytes written match the
            // size computed.
            if (!province.isEmpty()) output.writeString(1, province);
            if (!city.isEmpty()) output.writeString(2, city);
            if (page != 0L) output.writeInt64(3, page);
            super.writeTo(output);
        }

        @Override
        public GetCityChargePileRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is field number times 8 plus wire type: 10 and 18 are fields 1 and 2 as
                // length-delimited, 24 is field 3 as varint.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        province = input.readString();
                        break;
                    case 18:
                        city = input.readString();
                        break;
                    case 24:
                        page = input.readInt64();
                        break;
                    default:
                        // Unknown fields are skipped; a false result, as for an end-group tag,
                        // ends the message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /** One pile: its name and its lines of details. */
    public static final class ChargePileInfo extends MessageNano {
        public String title;
        public String[] contentDicList;

        public ChargePileInfo() {
            title = "";
            // Starts as the library's shared empty array, which is never written into because each
            // append makes a copy.
            contentDicList = WireFormatNano.EMPTY_STRING_ARRAY;
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!title.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, title);
            // Every line is sent, even an empty one, costing 2 bytes: tag plus zero length.
            for (String line : contentDicList) size += CodedOutputByteBufferNano.computeStringSize(2, line);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!title.isEmpty()) output.writeString(1, title);
            for (String line : contentDicList) output.writeString(2, line);
            super.writeTo(output);
        }

        @Override
        public ChargePileInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        title = input.readString();
                        break;
                    case 18:
                        // Each occurrence of field 2 copies the array one longer and stores the
                        // line last, so three lines leave a length-3 array in input order.
                        contentDicList = Arrays.copyOf(contentDicList, contentDicList.length + 1);
                        contentDicList[contentDicList.length - 1] = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }

    /**
     * data names the city answered; chargePiles is the requested page, total the number of pages
     * and hasMore whether a page follows.
     */
    public static final class GetCityChargePileResponse extends MessageNano {
        public String data;
        public ChargePileInfo[] chargePiles;
        public long total;
        public boolean hasMore;

        public GetCityChargePileResponse() {
            data = "";
            chargePiles = new ChargePileInfo[0];
            total = 0L;
            hasMore = false;
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!data.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, data);
            // Each pile costs its tag, a length varint and its own size; computing that size also
            // caches it in the pile, and writeMessage uses the cached value as the length prefix.
            for (ChargePileInfo pile : chargePiles) size += CodedOutputByteBufferNano.computeMessageSize(2, pile);
            if (total != 0L) size += CodedOutputByteBufferNano.computeInt64Size(3, total);
            // hasMore is sent only when true, as 2 bytes; false and absent read back the same.
            if (hasMore) size += CodedOutputByteBufferNano.computeBoolSize(4, true);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!data.isEmpty()) output.writeString(1, data);
            for (ChargePileInfo pile : chargePiles) output.writeMessage(2, pile);
            if (total != 0L) output.writeInt64(3, total);
            if (hasMore) output.writeBool(4, true);
            super.writeTo(output);
        }

        @Override
        public GetCityChargePileResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        data = input.readString();
                        break;
                    case 18:
                        // Each pile is parsed into a new object before it is appended, so earlier
                        // entries stay untouched.
                        ChargePileInfo pile = new ChargePileInfo();
                        input.readMessage(pile);
                        chargePiles = Arrays.copyOf(chargePiles, chargePiles.length + 1);
                        chargePiles[chargePiles.length - 1] = pile;
                        break;
                    case 24:
                        total = input.readInt64();
                        break;
                    case 32:
                        hasMore = input.readBool();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }
    }
}
