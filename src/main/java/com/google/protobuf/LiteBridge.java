package com.google.protobuf;

import java.util.List;

/**
 * Reaches the package-private and protected members of protobuf-javalite that the message runtime
 * in package {@code unnamed} (GeneratedBase, fcg, fce, ExtendableBase, MessageBuilder...) calls.
 * Everything here hands straight on to the library.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LiteBridge {
  private LiteBridge() {}

  public static boolean isMutable(GeneratedMessageLite message) {
    return message.isMutable();
  }

  public static int computeHashCode(GeneratedMessageLite message) {
    return message.computeHashCode();
  }

  /** GeneratedMessageLite's private parsePartialFrom(T, byte[], int, int, registry). */
  public static <T extends GeneratedMessageLite> T parsePartialFrom(
      T defaultInstance, byte[] input, int offset, int length, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return (T) new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance)
        .parsePartialFrom(input, offset, length, registry);
  }

  /** GeneratedMessageLite's private checkMessageInitialized(T). */
  public static <T extends MessageLite> T checkMessageInitialized(T message)
      throws InvalidProtocolBufferException {
    if (message != null && !message.isInitialized()) {
      throw new UninitializedMessageException(message)
          .asInvalidProtocolBufferException()
          .setUnfinishedMessage(message);
    }
    return message;
  }

  public static <E> Internal.ProtobufList<E> mutableCopy(Internal.ProtobufList<E> list) {
    return GeneratedMessageLite.mutableCopy(list);
  }

  public static Internal.IntList mutableCopy(Internal.IntList list) {
    return GeneratedMessageLite.mutableCopy(list);
  }

  public static <T> void addAll(Iterable<T> values, List<? super T> list) {
    AbstractMessageLite.Builder.addAll(values, list);
  }

  public static <T extends MessageLite, V> GeneratedMessageLite.GeneratedExtension<T, V>
      newSingularExtension(
          T containingDefault, V defaultValue, MessageLite messageDefault, int number,
          WireFormat.FieldType type) {
    return GeneratedMessageLite.newSingularGeneratedExtension(
        containingDefault, defaultValue, messageDefault, null, number, type,
        defaultValue.getClass());
  }

  /** A library builder for the message (the callers' builders hand their work on to it). */
  public static GeneratedMessageLite.ExtendableBuilder newBuilder(
      GeneratedMessageLite.ExtendableMessage defaultInstance) {
    return new Delegate(defaultInstance);
  }

  public static void copyOnWrite(GeneratedMessageLite.Builder builder) {
    builder.copyOnWrite();
  }

  public static GeneratedMessageLite instance(GeneratedMessageLite.Builder builder) {
    return builder.instance;
  }

  /** GeneratedMessageLite.DefaultInstanceBasedParser (protected there) for callers to subclass. */
  public static class InstanceBasedParser<T extends GeneratedMessageLite<T, ?>>
      extends GeneratedMessageLite.DefaultInstanceBasedParser<T> {
    public InstanceBasedParser(T defaultInstance) {
      super(defaultInstance);
    }
  }

  private static final class Delegate extends GeneratedMessageLite.ExtendableBuilder {
    Delegate(GeneratedMessageLite.ExtendableMessage defaultInstance) {
      super(defaultInstance);
    }
  }
}
