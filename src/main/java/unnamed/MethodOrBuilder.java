/*
 * Read-only view of a method description: its name, request and response type URLs with their
 * streaming flags, the attached options, and the syntax. Each string has a paired Bytes getter,
 * and syntax is offered both as a raw int and as a SyntaxType.
 */
package unnamed;

import com.google.protobuf.Option;

import java.util.List;

public interface MethodOrBuilder extends MessageOrBuilder {
    @Override
    MessageInstance getDefaultInstanceForType();
    String getName();
    com.google.protobuf.f getNameBytes();
    String getRequestTypeUrl();
    com.google.protobuf.f getRequestTypeUrlBytes();
    boolean getRequestStreaming();
    String getResponseTypeUrl();
    com.google.protobuf.f getResponseTypeUrlBytes();
    boolean getResponseStreaming();
    List<Option> getOptionsList();
    Option getOptions(int index);
    int getOptionsCount();
    int getSyntaxValue();
    SyntaxType getSyntax();
    @Override
    boolean isInitialized();
}
