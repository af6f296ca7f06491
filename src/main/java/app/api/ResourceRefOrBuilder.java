package app.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ResourceRefOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The parent.
   */
  java.lang.String getParent();
  /**
   * @return The bytes for parent.
   */
  ByteString
      getParentBytes();

  /**
   * @return The resourceName.
   */
  java.lang.String getResourceName();
  /**
   * @return The bytes for resourceName.
   */
  ByteString
      getResourceNameBytes();
}
