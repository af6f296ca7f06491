package app.api;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

public final class MethodOptionsRegistry {
  public static final int EXTENSION_FIELD_NUMBER = 1049;
  public static final 
      GeneratedMessageLite.GeneratedExtension<
          DescriptorProtos.MethodOptions,
          MethodInfo> methodExtension =
              GeneratedMessageLite.newSingularGeneratedExtension(
          DescriptorProtos.MethodOptions.getDefaultInstance(),
              MethodInfo.getDefaultInstance(),
          MethodInfo.getDefaultInstance(),
          null,
          1049,
          WireFormat.FieldType.MESSAGE,
          MethodInfo.class);

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
    registry.add(methodExtension);
  }
}
