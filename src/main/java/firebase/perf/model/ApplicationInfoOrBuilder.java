/*
 * Read accessors of a protobuf-lite message holding an app ID, a package name and an SDK version.
 * Each one comes as a string, as raw bytes and with a presence check.
 */
package firebase.perf.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ApplicationInfoOrBuilder extends MessageLiteOrBuilder {

    boolean hasGoogleAppId();

    ByteString getGoogleAppIdBytes();

    String getGoogleAppId();

    boolean hasPackageName();

    ByteString getPackageNameBytes();

    boolean hasSdkVersion();

    ByteString getSdkVersionBytes();

    String getPackageName();

    String getSdkVersion();
}
