package app.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.DescriptorProtos.OneofOptions;

public interface ResourceOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasOptions();
  OneofOptions getOptions();

  /**
   * @return The name.
   */
  java.lang.String getName();
  /**
   * @return The bytes for name.
   */
  ByteString
      getNameBytes();
}
