package device.info;

/**
 * Gson payload written under "extension" in DeviceInfo; it holds no fields yet, so it is written
 * as an empty object.
 */
public class DeviceExtension {
}
