/*
 * Holds the optional builders for each part of a signal, plus an event code in flags. Each ensure
 * method creates its builder from the matching default instance only when it is absent, so a
 * builder filled earlier is kept. SignalSinkImpl.accept checks which builders are present and
 * nests them into one message.
 */
package unnamed;

public class SignalBuilderBase {
   public MessageBuilder extraBuilder;
   /**
    * Passed to the upload as the event code when it is nonzero.
    */
   public int flags;
   public ProtoBuilder detailsBuilder;
   public MessageBuilder mediaBuilder;
   public MessageBuilder metadataBuilder;
   public MessageBuilder playerBuilder;
   public MessageBuilder sessionBuilder;
   public MessageBuilder sourceBuilder;
   public MessageBuilder stateBuilder;
   public MessageBuilder trackBuilder;

   public SignalBuilderBase() {
   }

   /**
    * Builders stay null until an ensure method or a caller sets them.
    */
   public SignalBuilderBase(int flags) {
      super();
      this.flags = flags;
   }

   public final void ensureMetadataBuilder() {
      if (this.metadataBuilder == null) {
         this.metadataBuilder = PlaybackInfo.DEFAULT_INSTANCE.newBuilder();
      }

   }

   public final void ensureSessionBuilder() {
      if (this.sessionBuilder == null) {
         this.sessionBuilder = Document.DEFAULT_INSTANCE.newBuilder();
      }

   }

   public final void ensureStateBuilder() {
      if (this.stateBuilder == null) {
         this.stateBuilder = Profile.DEFAULT_INSTANCE.newBuilder();
      }

   }

   public final ProtoBuilder ensureDetailsBuilder() {
      if (this.detailsBuilder == null) {
         this.detailsBuilder = (ProtoBuilder)ChannelEventMessage.DEFAULT_INSTANCE.newBuilder();
      }

      return this.detailsBuilder;
   }

   public final MessageBuilder ensureExtraBuilder() {
      if (this.extraBuilder == null) {
         this.extraBuilder = DeviceInfo.DEFAULT_INSTANCE.newBuilder();
      }

      return this.extraBuilder;
   }
}
