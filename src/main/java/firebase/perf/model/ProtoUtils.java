/*
 * Static hook that adds nothing to the given extension registry.
 */
package firebase.perf.model;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProtoUtils {

    public static void copyTo(ExtensionRegistryLite registry) {
        // Intentionally empty.
    }
}
