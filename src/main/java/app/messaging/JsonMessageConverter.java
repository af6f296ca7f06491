/*
 * Converts Spring messaging payloads to and from JSON with fastjson. Reading parses a byte array
 * or String payload into the target class using the settings in config, and any other payload type
 * gives null. Writing produces bytes or a String depending on getSerializedPayloadClass. In both
 * forms, a String payload that already parses as JSON is returned as it is rather than encoded
 * again. supports returns true for every class, and canConvertFrom and canConvertTo rely only on
 * it.
 */
package app.messaging;

import java.nio.charset.Charset;

import com.alibaba.fastjson.JSON;

import org.springframework.messaging.Message;
import org.springframework.messaging.MessageHeaders;
import org.springframework.messaging.converter.AbstractMessageConverter;
import org.springframework.util.MimeType;

import com.alibaba.fastjson.support.config.FastJsonConfig;

public class JsonMessageConverter extends AbstractMessageConverter {

    /**
     * Can be replaced through setConfig. The charset and the parser and serializer settings are
     * read from it on each conversion, so a replaced config applies to later calls.
     */
    public FastJsonConfig config = new FastJsonConfig();


    public JsonMessageConverter() {
        // Declares application/json with UTF-8 as the supported MIME type. The bytes themselves
        // are encoded and decoded with config's charset, not with this MimeType.
        super(new MimeType("application", "json", Charset.forName("UTF-8")));
    }

    @Override
    public boolean canConvertFrom(Message<?> message, Class<?> targetClass) {
        return supports(targetClass);
    }

    @Override
    public boolean canConvertTo(Object payload, MessageHeaders headers) {
        return supports(payload.getClass());
    }

    @Override
    public Object convertFromInternal(Message<?> message, Class<?> targetClass, Object conversionHint) {
        Object payload = message.getPayload();
        Object returnValue = null;
        // A byte array is decoded with config's charset, while a String is parsed directly. Both
        // paths use the same parser config, parse process and features.
        if (payload instanceof byte[]) {
            byte[] bytes = (byte[]) payload;
            returnValue = JSON.parseObject(bytes, config.getCharset(), targetClass, config.getParserConfig(),
                    config.getParseProcess(), JSON.DEFAULT_PARSER_FEATURE, config.getFeatures());
        } else if (payload instanceof String) {
            String strVal = (String) payload;
            returnValue = JSON.parseObject(strVal, targetClass, config.getParserConfig(),
                    config.getParseProcess(), JSON.DEFAULT_PARSER_FEATURE, config.getFeatures());
        }
        return returnValue;
    }

    @Override
    public Object convertToInternal(Object payload, MessageHeaders headers, Object conversionHint) {
        byte[] bytes = null;

        // When the base class expects byte arrays, output is encoded in config's charset.
        // Otherwise the branch below returns a JSON String.
        if (byte[].class == getSerializedPayloadClass()) {
            if (payload instanceof String) {
                String strVal = (String) payload;
                // Strings that already hold valid JSON are passed through unchanged
                if (JSON.isValid(strVal)) {
                    return strVal.getBytes(config.getCharset());
                }
            }
            // A String that is not valid JSON falls through to here and is serialized as a JSON
            // string literal, with quotes. Every other object is serialized with config's
            // serialize config, filters, date format and features.
            bytes = JSON.toJSONBytes(config.getCharset(), payload, config.getSerializeConfig(), config.getSerializeFilters(),
                    config.getDateFormat(), JSON.DEFAULT_GENERATE_FEATURE, config.getSerializerFeatures());
            return bytes;
        } else {
            String jsonString = null;
            if (payload instanceof String) {
                String strVal = (String) payload;

                // This is the same pass-through rule as the byte branch, so both output forms
                // treat text that already parses as JSON alike.
                if (JSON.isValid(strVal)) {
                    return strVal;
                }
            }
            jsonString = JSON.toJSONString(payload, config.getSerializeConfig(),
                    config.getSerializeFilters(), config.getDateFormat(),
                    JSON.DEFAULT_GENERATE_FEATURE, config.getSerializerFeatures());
            return jsonString;
        }

    }

    public FastJsonConfig getConfig() {
        return config;
    }

    public void setConfig(FastJsonConfig config) {
        this.config = config;
    }

    @Override
    public boolean supports(Class<?> aClass) {
        // Returning true for every class makes canConvertFrom and canConvertTo accept any target
        // type or payload type.
        return true;
    }
}
