/*
 * Defines a protobuf extension that stores an OperationInfo message inside MethodOptions at field
 * 1049, plus a helper that adds this extension to an ExtensionRegistryLite.
 */
package app.api;

import com.google.longrunning.OperationInfo;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class MethodOptionsRegistry {
  public static final int EXTENSION_FIELD_NUMBER = 1049;
  public static final 
      GeneratedMessageLite.GeneratedExtension<
          DescriptorProtos.MethodOptions,
          OperationInfo> methodExtension =
              GeneratedMessageLite.newSingularGeneratedExtension(
          DescriptorProtos.MethodOptions.getDefaultInstance(),
              OperationInfo.getDefaultInstance(),
          OperationInfo.getDefaultInstance(),
          null,
          1049,
          WireFormat.FieldType.MESSAGE,
          OperationInfo.class);

  /**
   * Call before parsing MethodOptions; otherwise field 1049 stays as unknown data instead of being
   * read as an OperationInfo.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
    registry.add(methodExtension);
  }
}
