/*
 * Protobuf-nano messages for the weather server, each nested class with its own size, write and
 * parse code. computeSerializedSize and writeTo must visit the same fields under the same tests,
 * since each nested message is written behind a length prefix taken from its size. Parsing loops
 * on readTag until it returns 0 or meets an unskippable tag. A singular message field merges into
 * any instance already held, and a repeated field appends to the array already held. The static
 * helpers serve the message-typed fields of the later classes, while the earlier classes do the
 * same work inline.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;
import java.util.Arrays;

/**
 * Messages of the weather server, one nested class each.
 */
public final class Weather {

    /**
     * Supplies new instances to the generic readers, since T cannot be constructed directly;
     * callers pass constructor references such as LMWeatherHourEntity::new.
     */
    private interface Factory<T> {
        T create();
    }

    // Null arrays and null entries add nothing, as in the repeated fields written out below.
    static int messagesSize(int field, MessageNano... messages) {
        int size = 0;
        // Varargs wraps a singular field into a one-element array, so a null field arrives as
        // [null] and is caught below. A repeated field's array is passed as it is, so a null array
        // arrives as null and is caught here.
        if (messages != null) {
            for (MessageNano message : messages) {
                if (message != null) {
                    // Tag, length varint and the message's own size: a default
                    // LMWeatherRealTimeEntity is 54 bytes, so field 1 adds 1 + 1 + 54 = 56. The
                    // call also stores that 54 in the message as its cached size.
                    size += CodedOutputByteBufferNano.computeMessageSize(field, message);
                }
            }
        }
        return size;
    }

    /**
     * Skips exactly what messagesSize skips, so the bytes match the computed total.
     */
    static void writeMessages(CodedOutputByteBufferNano output, int field, MessageNano... messages) throws IOException {
        if (messages != null) {
            for (MessageNano message : messages) {
                if (message != null) {
                    // The length prefix written before the message is its cached size, so the
                    // message must not change between the size pass and this write.
                    output.writeMessage(field, message);
                }
            }
        }
    }

    static <T extends MessageNano> T readMessage(CodedInputByteBufferNano input, T message, Factory<T> factory) throws IOException {
        // With no instance yet, the factory makes one. Otherwise the new occurrence merges into
        // the old one, overwriting the fields it carries and keeping the rest.
        T target = message != null ? message : factory.create();
        // Reads the length prefix and parses only that many bytes into target.
        input.readMessage(target);
        return target;
    }

