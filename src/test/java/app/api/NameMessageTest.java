/*
 * Exercises the NameMessage and TitleMessage messages. It round-trips them through a byte array
 * and through length-delimited streams, and checks that a builder made from a message leaves that
 * message unchanged. It also checks that invalid UTF-8 and truncated input are refused.
 */
package app.api;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import org.junit.Test;

public class NameMessageTest {

    @Test
    public void messagesWrittenAndParsedBack() throws Exception {
        NameMessage name = NameMessage.newBuilder().setName("operations/42").build();
        byte[] bytes = name.toByteArray();
        // The tag byte is 1 << 3 | 2 = 10, which is field 1 with the length-delimited wire type.
        assertArrayEquals(new byte[] {10, 13}, java.util.Arrays.copyOf(bytes, 2)); // field 1, length 13
        assertEquals("operations/42", NameMessage.parseFrom(bytes).getName());

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TitleMessage.newBuilder().setName("first").build().writeDelimitedTo(out);
        TitleMessage.newBuilder().setNameBytes(ByteString.copyFromUtf8("second")).build().writeDelimitedTo(out);
        // Both messages sit back to back in one buffer; each parseDelimitedFrom reads a varint
        // length prefix and consumes that many bytes, so the second call starts at the second
        // message.
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals("first", TitleMessage.parseDelimitedFrom(in).getName());
        assertEquals("second", TitleMessage.parseDelimitedFrom(in).getName());
    }

    @Test
    public void builderCopiesOnWriteAndRefusesBadInput() throws Exception {
        NameMessage first = NameMessage.newBuilder().setName("a").build();
        NameMessage.NameMessageBuilder builder = NameMessage.newBuilderFrom(first).clearName();
        assertEquals("a", first.getName());
        assertEquals("", builder.getName());
        // An empty string name is not written, so the built message serializes to zero bytes.
        assertEquals(0, builder.build().getSerializedSize());
        try {
            builder.setNameBytes(ByteString.copyFrom(new byte[] {(byte) 0xff}));
            fail("invalid UTF-8 must be refused");
        } catch (IllegalArgumentException expected) {
        }
        try {
            // Tag 10 declares a 5-byte name but only one byte follows, so parsing runs past the
            // end of the input.
            NameMessage.parseFrom(new byte[] {10, 5, 'a'});
            fail("truncated message must be refused");
        } catch (InvalidProtocolBufferException expected) {
        }
    }
}
