/*
 * Signal builder whose constructor presets the playback metadata message. It creates the metadata
 * builder, makes its message writable, sets status to 4 and marks bit 4 in bitField.
 */
package unnamed;

public final class ConfigSignalBuilder extends SignalBuilderBase {
   public ConfigSignalBuilder(int flags) {
      super(flags);
      super.ensureMetadataBuilder();
      MessageBuilder builder = this.metadataBuilder;
      if (!builder.message.isMutable()) {
         builder.makeMutable();
      }

      PlaybackInfo info = (PlaybackInfo)builder.message;
      PlaybackInfo defaultInfo = PlaybackInfo.DEFAULT_INSTANCE;
      info.status = 4;
      info.bitField |= 4;
   }
}
