package app.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.c0_2;

public interface ResourceOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasOptions();
  c0_2 getOptions();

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
