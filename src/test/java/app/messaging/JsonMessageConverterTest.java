/*
 * Tests JsonMessageConverter, a Spring messaging converter, both through toMessage and fromMessage
 * and through convertToInternal and convertFromInternal. It covers a round trip of a class with
 * public fields and reading a JSON string payload into a Map. It also covers how string payloads
 * are written under the default byte[] payload class and under String, and what a payload that
 * isn't JSON gives.
 */
package app.messaging;

import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;
import org.springframework.messaging.Message;
import org.springframework.messaging.support.MessageBuilder;

public class JsonMessageConverterTest {

    /**
     * Plain public fields and the implicit no-argument constructor are all the mapping has to work
     * with.
     */
    public static class Point {
        public int x;
        public String label;
    }

    @Test
    public void objectToJsonMessageAndBack() {
        JsonMessageConverter converter = new JsonMessageConverter();
        Point p = new Point();
        p.x = 3;
        p.label = "top";
        // Headers are null, so the content type on the message comes from the converter itself.
        Message<?> message = converter.toMessage(p, null);
        assertEquals("application/json;charset=UTF-8", message.getHeaders().get("contentType").toString());
        assertTrue(message.getPayload() instanceof byte[]);
        Point back = (Point) converter.fromMessage(message, Point.class);
        assertEquals(3, back.x);
        assertEquals("top", back.label);

        Map<?, ?> map = (Map<?, ?>) converter.fromMessage(MessageBuilder.withPayload("{\"x\":5}").build(), Map.class);
        // The JSON number 5 comes back as an Integer, so it equals the int 5.
        assertEquals(5, map.get("x"));
    }

    @Test
    public void jsonStringsPassThroughAndOtherPayloadsGiveNull() {
        JsonMessageConverter converter = new JsonMessageConverter();
        // A string that is already JSON passes through as its bytes, while any other string is
        // written as a JSON string with quotes added.
        assertEquals("{\"a\":1}", new String((byte[]) converter.convertToInternal("{\"a\":1}", null, null)));
        assertEquals("\"abc\"", new String((byte[]) converter.convertToInternal("abc", null, null)));
        // With String as the payload class, the same inputs come back as strings instead of bytes.
        converter.setSerializedPayloadClass(String.class);
        assertEquals("{\"a\":1}", converter.convertToInternal("{\"a\":1}", null, null));
        assertEquals("\"abc\"", converter.convertToInternal("abc", null, null));
        // An Integer payload converts to null rather than throwing.
        assertNull(converter.convertFromInternal(MessageBuilder.withPayload(42).build(), Point.class, null));
    }
}