    // Appends one run of a repeated field, the same way the moved readers below do by hand.
    static <T extends MessageNano> T[] readMessages(CodedInputByteBufferNano input, int tag, T[] array, Factory<T> factory) throws IOException {
        // Counts the consecutive occurrences of this tag starting at the current one, at least 1,
        // then rewinds, so nothing is consumed yet.
        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, tag);
        int i = array.length;
        // copyOf keeps the runtime element type of the held array, which a generic new T[] could
        // not give. It always returns a new array, so the shared empty arrays from reset are never
        // written into. The held array must not be null.
        T[] newArray = Arrays.copyOf(array, i + arrayLength);
        // Example: 1 held entry and a run of 2 give length 3; the loop reads index 1 and readTag
        // then eats the tag of the next entry, and the read after the loop fills index 2.
        for (; i < newArray.length - 1; i++) {
            newArray[i] = readMessage(input, null, factory);
            input.readTag();
        }
        // No readTag after the last entry: the caller's loop reads whatever tag follows the run.
        newArray[i] = readMessage(input, null, factory);
        return newArray;
    }

    /**
     * Request message whose thirteen fields are each left off the wire while they hold their default. An
     * all-default request therefore encodes to no field bytes of its own.
     */
    public static final class Request extends ParcelableMessageNano {
        /**
         * Rebuilds a Request from a Parcel through the nano Parcelable support, so a Request can
         * be carried in an Intent or Bundle.
         */
        public static final Parcelable.Creator<Request> CREATOR = new ParcelableMessageNanoCreator<>(Request.class);
        public String city;
        public String endDate;
        public String language;
        public double latitude;
        public double longitude;
        /**
         * startIndex and pageSize are int32; pageSize 20 costs 2 bytes, tag 48 and one value byte.
         */
        public int pageSize;
        public String region;
        public String startDate;
        public int startIndex;
        public String areaCode;
        public String idCode;
        public String province;
        public String district;

        /**
         * Runs reset, so no field starts null.
         */
        public Request() {
            reset();
        }

        /**
         * Strings are set to "" and never null because the size and write methods call equals on them,
         * which would throw NullPointerException on null. A cachedSize of -1 marks the size as not yet
         * computed.
         */
        public Request reset() {
            this.city = "";
            this.region = "";
            this.latitude = 0.0d;
            this.longitude = 0.0d;
            this.startIndex = 0;
            this.pageSize = 0;
            this.startDate = "";
            this.endDate = "";
            this.language = "";
            this.areaCode = "";
            this.idCode = "";
            this.province = "";
            this.district = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Must test the same condition for each field as writeTo does. If one skips a default that the
         * other writes, the computed size no longer matches the bytes written.
         */
        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A string costs its tag, a length varint and its UTF-8 bytes: city "abcdef" adds 1 +
            // 1 + 6 = 8, and a string over 127 bytes needs a 2-byte length.
            if (!this.city.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.city);
            }
            if (!this.region.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.region);
            }
            // Comparing raw bits instead of values means -0.0 and NaN count as set and are sent,
            // costing 9 bytes (1-byte tag plus 8-byte double), while +0.0 is dropped.
            if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(0.0d)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(3, this.latitude);
            }
            if (Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(0.0d)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(4, this.longitude);
            }
            // 0 is not sent, and an absent field parses back as the 0 from reset, so 0 and absent
            // read the same.
            if (this.startIndex != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.startIndex);
            }
            if (this.pageSize != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.pageSize);
            }
            if (!this.startDate.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.startDate);
            }
            if (!this.endDate.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.endDate);
            }
            // Field numbers jump from 8 to 10 here because language, field 9, is added in the
            // return below. The sum does not depend on order, so it still equals what writeTo
            // emits with 9 written between 8 and 10.
            if (!this.areaCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(10, this.areaCode);
            }
            if (!this.idCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(11, this.idCode);
            }
            if (!this.province.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(12, this.province);
            }
            if (!this.district.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(13, this.district);
            }
            // A language of "zh" adds 1 + 1 + 2 = 4 bytes.
            return !this.language.equals("") ? size + CodedOutputByteBufferNano.computeStringSize(9, this.language) : size;
        }

        // Reads fields until the end of input or a tag that cannot be skipped.
        public Request readFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is the field number shifted left by three, OR'd with the wire type. 10 is
                // field 1 length-delimited, 25 is field 3 fixed 64-bit, and 40 is field 5 varint.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // A repeated tag overwrites, so the last city in the input wins.
                        this.city = input.readString();
                        continue;
                    case 18:
                        this.region = input.readString();
                        continue;
                    // Fixed 64-bit: readDouble consumes exactly 8 little-endian bytes.
                    case 25:
                        this.latitude = input.readDouble();
                        continue;
                    case 33:
                        this.longitude = input.readDouble();
                        continue;
                    case 40:
                        this.startIndex = input.readInt32();
                        continue;
                    case 48:
                        this.pageSize = input.readInt32();
                        continue;
                    case 58:
                        this.startDate = input.readString();
                        continue;
                    case 66:
                        this.endDate = input.readString();
                        continue;
                    case 74:
                        this.language = input.readString();
                        continue;
                    // Tags 82, 90, 98 and 106 step by 8 over fields 10 to 13, all length-delimited
                    // strings.
                    case 82:
                        this.areaCode = input.readString();
                        continue;
                    case 90:
                        this.idCode = input.readString();
                        continue;
                    case 98:
                        this.province = input.readString();
                        continue;
                    case 106:
                        this.district = input.readString();
                        continue;
                    default:
                        // A field number not listed, say 14, is skipped and not stored, so a later
                        // writeTo does not send it.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        } else {
                            continue;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field-number order 1 to 13, each under the same test as the size pass.
            if (!this.city.equals("")) {
                output.writeString(1, this.city);
            }
            if (!this.region.equals("")) {
                output.writeString(2, this.region);
            }
            // Same raw-bit test, so -0.0 and NaN are written exactly when they were counted.
            if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(0.0d)) {
                output.writeDouble(3, this.latitude);
            }
            if (Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(0.0d)) {
                output.writeDouble(4, this.longitude);
            }
            if (this.startIndex != 0) {
                output.writeInt32(5, this.startIndex);
            }
            if (this.pageSize != 0) {
                output.writeInt32(6, this.pageSize);
            }
            if (!this.startDate.equals("")) {
                output.writeString(7, this.startDate);
            }
            if (!this.endDate.equals("")) {
                output.writeString(8, this.endDate);
            }
            if (!this.language.equals("")) {
                output.writeString(9, this.language);
            }
            if (!this.areaCode.equals("")) {
                output.writeString(10, this.areaCode);
            }
            if (!this.idCode.equals("")) {
                output.writeString(11, this.idCode);
            }
            if (!this.province.equals("")) {
                output.writeString(12, this.province);
            }
            if (!this.district.equals("")) {
                output.writeString(13, this.district);
            }
            super.writeTo(output);
        }

        /**
         * Parses over the current values. A field present in the input replaces the old value, and an
         * absent field keeps it.
         */
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }
    }

    /**
     * Response where status and message are always written, costing 2 bytes each even when empty.
     * Limits adds nothing when the array is null or empty.
     */
    public static final class TrafficRestrictionResponse extends ParcelableMessageNano {
        /**
         * Lets this response cross a Parcel the same way as Request.
         */
        public static final Parcelable.Creator<TrafficRestrictionResponse> CREATOR = new ParcelableMessageNanoCreator<>(TrafficRestrictionResponse.class);
        public Limits[] limits;
        public String message;
        public String status;

        public TrafficRestrictionResponse() {
            reset();
        }

        /**
         * Parsing starts from this state: empty strings and the shared empty Limits array, onto
         * which readFrom appends.
         */
        public TrafficRestrictionResponse reset() {
            this.status = "";
            this.message = "";
            this.limits = Limits.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Both strings are counted without a test: status "ok" alone adds 1 + 1 + 2 = 4.
            int size2 = size + CodedOutputByteBufferNano.computeStringSize(1, this.status);
            size2 += CodedOutputByteBufferNano.computeStringSize(2, this.message);
            // Null entries are skipped here and in writeTo alike. They are dropped on a round trip,
            // and the size stays equal to the bytes written.
            if (this.limits != null && this.limits.length > 0) {
                for (int i = 0; i < this.limits.length; i++) {
                    Limits element = this.limits[i];
                    if (element != null) {
                        size2 += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size2;
        }

        // Reads fields until the end of input or a tag that cannot be skipped.
        public TrafficRestrictionResponse readFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // A repeated tag 10 overwrites, so the last status wins.
                        this.status = input.readString();
                        break;
                    case 18:
                        this.message = input.readString();
                        break;
                    case 26:
                        // Grow the array and read the consecutive entries of the repeated field.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        // New entries are appended after any already held, so separate runs of field 3
                        // in the input accumulate. Example: 2 held entries and a run of 3 give an
                        // array of 5, filled at indexes 2 to 4.
                        int i = this.limits == null ? 0 : this.limits.length;
                        Limits[] newArray = new Limits[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(this.limits, 0, newArray, 0, i);
                        }
                        // Each entry but the last is followed by a readTag that consumes the next
                        // entry's tag. The last is read without one, leaving the following tag to the
                        // outer loop's readTag.
                        while (i < newArray.length - 1) {
                            newArray[i] = new Limits();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new Limits();
                        input.readMessage(newArray[i]);
                        // Assigned only after the whole run parses, so an exception midway leaves
                        // the previous array in place.
                        this.limits = newArray;
                        break;
                    default:
                        // Skipped fields are not stored, so writeTo after a parse sends only
                        // status, message and limits.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        } else {
                            break;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written first and unconditionally, matching the two terms the size pass adds without
            // a test.
            output.writeString(1, this.status);
            output.writeString(2, this.message);
            if (this.limits != null && this.limits.length > 0) {
                for (int i = 0; i < this.limits.length; i++) {
                    Limits element = this.limits[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }
    }

    /**
     * Response holding only a repeated list of TyphoonDetail as field 1. With no entries it encodes to
     * no bytes of its own.
     */
    public static final class TyphoonsInfoResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<TyphoonsInfoResponse> CREATOR = new ParcelableMessageNanoCreator<>(TyphoonsInfoResponse.class);
        public TyphoonDetail[] typhoons;

        public TyphoonsInfoResponse() {
            reset();
        }

        public TyphoonsInfoResponse reset() {
            // Starts from TyphoonDetail's lazily made shared empty array.
            this.typhoons = TyphoonDetail.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.typhoons != null && this.typhoons.length > 0) {
                for (int i = 0; i < this.typhoons.length; i++) {
                    TyphoonDetail element = this.typhoons[i];
                    if (element != null) {
                        // A default TyphoonDetail with no tracks is 10 bytes, so it adds 1 + 1 +
                        // 10 = 12.
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        // Reads fields until the end of input or a tag that cannot be skipped.
        public TyphoonsInfoResponse readFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Grow the array and read the consecutive entries of the repeated field.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Appends to the typhoons already held. Calling mergeFrom on a filled instance
                        // adds entries instead of replacing them, so reset it first to parse a fresh
                        // response.
                        int i = this.typhoons == null ? 0 : this.typhoons.length;
                        TyphoonDetail[] newArray = new TyphoonDetail[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(this.typhoons, 0, newArray, 0, i);
                        }
                        // Runs arrayLength - 1 times. With a run of 1 on an empty array the body is
                        // skipped and only the final read below fills index 0.
                        while (i < newArray.length - 1) {
                            newArray[i] = new TyphoonDetail();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new TyphoonDetail();
                        input.readMessage(newArray[i]);
                        // Replaced only once the run is fully read; an exception leaves the
                        // earlier typhoons.
                        this.typhoons = newArray;
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        } else {
                            break;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.typhoons != null && this.typhoons.length > 0) {
                for (int i = 0; i < this.typhoons.length; i++) {
                    TyphoonDetail element = this.typhoons[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Unlike scalar fields elsewhere, which are overwritten, typhoons from the input are added to
         * the existing array.
         */
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }
    }

    /**
     * Message whose five scalar fields are always written, followed by a repeated list of Tracks as
     * field 6.
     */
    public static final class TyphoonDetail extends ParcelableMessageNano {
        public static final Parcelable.Creator<TyphoonDetail> CREATOR = new ParcelableMessageNanoCreator<>(TyphoonDetail.class);
        /**
         * Written at most once, by emptyArray under InternalNano.LAZY_INIT_LOCK; volatile so other
         * threads see the finished array.
         */
        public static volatile TyphoonDetail[] _emptyArray;
        public String code;
        public String issueTime;
        public String name;
        /**
         * Always written, even 0, which costs 2 bytes: tag 24 and a zero byte.
         */
        public int rank;
        public String summary;
        public Tracks[] tracks;

        /**
         * Same lazy shared empty array as Tracks.emptyArray, used by TyphoonsInfoResponse.reset.
         */
        public static TyphoonDetail[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TyphoonDetail[0];
                    }
                }
            }
            return _emptyArray;
        }

        public TyphoonDetail() {
            reset();
        }

        /**
         * Tracks starts as the shared empty array rather than null, so loops see length 0. The null
         * checks elsewhere still cover a caller assigning null.
         */
        public TyphoonDetail reset() {
            this.name = "";
            this.code = "";
            this.rank = 0;
            this.issueTime = "";
            this.summary = "";
            this.tracks = Tracks.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // rank is always counted. A negative rank costs 11 bytes, a 1-byte tag plus a 10-byte
            // varint, because int32 values are sign-extended to 64 bits on the wire.
            size = ((((size + CodedOutputByteBufferNano.computeStringSize(1, this.name)) + CodedOutputByteBufferNano.computeStringSize(2, this.code)) + CodedOutputByteBufferNano.computeInt32Size(3, this.rank)) + CodedOutputByteBufferNano.computeStringSize(4, this.issueTime)) + CodedOutputByteBufferNano.computeStringSize(5, this.summary);
            if (this.tracks != null && this.tracks.length > 0) {
                for (int i = 0; i < this.tracks.length; i++) {
                    Tracks element = this.tracks[i];
                    if (element != null) {
                        // Each entry costs its tag, a varint length prefix and its own size. An
                        // all-default Tracks is 28 bytes, so it adds 1 + 1 + 28 = 30.
                        size += CodedOutputByteBufferNano.computeMessageSize(6, element);
                    }
                }
            }
            return size;
        }

        // Reads fields until the end of input or a tag that cannot be skipped.
        public TyphoonDetail readFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.name = input.readString();
                        break;
                    case 18:
                        this.code = input.readString();
                        break;
                    case 24:
                        // Tag 24 is field 3 as varint; readInt32 keeps the low 32 bits, so a
                        // sign-extended negative rank reads back as the same negative int.
                        this.rank = input.readInt32();
                        break;
                    case 34:
                        this.issueTime = input.readString();
                        break;
                    case 42:
                        this.summary = input.readString();
                        break;
                    case 50:
                        // Grow the array and read the consecutive entries of the repeated field.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                        // Appends after the tracks already held, as in the other repeated fields.
                        // Separate runs of field 6 therefore join into one array in input order.
                        int i = this.tracks == null ? 0 : this.tracks.length;
                        Tracks[] newArray = new Tracks[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(this.tracks, 0, newArray, 0, i);
                        }
                        // readTag between entries skips the repeated tag 50. The final entry is read
                        // without it, so the next field's tag is left for the outer loop.
                        while (i < newArray.length - 1) {
                            newArray[i] = new Tracks();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new Tracks();
                        input.readMessage(newArray[i]);
                        this.tracks = newArray;
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        } else {
                            break;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // No default tests, so even a default TyphoonDetail sends 10 bytes: four empty strings
            // at 2 bytes each and rank 0 at 2.
            output.writeString(1, this.name);
            output.writeString(2, this.code);
            output.writeInt32(3, this.rank);
            output.writeString(4, this.issueTime);
            output.writeString(5, this.summary);
            if (this.tracks != null && this.tracks.length > 0) {
                for (int i = 0; i < this.tracks.length; i++) {
                    Tracks element = this.tracks[i];
                    if (element != null) {
                        output.writeMessage(6, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }
    }

    /**
     * Message whose eight fields are always written, defaults included, unlike Request, which skips
     * them.
     */
    public static final class Tracks extends ParcelableMessageNano {
        public static final Parcelable.Creator<Tracks> CREATOR = new ParcelableMessageNanoCreator<>(Tracks.class);
        public static volatile Tracks[] _emptyArray;
        public String direction;
        /**
         * Coordinates here are 32-bit floats, unlike Request's doubles, so only about 7
         * significant digits survive.
         */
        public float latitude;
        public float longitude;
        public float pressure;
        public String remark;
        public String status;
        public String timeLabel;
        public float windSpeed;

        /**
         * Returns one zero-length array shared by every caller. The volatile field and the second null
         * check under the lock make sure it is created only once across threads. Being empty, it
         * cannot be changed through any holder.
         */
        public static Tracks[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Tracks[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Tracks() {
            reset();
        }

        public Tracks reset() {
            // Zeros and empty strings, all of which still go on the wire.
            this.latitude = 0.0f;
            this.longitude = 0.0f;
            this.timeLabel = "";
            this.windSpeed = 0.0f;
            this.direction = "";
            this.status = "";
            this.pressure = 0.0f;
            this.remark = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            // Always sums all eight fields. The smallest encoding is 28 bytes: four floats at 5 bytes
            // each (1-byte tag, 4-byte value) plus four strings at 2 bytes each (tag and a zero
            // length).
            return (((((((super.computeSerializedSize() + CodedOutputByteBufferNano.computeFloatSize(1, this.latitude)) + CodedOutputByteBufferNano.computeFloatSize(2, this.longitude)) + CodedOutputByteBufferNano.computeStringSize(3, this.timeLabel)) + CodedOutputByteBufferNano.computeFloatSize(4, this.windSpeed)) + CodedOutputByteBufferNano.computeStringSize(5, this.direction)) + CodedOutputByteBufferNano.computeStringSize(6, this.status)) + CodedOutputByteBufferNano.computeFloatSize(7, this.pressure)) + CodedOutputByteBufferNano.computeStringSize(8, this.remark);
        }

        // Reads fields until the end of input or a tag that cannot be skipped.
        public Tracks readFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Float fields use wire type 5, fixed 32-bit: 13 is field 1 and 61 is field 7. String
                // tags carry wire type 2, so 26 is field 3.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 13:
                        // Reads 4 little-endian bytes; a later tag 13 overwrites an earlier
                        // latitude.
                        this.latitude = input.readFloat();
                        continue;
                    case 21:
                        this.longitude = input.readFloat();
                        continue;
                    case 26:
                        this.timeLabel = input.readString();
                        continue;
                    case 37:
                        this.windSpeed = input.readFloat();
                        continue;
                    case 42:
                        this.direction = input.readString();
                        continue;
                    case 50:
                        this.status = input.readString();
                        continue;
                    case 61:
                        this.pressure = input.readFloat();
                        continue;
                    case 66:
                        this.remark = input.readString();
                        continue;
                    default:
                        // A coordinate sent as a double would carry wire type 1, giving tag 9 for
                        // field 1 instead of 13. It would fall through to here and be skipped,
                        // leaving latitude at 0.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        } else {
                            continue;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written in field-number order 1 to 8, the same order computeSerializedSize adds them in.
            // No field is skipped, so reset must leave each string as "".
            output.writeFloat(1, this.latitude);
            output.writeFloat(2, this.longitude);
            output.writeString(3, this.timeLabel);
            output.writeFloat(4, this.windSpeed);
            output.writeString(5, this.direction);
            output.writeString(6, this.status);
            output.writeFloat(7, this.pressure);
            output.writeString(8, this.remark);
            super.writeTo(output);
        }

        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            return readFrom(input);
        }
    }

    /**
     * A bool and a string, both always written. The smallest encoding is 4 bytes: tag 8 with one
     * value byte, and an empty string at 2.
     */
    public static final class Limits extends MessageNano {
        /**
         * Made once at class load; having no slots, it cannot be stored into by any instance that
         * holds it.
         */
        private static final Limits[] EMPTY_ARRAY = new Limits[0];
        public boolean restricted;
        public String number;

        public static Limits[] emptyArray() {
            return EMPTY_ARRAY;
        }

        /**
         * Runs reset, so number starts as "" rather than null.
         */
        public Limits() {
            reset();
        }

        public Limits reset() {
            this.restricted = false;
            this.number = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeBoolSize(1, this.restricted);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.number);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeBool(1, this.restricted);
            output.writeString(2, this.number);
            super.writeTo(output);
        }

        @Override
        public Limits mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 when it reaches the length limit readMessage set for this
                    // nested Limits, so parsing stops at the entry's own bytes.
                    case 0:
                        return this;
                    // Tag 8 is field 1 as varint, read as bool; 18 is field 2 as a string.
                    case 8: this.restricted = input.readBool(); break;
                    case 18: this.number = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Four singular message fields (1, 2, 5 and 9) and six repeated ones, all message-typed. The
     * shared helpers handle each of them in the same field order in size, write and read.
     */
    public static final class IndexWeatherInfoResponse extends MessageNano {
        public LMWeatherRealTimeEntity realTime;
        public LMLocationInfoEntity locationInfo;
        public LMWeatherHourEntity[] hourlyWeathers;
        public LMWeatherDayEntity[] dailyWeathers;
        public LMAirRealTimeAqiEntity realtimeAqi;
        public LMAirQualityEntity[] hourlyAqis;
        public LMAirQualityEntity[] daysAqis;
        public LMLiveCalendarEntity[] dailyCalendars;
        public LMLiveCalendarEntity calendar;
        public LMLiveSuggestionEntity[] daySuggestions;

        public IndexWeatherInfoResponse() {
            reset();
        }

        public IndexWeatherInfoResponse reset() {
            // Singular messages reset to null: an absent one stays null after parsing and is left
            // out when written, so readers check for null.
            this.realTime = null;
            this.locationInfo = null;
            // Repeated fields start as shared empty arrays, which readMessages copies rather than
            // fills.
            this.hourlyWeathers = LMWeatherHourEntity.emptyArray();
            this.dailyWeathers = LMWeatherDayEntity.emptyArray();
            this.realtimeAqi = null;
            this.hourlyAqis = LMAirQualityEntity.emptyArray();
            this.daysAqis = LMAirQualityEntity.emptyArray();
            this.dailyCalendars = LMLiveCalendarEntity.emptyArray();
            this.calendar = null;
            this.daySuggestions = LMLiveSuggestionEntity.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += messagesSize(1, this.realTime);
            size += messagesSize(2, this.locationInfo);
            // Example: 24 hourly entries at the default 26 bytes each add 24 × (1 + 1 + 26) = 672
            // bytes.
            size += messagesSize(3, this.hourlyWeathers);
            size += messagesSize(4, this.dailyWeathers);
            size += messagesSize(5, this.realtimeAqi);
            // hourlyAqis and daysAqis share LMAirQualityEntity and differ only by field number, 6
            // and 7.
            size += messagesSize(6, this.hourlyAqis);
            size += messagesSize(7, this.daysAqis);
            size += messagesSize(8, this.dailyCalendars);
            // calendar, field 9, and dailyCalendars, field 8, share LMLiveCalendarEntity the same
            // way.
            size += messagesSize(9, this.calendar);
            size += messagesSize(10, this.daySuggestions);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field order 1 to 10, with the same null skipping as the size pass.
            writeMessages(output, 1, this.realTime);
            writeMessages(output, 2, this.locationInfo);
            writeMessages(output, 3, this.hourlyWeathers);
            writeMessages(output, 4, this.dailyWeathers);
            writeMessages(output, 5, this.realtimeAqi);
            writeMessages(output, 6, this.hourlyAqis);
            writeMessages(output, 7, this.daysAqis);
            writeMessages(output, 8, this.dailyCalendars);
            writeMessages(output, 9, this.calendar);
            writeMessages(output, 10, this.daySuggestions);
            super.writeTo(output);
        }

        @Override
        public IndexWeatherInfoResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // A second realTime in the input updates the first one's fields rather than
                    // replacing the object.
                    case 10: this.realTime = readMessage(input, this.realTime, LMWeatherRealTimeEntity::new); break;
                    case 18: this.locationInfo = readMessage(input, this.locationInfo, LMLocationInfoEntity::new); break;
                    // Tag 26 is field 3 as a length-delimited message; each run appends to
                    // hourlyWeathers, so reset before reusing an instance.
                    case 26: this.hourlyWeathers = readMessages(input, 26, this.hourlyWeathers, LMWeatherHourEntity::new); break;
                    case 34: this.dailyWeathers = readMessages(input, 34, this.dailyWeathers, LMWeatherDayEntity::new); break;
                    case 42: this.realtimeAqi = readMessage(input, this.realtimeAqi, LMAirRealTimeAqiEntity::new); break;
                    case 50: this.hourlyAqis = readMessages(input, 50, this.hourlyAqis, LMAirQualityEntity::new); break;
                    case 58: this.daysAqis = readMessages(input, 58, this.daysAqis, LMAirQualityEntity::new); break;
                    case 66: this.dailyCalendars = readMessages(input, 66, this.dailyCalendars, LMLiveCalendarEntity::new); break;
                    case 74: this.calendar = readMessage(input, this.calendar, LMLiveCalendarEntity::new); break;
                    case 82: this.daySuggestions = readMessages(input, 82, this.daySuggestions, LMLiveSuggestionEntity::new); break;
                    default:
                        // Unknown fields are skipped and dropped; an unskippable tag ends the read
                        // with what has been read so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Three strings, all written even when empty; the smallest encoding is 6 bytes.
     */
    public static final class LMLocationInfoEntity extends MessageNano {
        public String city;
        public String district;
        public String street;

        public LMLocationInfoEntity() {
            reset();
        }

        public LMLocationInfoEntity reset() {
            this.city = "";
            this.district = "";
            this.street = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted without a test: an empty city costs 2 bytes, "abc" costs 5.
            size += CodedOutputByteBufferNano.computeStringSize(1, this.city);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.district);
            size += CodedOutputByteBufferNano.computeStringSize(3, this.street);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.city);
            output.writeString(2, this.district);
            output.writeString(3, this.street);
            super.writeTo(output);
        }

        @Override
        public LMLocationInfoEntity mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: this.city = input.readString(); break;
                    case 18: this.district = input.readString(); break;
                    case 26: this.street = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * A list of DayWeather under field 1; with no entries it encodes to no bytes of its own.
     */
    public static final class DetailWeatherInfoResponse extends MessageNano {
        public DayWeather[] dayWeathers;

        public DetailWeatherInfoResponse() {
            reset();
        }

        public DetailWeatherInfoResponse reset() {
            this.dayWeathers = DayWeather.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += messagesSize(1, this.dayWeathers);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            writeMessages(output, 1, this.dayWeathers);
            super.writeTo(output);
        }

        @Override
        public DetailWeatherInfoResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Each run of tag 10 appends, so a reused instance keeps earlier days unless
                    // reset.
                    case 10: this.dayWeathers = readMessages(input, 10, this.dayWeathers, DayWeather::new); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Three singular message fields (1, 2 and 6) that may be null and three repeated ones (3, 4
     * and 5), built from the same entity types as IndexWeatherInfoResponse.
     */
    public static final class DayWeather extends MessageNano {
        private static final DayWeather[] EMPTY_ARRAY = new DayWeather[0];
        public LMWeatherRealTimeEntity realtimeWeather;
        public LMLiveCalendarEntity realtimeCalendar;
        public LMWeatherHourEntity[] hourisWeather;
        public LMAirQualityEntity[] hourisAqis;
        public LMLiveSuggestionEntity[] daySuggestions;
        public LMAirRealTimeAqiEntity realAqi;

        public static DayWeather[] emptyArray() {
            return EMPTY_ARRAY;
        }

        public DayWeather() {
            reset();
        }

        public DayWeather reset() {
            // Singular fields reset to null and are left out when written, so a default DayWeather
            // encodes to 0 bytes and costs 2 inside DetailWeatherInfoResponse.
            this.realtimeWeather = null;
            this.realtimeCalendar = null;
            this.hourisWeather = LMWeatherHourEntity.emptyArray();
            this.hourisAqis = LMAirQualityEntity.emptyArray();
            this.daySuggestions = LMLiveSuggestionEntity.emptyArray();
            this.realAqi = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Numbering differs from IndexWeatherInfoResponse: the real-time AQI is field 6 here
            // but 5 there, so the two messages cannot share bytes.
            size += messagesSize(1, this.realtimeWeather);
            size += messagesSize(2, this.realtimeCalendar);
            size += messagesSize(3, this.hourisWeather);
            size += messagesSize(4, this.hourisAqis);
            size += messagesSize(5, this.daySuggestions);
            size += messagesSize(6, this.realAqi);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            writeMessages(output, 1, this.realtimeWeather);
            writeMessages(output, 2, this.realtimeCalendar);
            writeMessages(output, 3, this.hourisWeather);
            writeMessages(output, 4, this.hourisAqis);
            writeMessages(output, 5, this.daySuggestions);
            writeMessages(output, 6, this.realAqi);
            super.writeTo(output);
        }

        @Override
        public DayWeather mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: this.realtimeWeather = readMessage(input, this.realtimeWeather, LMWeatherRealTimeEntity::new); break;
                    case 18: this.realtimeCalendar = readMessage(input, this.realtimeCalendar, LMLiveCalendarEntity::new); break;
                    case 26: this.hourisWeather = readMessages(input, 26, this.hourisWeather, LMWeatherHourEntity::new); break;
                    case 34: this.hourisAqis = readMessages(input, 34, this.hourisAqis, LMAirQualityEntity::new); break;
                    case 42: this.daySuggestions = readMessages(input, 42, this.daySuggestions, LMLiveSuggestionEntity::new); break;
                    // A second realAqi merges into the first, and because stations is repeated,
                    // its stations are appended to the first one's.
                    case 50: this.realAqi = readMessage(input, this.realAqi, LMAirRealTimeAqiEntity::new); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Twenty-two scalar fields, all written even at default, so a default instance is 54 bytes.
     */
    public static final class LMWeatherRealTimeEntity extends MessageNano {
        public String text;
        public String code;
        /**
         * temperature is a float, sent as fixed 32-bit, while the high and low are int32 varints.
         */
        public float temperature;
        public int highTemperature;
        public int lowTemperature;
        public int aqi;
        public int aqiLevel;
        public String date;
        public String weekName;
        public String sunrise;
        public String sunset;
        public String dataTime;
        public int humidity;
        public int pressure;
        public int precipitationProbability;
        public int uvIndex;
        public int visibility;
        public String windDir;
        public String windClass;
        public String dayCode;
        public String nightCode;
        public String dayNight;

        public LMWeatherRealTimeEntity() {
            reset();
        }

        public LMWeatherRealTimeEntity reset() {
            this.text = "";
            this.code = "";
            this.temperature = 0.0f;
            this.highTemperature = 0;
            this.lowTemperature = 0;
            this.aqi = 0;
            this.aqiLevel = 0;
            this.date = "";
            this.weekName = "";
            this.sunrise = "";
            this.sunset = "";
            this.dataTime = "";
            this.humidity = 0;
            this.pressure = 0;
            this.precipitationProbability = 0;
            this.uvIndex = 0;
            this.visibility = 0;
            this.windDir = "";
            this.windClass = "";
            this.dayCode = "";
            this.nightCode = "";
            this.dayNight = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Strings cost 2 bytes when empty; fields 1 to 15 take a 1-byte tag and fields 16 and
            // up take 2.
            size += CodedOutputByteBufferNano.computeStringSize(1, this.text);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.code);
            size += CodedOutputByteBufferNano.computeFloatSize(3, this.temperature);
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.highTemperature);
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.lowTemperature);
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.aqi);
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.aqiLevel);
            size += CodedOutputByteBufferNano.computeStringSize(8, this.date);
            size += CodedOutputByteBufferNano.computeStringSize(9, this.weekName);
            size += CodedOutputByteBufferNano.computeStringSize(10, this.sunrise);
            size += CodedOutputByteBufferNano.computeStringSize(11, this.sunset);
            size += CodedOutputByteBufferNano.computeStringSize(12, this.dataTime);
            // Fields 13 to 15 still fit a 1-byte tag: 15 << 3 = 120, under 128.
            size += CodedOutputByteBufferNano.computeInt32Size(13, this.humidity);
            size += CodedOutputByteBufferNano.computeInt32Size(14, this.pressure);
            size += CodedOutputByteBufferNano.computeInt32Size(15, this.precipitationProbability);
            // From field 16 the tag is 128 or more and needs two varint bytes, so a default
            // uvIndex costs 3 bytes, not 2.
            size += CodedOutputByteBufferNano.computeInt32Size(16, this.uvIndex);
            size += CodedOutputByteBufferNano.computeInt32Size(17, this.visibility);
            // Strings 18 to 22 cost 3 bytes each when empty: a 2-byte tag and a zero length.
            size += CodedOutputByteBufferNano.computeStringSize(18, this.windDir);
            size += CodedOutputByteBufferNano.computeStringSize(19, this.windClass);
            size += CodedOutputByteBufferNano.computeStringSize(20, this.dayCode);
            size += CodedOutputByteBufferNano.computeStringSize(21, this.nightCode);
            size += CodedOutputByteBufferNano.computeStringSize(22, this.dayNight);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // All 22 fields in number order with no default tests, term for term with the size
            // pass.
            output.writeString(1, this.text);
            output.writeString(2, this.code);
            output.writeFloat(3, this.temperature);
            output.writeInt32(4, this.highTemperature);
            output.writeInt32(5, this.lowTemperature);
            output.writeInt32(6, this.aqi);
            output.writeInt32(7, this.aqiLevel);
            output.writeString(8, this.date);
            output.writeString(9, this.weekName);
            output.writeString(10, this.sunrise);
            output.writeString(11, this.sunset);
            output.writeString(12, this.dataTime);
            output.writeInt32(13, this.humidity);
            output.writeInt32(14, this.pressure);
            output.writeInt32(15, this.precipitationProbability);
            output.writeInt32(16, this.uvIndex);
            output.writeInt32(17, this.visibility);
            output.writeString(18, this.windDir);
            output.writeString(19, this.windClass);
            output.writeString(20, this.dayCode);
            output.writeString(21, this.nightCode);
            output.writeString(22, this.dayNight);
            super.writeTo(output);
        }

        @Override
        public LMWeatherRealTimeEntity mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: this.text = input.readString(); break;
                    case 18: this.code = input.readString(); break;
                    // Tag 29 is field 3 with wire type 5, the float temperature.
                    case 29: this.temperature = input.readFloat(); break;
                    case 32: this.highTemperature = input.readInt32(); break;
                    case 40: this.lowTemperature = input.readInt32(); break;
                    case 48: this.aqi = input.readInt32(); break;
                    case 56: this.aqiLevel = input.readInt32(); break;
                    case 66: this.date = input.readString(); break;
                    case 74: this.weekName = input.readString(); break;
                    case 82: this.sunrise = input.readString(); break;
                    case 90: this.sunset = input.readString(); break;
                    case 98: this.dataTime = input.readString(); break;
                    case 104: this.humidity = input.readInt32(); break;
                    case 112: this.pressure = input.readInt32(); break;
                    case 120: this.precipitationProbability = input.readInt32(); break;
                    // Tags from 128 arrive as two varint bytes, but readTag returns the whole
                    // value, so the case labels use it directly.
                    case 128: this.uvIndex = input.readInt32(); break;
                    case 136: this.visibility = input.readInt32(); break;
                    case 146: this.windDir = input.readString(); break;
                    case 154: this.windClass = input.readString(); break;
                    case 162: this.dayCode = input.readString(); break;
                    case 170: this.nightCode = input.readString(); break;
                    case 178: this.dayNight = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Fourteen fields, all written, so a default entry is 34 bytes; Parcelable through CREATOR,
     * unlike the plain MessageNano hourly entries.
     */
    public static final class LMWeatherDayEntity extends ParcelableMessageNano {
        public static final Parcelable.Creator<LMWeatherDayEntity> CREATOR = new ParcelableMessageNanoCreator<>(LMWeatherDayEntity.class);
        private static final LMWeatherDayEntity[] EMPTY_ARRAY = new LMWeatherDayEntity[0];
        public String date;
        public String week;
        public String weatherText;
        public String windText;
        public String weatherCode;
        public String codeDay;
        public String codeNight;
        public float minTemperature;
        public float maxTemperature;
        public int aqi;
        /**
         * A string here, unlike the int32 humidity of LMWeatherRealTimeEntity.
         */
        public String humidity;
        public String dayWeather;
        public String nightWeather;
        public String detail;

        /**
         * Shared zero-length array; readers replace it with a copy instead of storing into it.
         */
        public static LMWeatherDayEntity[] emptyArray() {
            return EMPTY_ARRAY;
        }

        public LMWeatherDayEntity() {
            reset();
        }

        public LMWeatherDayEntity reset() {
            this.date = "";
            this.week = "";
            this.weatherText = "";
            this.windText = "";
            this.weatherCode = "";
            this.codeDay = "";
            this.codeNight = "";
            this.minTemperature = 0.0f;
            this.maxTemperature = 0.0f;
            this.aqi = 0;
            this.humidity = "";
            this.dayWeather = "";
            this.nightWeather = "";
            this.detail = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.date);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.week);
            size += CodedOutputByteBufferNano.computeStringSize(3, this.weatherText);
            size += CodedOutputByteBufferNano.computeStringSize(4, this.windText);
            size += CodedOutputByteBufferNano.computeStringSize(5, this.weatherCode);
            size += CodedOutputByteBufferNano.computeStringSize(6, this.codeDay);
            size += CodedOutputByteBufferNano.computeStringSize(7, this.codeNight);
            // Floats cost 5 bytes at any value: tag and 4 fixed bytes.
            size += CodedOutputByteBufferNano.computeFloatSize(8, this.minTemperature);
            size += CodedOutputByteBufferNano.computeFloatSize(9, this.maxTemperature);
            size += CodedOutputByteBufferNano.computeInt32Size(10, this.aqi);
            size += CodedOutputByteBufferNano.computeStringSize(11, this.humidity);
            size += CodedOutputByteBufferNano.computeStringSize(12, this.dayWeather);
            size += CodedOutputByteBufferNano.computeStringSize(13, this.nightWeather);
            size += CodedOutputByteBufferNano.computeStringSize(14, this.detail);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Number order 1 to 14 with no default tests, matching the size pass.
            output.writeString(1, this.date);
            output.writeString(2, this.week);
            output.writeString(3, this.weatherText);
            output.writeString(4, this.windText);
            output.writeString(5, this.weatherCode);
            output.writeString(6, this.codeDay);
            output.writeString(7, this.codeNight);
            output.writeFloat(8, this.minTemperature);
            output.writeFloat(9, this.maxTemperature);
            output.writeInt32(10, this.aqi);
            output.writeString(11, this.humidity);
            output.writeString(12, this.dayWeather);
            output.writeString(13, this.nightWeather);
            output.writeString(14, this.detail);
            super.writeTo(output);
        }

        @Override
        public LMWeatherDayEntity mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: this.date = input.readString(); break;
                    case 18: this.week = input.readString(); break;
                    case 26: this.weatherText = input.readString(); break;
                    case 34: this.windText = input.readString(); break;
                    case 42: this.weatherCode = input.readString(); break;
                    case 50: this.codeDay = input.readString(); break;
                    case 58: this.codeNight = input.readString(); break;
                    // Tags 69 and 77 are fields 8 and 9 with wire type 5, the float temperatures;
                    // 80 below is field 10 as varint.
                    case 69: this.minTemperature = input.readFloat(); break;
                    case 77: this.maxTemperature = input.readFloat(); break;
                    case 80: this.aqi = input.readInt32(); break;
                    case 90: this.humidity = input.readString(); break;
                    case 98: this.dayWeather = input.readString(); break;
                    case 106: this.nightWeather = input.readString(); break;
                    case 114: this.detail = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Ten fields, all written; a default entry is 26 bytes.
     */
    public static final class LMWeatherHourEntity extends MessageNano {
        private static final LMWeatherHourEntity[] EMPTY_ARRAY = new LMWeatherHourEntity[0];
        public String dataTime;
        /**
         * temperature is int32 while apparentTemperature is float, so they travel as wire types 0
         * and 5.
         */
        public int temperature;
        public String code;
        public String weather;
        public String wind;
        public float windSpeed;
        public String windSpeedUnit;
        public String windDirection;
        public float apparentTemperature;
        public int aqi;

        public static LMWeatherHourEntity[] emptyArray() {
            return EMPTY_ARRAY;
        }

        public LMWeatherHourEntity() {
            reset();
        }

        public LMWeatherHourEntity reset() {
            this.dataTime = "";
            this.temperature = 0;
            this.code = "";
            this.weather = "";
            this.wind = "";
            this.windSpeed = 0.0f;
            this.windSpeedUnit = "";
            this.windDirection = "";
            this.apparentTemperature = 0.0f;
            this.aqi = 0;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.dataTime);
            // A temperature of 25 costs 2 bytes; one below zero costs 11, as for rank in
            // TyphoonDetail.
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.temperature);
            size += CodedOutputByteBufferNano.computeStringSize(3, this.code);
            size += CodedOutputByteBufferNano.computeStringSize(4, this.weather);
            size += CodedOutputByteBufferNano.computeStringSize(5, this.wind);
            size += CodedOutputByteBufferNano.computeFloatSize(6, this.windSpeed);
            size += CodedOutputByteBufferNano.computeStringSize(7, this.windSpeedUnit);
            size += CodedOutputByteBufferNano.computeStringSize(8, this.windDirection);
            size += CodedOutputByteBufferNano.computeFloatSize(9, this.apparentTemperature);
            size += CodedOutputByteBufferNano.computeInt32Size(10, this.aqi);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.dataTime);
            output.writeInt32(2, this.temperature);
            output.writeString(3, this.code);
            output.writeString(4, this.weather);
            output.writeString(5, this.wind);
            output.writeFloat(6, this.windSpeed);
            output.writeString(7, this.windSpeedUnit);
            output.writeString(8, this.windDirection);
            output.writeFloat(9, this.apparentTemperature);
            output.writeInt32(10, this.aqi);
            super.writeTo(output);
        }

        @Override
        public LMWeatherHourEntity mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: this.dataTime = input.readString(); break;
                    case 16: this.temperature = input.readInt32(); break;
                    case 26: this.code = input.readString(); break;
                    case 34: this.weather = input.readString(); break;
                    case 42: this.wind = input.readString(); break;
                    // Tag 53 = 6 << 3 | 5: windSpeed as fixed 32-bit.
                    case 53: this.windSpeed = input.readFloat(); break;
                    case 58: this.windSpeedUnit = input.readString(); break;
                    case 66: this.windDirection = input.readString(); break;
                    // Here 77 is apparentTemperature, while in LMWeatherDayEntity the same tag is
                    // maxTemperature; a tag only means something within its own message type.
                    case 77: this.apparentTemperature = input.readFloat(); break;
                    case 80: this.aqi = input.readInt32(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Four strings, all written; an empty entry is 8 bytes and costs 10 inside a list.
     */
    public static final class LMLiveSuggestionEntity extends MessageNano {
        private static final LMLiveSuggestionEntity[] EMPTY_ARRAY = new LMLiveSuggestionEntity[0];
        public String type;
        public String name;
        public String brief;
        public String detail;

        public static LMLiveSuggestionEntity[] emptyArray() {
            return EMPTY_ARRAY;
        }

        public LMLiveSuggestionEntity() {
            reset();
        }

        public LMLiveSuggestionEntity reset() {
            this.type = "";
            this.name = "";
            this.brief = "";
            this.detail = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.type);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            size += CodedOutputByteBufferNano.computeStringSize(3, this.brief);
            size += CodedOutputByteBufferNano.computeStringSize(4, this.detail);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.type);
            output.writeString(2, this.name);
            output.writeString(3, this.brief);
            output.writeString(4, this.detail);
            super.writeTo(output);
        }

        @Override
        public LMLiveSuggestionEntity mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: this.type = input.readString(); break;
                    case 18: this.name = input.readString(); break;
                    case 26: this.brief = input.readString(); break;
                    case 34: this.detail = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Eleven strings, all written even when empty, so a default entry is 22 bytes; used both for
     * single calendar fields and for list entries.
     */
    public static final class LMLiveCalendarEntity extends MessageNano {
        private static final LMLiveCalendarEntity[] EMPTY_ARRAY = new LMLiveCalendarEntity[0];
        public String date;
        public String week;
        public String headline;
        public String subtitle;
        public String lunarDay;
        public String suitable;
        public String avoid;
        public String yearName;
        public String yearSuffix;
        public String monthName;
        public String dayName;

        public static LMLiveCalendarEntity[] emptyArray() {
            return EMPTY_ARRAY;
        }

        public LMLiveCalendarEntity() {
            reset();
        }

        public LMLiveCalendarEntity reset() {
            this.date = "";
            this.week = "";
            this.headline = "";
            this.subtitle = "";
            this.lunarDay = "";
            this.suitable = "";
            this.avoid = "";
            this.yearName = "";
            this.yearSuffix = "";
            this.monthName = "";
            this.dayName = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.date);
            // A string's length prefix takes 1 byte up to 127 UTF-8 bytes, so one CJK character, 3
            // bytes in UTF-8, adds 1 + 1 + 3 = 5.
            size += CodedOutputByteBufferNano.computeStringSize(2, this.week);
            size += CodedOutputByteBufferNano.computeStringSize(3, this.headline);
            size += CodedOutputByteBufferNano.computeStringSize(4, this.subtitle);
            size += CodedOutputByteBufferNano.computeStringSize(5, this.lunarDay);
            size += CodedOutputByteBufferNano.computeStringSize(6, this.suitable);
            size += CodedOutputByteBufferNano.computeStringSize(7, this.avoid);
            size += CodedOutputByteBufferNano.computeStringSize(8, this.yearName);
            size += CodedOutputByteBufferNano.computeStringSize(9, this.yearSuffix);
            size += CodedOutputByteBufferNano.computeStringSize(10, this.monthName);
            size += CodedOutputByteBufferNano.computeStringSize(11, this.dayName);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.date);
            output.writeString(2, this.week);
            output.writeString(3, this.headline);
            output.writeString(4, this.subtitle);
            output.writeString(5, this.lunarDay);
            output.writeString(6, this.suitable);
            output.writeString(7, this.avoid);
            output.writeString(8, this.yearName);
            output.writeString(9, this.yearSuffix);
            output.writeString(10, this.monthName);
            output.writeString(11, this.dayName);
            super.writeTo(output);
        }

        @Override
        public LMLiveCalendarEntity mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: this.date = input.readString(); break;
                    case 18: this.week = input.readString(); break;
                    case 26: this.headline = input.readString(); break;
                    case 34: this.subtitle = input.readString(); break;
                    case 42: this.lunarDay = input.readString(); break;
                    case 50: this.suitable = input.readString(); break;
                    case 58: this.avoid = input.readString(); break;
                    case 66: this.yearName = input.readString(); break;
                    case 74: this.yearSuffix = input.readString(); break;
                    case 82: this.monthName = input.readString(); break;
                    case 90: this.dayName = input.readString(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * An air-quality message plus a station list; airQuality may be null, and a default instance
     * encodes to 0 bytes.
     */
    public static final class LMAirRealTimeAqiEntity extends MessageNano {
        public LMAirQualityEntity airQuality;
        public LMAirAqiStationEntity[] stations;

        public LMAirRealTimeAqiEntity() {
            reset();
        }

        public LMAirRealTimeAqiEntity reset() {
            this.airQuality = null;
            this.stations = LMAirAqiStationEntity.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A null airQuality adds nothing, so it stays absent after a round trip.
            size += messagesSize(1, this.airQuality);
            size += messagesSize(2, this.stations);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            writeMessages(output, 1, this.airQuality);
            writeMessages(output, 2, this.stations);
            super.writeTo(output);
        }

        @Override
        public LMAirRealTimeAqiEntity mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Merges into an existing airQuality, so fields missing from a second
                    // occurrence keep their earlier values.
                    case 10: this.airQuality = readMessage(input, this.airQuality, LMAirQualityEntity::new); break;
                    // Stations append per run; each may carry its own nested airQuality.
                    case 18: this.stations = readMessages(input, 18, this.stations, LMAirAqiStationEntity::new); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Ten fields, all written. A default entry is 23 bytes: six int32s at 2 each, three empty
     * strings at 2 each and the float co at 5.
     */
    public static final class LMAirQualityEntity extends MessageNano {
        private static final LMAirQualityEntity[] EMPTY_ARRAY = new LMAirQualityEntity[0];
        public int aqi;
        public String dataTime;
        public String date;
        public String week;
        public int pm25;
        public int pm10;
        public int so2;
        public int no2;
        public int o3;
        public float co;

        public static LMAirQualityEntity[] emptyArray() {
            return EMPTY_ARRAY;
        }

        public LMAirQualityEntity() {
            reset();
        }

        public LMAirQualityEntity reset() {
            this.aqi = 0;
            this.dataTime = "";
            this.date = "";
            this.week = "";
            this.pm25 = 0;
            this.pm10 = 0;
            this.so2 = 0;
            this.no2 = 0;
            this.o3 = 0;
            this.co = 0.0f;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Values up to 127 take one value byte and 128 to 16383 take two, so aqi 150 costs 3
            // bytes.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.aqi);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.dataTime);
            size += CodedOutputByteBufferNano.computeStringSize(3, this.date);
            size += CodedOutputByteBufferNano.computeStringSize(4, this.week);
            size += CodedOutputByteBufferNano.computeInt32Size(5, this.pm25);
            size += CodedOutputByteBufferNano.computeInt32Size(6, this.pm10);
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.so2);
            size += CodedOutputByteBufferNano.computeInt32Size(8, this.no2);
            size += CodedOutputByteBufferNano.computeInt32Size(9, this.o3);
            size += CodedOutputByteBufferNano.computeFloatSize(10, this.co);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, this.aqi);
            output.writeString(2, this.dataTime);
            output.writeString(3, this.date);
            output.writeString(4, this.week);
            output.writeInt32(5, this.pm25);
            output.writeInt32(6, this.pm10);
            output.writeInt32(7, this.so2);
            output.writeInt32(8, this.no2);
            output.writeInt32(9, this.o3);
            output.writeFloat(10, this.co);
            super.writeTo(output);
        }

        @Override
        public LMAirQualityEntity mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1, aqi, as varint; tag 85 below is field 10, co, as fixed
                    // 32-bit.
                    case 8: this.aqi = input.readInt32(); break;
                    case 18: this.dataTime = input.readString(); break;
                    case 26: this.date = input.readString(); break;
                    case 34: this.week = input.readString(); break;
                    case 40: this.pm25 = input.readInt32(); break;
                    case 48: this.pm10 = input.readInt32(); break;
                    case 56: this.so2 = input.readInt32(); break;
                    case 64: this.no2 = input.readInt32(); break;
                    case 72: this.o3 = input.readInt32(); break;
                    case 85: this.co = input.readFloat(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * A named station with coordinates and an optional nested air-quality message; Parcelable
     * through CREATOR.
     */
    public static final class LMAirAqiStationEntity extends ParcelableMessageNano {
        public static final Parcelable.Creator<LMAirAqiStationEntity> CREATOR = new ParcelableMessageNanoCreator<>(LMAirAqiStationEntity.class);
        private static final LMAirAqiStationEntity[] EMPTY_ARRAY = new LMAirAqiStationEntity[0];
        public String name;
        public String label;
        public double latitude;
        public double longitude;
        public LMAirQualityEntity airQuality;

        public static LMAirAqiStationEntity[] emptyArray() {
            return EMPTY_ARRAY;
        }

        public LMAirAqiStationEntity() {
            reset();
        }

        public LMAirAqiStationEntity reset() {
            this.name = "";
            this.label = "";
            this.latitude = 0.0d;
            this.longitude = 0.0d;
            this.airQuality = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.label);
            // Unlike Request, latitude and longitude are counted even at 0.0, 9 bytes each, so a
            // default station is 22 bytes.
            size += CodedOutputByteBufferNano.computeDoubleSize(3, this.latitude);
            size += CodedOutputByteBufferNano.computeDoubleSize(4, this.longitude);
            // The only field here that can be absent on the wire: skipped while null.
            size += messagesSize(5, this.airQuality);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.name);
            output.writeString(2, this.label);
            output.writeDouble(3, this.latitude);
            output.writeDouble(4, this.longitude);
            // Written last and only when not null, under the same test as the size pass.
            writeMessages(output, 5, this.airQuality);
            super.writeTo(output);
        }

        @Override
        public LMAirAqiStationEntity mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: this.name = input.readString(); break;
                    case 18: this.label = input.readString(); break;
                    // Tags 25 and 33 are fields 3 and 4 as fixed 64-bit doubles.
                    case 25: this.latitude = input.readDouble(); break;
                    case 33: this.longitude = input.readDouble(); break;
                    case 42: this.airQuality = readMessage(input, this.airQuality, LMAirQualityEntity::new); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Two lists under fields 1 and 2; runs of either tag may interleave, and each run appends to
     * its own array.
     */
    public static final class LMHotCitiesScenicResponseEntity extends MessageNano {
        public LMHotCityEntity[] hotCities;
        public LMHotScenicEntity[] hotScenics;

        public LMHotCitiesScenicResponseEntity() {
            reset();
        }

        public LMHotCitiesScenicResponseEntity reset() {
            this.hotCities = LMHotCityEntity.emptyArray();
            this.hotScenics = LMHotScenicEntity.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += messagesSize(1, this.hotCities);
            size += messagesSize(2, this.hotScenics);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            writeMessages(output, 1, this.hotCities);
            writeMessages(output, 2, this.hotScenics);
            super.writeTo(output);
        }

        @Override
        public LMHotCitiesScenicResponseEntity mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 fills hotCities and tag 18 hotScenics; neither run disturbs the other
                    // array.
                    case 10: this.hotCities = readMessages(input, 10, this.hotCities, LMHotCityEntity::new); break;
                    case 18: this.hotScenics = readMessages(input, 18, this.hotScenics, LMHotScenicEntity::new); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * No fields of its own: every tag read goes to parseUnknownField and is skipped, so an entry
     * encodes to 0 bytes and costs 2 bytes in hotCities.
     */
    public static final class LMHotCityEntity extends MessageNano {
        private static final LMHotCityEntity[] EMPTY_ARRAY = new LMHotCityEntity[0];

        public static LMHotCityEntity[] emptyArray() {
            return EMPTY_ARRAY;
        }

        public LMHotCityEntity() {
            reset();
        }

        public LMHotCityEntity reset() {
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            super.writeTo(output);
        }

        @Override
        public LMHotCityEntity mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Five fields, all written; the coordinates are doubles at 9 bytes each, so a default entry is
     * 24 bytes.
     */
    public static final class LMHotScenicEntity extends MessageNano {
        private static final LMHotScenicEntity[] EMPTY_ARRAY = new LMHotScenicEntity[0];
        public String name;
        /**
         * Request has fields of the same names numbered 11 and 10; here idCode is 2 and areaCode
         * 3, so values move between them by name, not by field number.
         */
        public String idCode;
        public String areaCode;
        public double latitude;
        public double longitude;

        public static LMHotScenicEntity[] emptyArray() {
            return EMPTY_ARRAY;
        }

        public LMHotScenicEntity() {
            reset();
        }

        public LMHotScenicEntity reset() {
            this.name = "";
            this.idCode = "";
            this.areaCode = "";
            this.latitude = 0.0d;
            this.longitude = 0.0d;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
            size += CodedOutputByteBufferNano.computeStringSize(2, this.idCode);
            size += CodedOutputByteBufferNano.computeStringSize(3, this.areaCode);
            // Written even at 0.0, unlike Request's raw-bit test.
            size += CodedOutputByteBufferNano.computeDoubleSize(4, this.latitude);
            size += CodedOutputByteBufferNano.computeDoubleSize(5, this.longitude);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.name);
            output.writeString(2, this.idCode);
            output.writeString(3, this.areaCode);
            output.writeDouble(4, this.latitude);
            output.writeDouble(5, this.longitude);
            super.writeTo(output);
        }

        @Override
        public LMHotScenicEntity mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: this.name = input.readString(); break;
                    case 18: this.idCode = input.readString(); break;
                    case 26: this.areaCode = input.readString(); break;
                    // Tag 33 is field 4, latitude, as fixed 64-bit, and 41 is field 5; in
                    // LMAirAqiStationEntity tag 33 means longitude instead.
                    case 33: this.latitude = input.readDouble(); break;
                    case 41: this.longitude = input.readDouble(); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * A list of WeatherAlert under field 1; with none it encodes to 0 bytes.
     */
    public static final class LMWeatherAlertResponse extends MessageNano {
        public WeatherAlert[] alerts;

        public LMWeatherAlertResponse() {
            reset();
        }

        public LMWeatherAlertResponse reset() {
            this.alerts = WeatherAlert.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += messagesSize(1, this.alerts);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            writeMessages(output, 1, this.alerts);
            super.writeTo(output);
        }

        @Override
        public LMWeatherAlertResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Each run of tag 10 appends to alerts.
                    case 10: this.alerts = readMessages(input, 10, this.alerts, WeatherAlert::new); break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Like LMHotCityEntity it has no fields: input fields are skipped, and each entry costs 2
     * bytes in alerts.
     */
    public static final class WeatherAlert extends MessageNano {
        private static final WeatherAlert[] EMPTY_ARRAY = new WeatherAlert[0];

        public static WeatherAlert[] emptyArray() {
            return EMPTY_ARRAY;
        }

        public WeatherAlert() {
            reset();
        }

        public WeatherAlert reset() {
            this.cachedSize = -1;
            return this;
        }

        @Override
        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            super.writeTo(output);
        }

        @Override
        public WeatherAlert mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
    }
}
