package app.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NameOrBuilder extends
    MessageLiteOrBuilder {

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
