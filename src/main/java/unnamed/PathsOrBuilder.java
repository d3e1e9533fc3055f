/*
 * Protobuf-style read accessors for a repeated string field of paths: by index as text or bytes,
 * the count, or the whole list.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.List;

public interface PathsOrBuilder extends kf1 {
    @Override
    DefaultMethodInstance getDefaultInstanceForType();

    String getPaths(int index);

    ByteString getPathsBytes(int index);

    int getPathsCount();

    List<String> getPathsList();

    @Override
    boolean isInitialized();
}
