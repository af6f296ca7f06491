/*
 * Read access, shared by a message and its builder, to a repeated list of long-running Operation
 * messages and a nextPageToken string, available as text or bytes.
 */
package app.api;

import com.google.longrunning.Operation;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface OperationListOrBuilder extends
    MessageLiteOrBuilder {

  List<Operation> 
      getOperationsList();
  Operation getOperations(int index);
  int getOperationsCount();

  /**
   * @return The nextPageToken.
   */
  java.lang.String getNextPageToken();
  /**
   * @return The bytes for nextPageToken.
   */
  ByteString
      getNextPageTokenBytes();
}
