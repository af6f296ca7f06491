/*
 * Serialises DeviceInfo, PrivacyInfo and ConfigRequest with a Gson that writes only exposed
 * fields, checking each value lands under its wire key and null fields are left out.
 */
package device.info;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vungle.warren.model.token.Ccpa;

import org.junit.Test;

public class DeviceInfoTest {

    /**
     * Gson drops null fields by default, which is why the nulls passed below never appear.
     */
    final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    @Test
    public void payloadsWrittenUnderTheirKeysLeavingNullsOut() {
        DeviceIds ids = new DeviceIds();
        ids.androidId = "a1";
        DeviceInfo info = new DeviceInfo(null, "en", "UTC", 0.5, "ifa-1", null, ids, new DeviceExtension());
        // Both null arguments are missing from the output, and the empty extension still appears
        // as an empty object.
        assertEquals("{\"language\":\"en\",\"time_zone\":\"UTC\",\"volume_level\":0.5,\"ifa\":\"ifa-1\","
                + "\"android\":{\"android_id\":\"a1\"},\"extension\":{}}", gson.toJson(info));

        PrivacyInfo privacy = new PrivacyInfo(new Ccpa("opted_in"), null, new CoppaInfo(false));
        // The null second argument leaves no key between ccpa and coppa.
        assertEquals("{\"ccpa\":{\"status\":\"opted_in\"},\"coppa\":{\"is_coppa\":false}}", gson.toJson(privacy));
        assertEquals("{\"config_extension\":\"x\"}", gson.toJson(new ConfigRequest("x", null, null, null)));
    }
}
