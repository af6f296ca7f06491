/*
 * Verifies that MethodOptionsRegistry.registerAllExtensions adds methodExtension to a protobuf
 * ExtensionRegistryLite, found by MethodOptions and field number 1049, and that the extension's
 * message type is OperationInfo. The fresh registry is checked empty first, so the later lookup
 * can only succeed because of the registration call.
 */
package app.api;

import static org.junit.Assert.*;

import com.google.longrunning.OperationInfo;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.ExtensionRegistryLite;

import org.junit.Test;

public class MethodOptionsRegistryTest {
    @Test
    public void operationInfoExtensionRegisteredOnMethodOptions() {
        ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
        assertNull(registry.findLiteExtensionByNumber(DescriptorProtos.MethodOptions.getDefaultInstance(), 1049));
        MethodOptionsRegistry.registerAllExtensions(registry);
        assertSame(MethodOptionsRegistry.methodExtension,
                registry.findLiteExtensionByNumber(DescriptorProtos.MethodOptions.getDefaultInstance(), 1049));
        assertSame(OperationInfo.getDefaultInstance(), MethodOptionsRegistry.methodExtension.getMessageDefaultInstance());
    }
}
