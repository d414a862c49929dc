/*
 * Assembles a signal's builders into one Config message and hands it to the uploader. accept works
 * from the inside out. Details, extra and track parts go into the session Document, and the
 * session and metadata go into the state Profile. The Profile, media, player and source parts then
 * go into the Config, with a flag bit set for each field filled. The config's count comes from
 * sourceType, and the built message is logged only when the uploader has logging enabled and the
 * client is not disabled.
 */
package unnamed;

public final class SignalSinkImpl implements SignalSink {
   /**
    * Assigned outside this class; TvSessionRegistry.getInstance passes it to the registry.
    */
   public static SignalSinkImpl DEFAULT;
   public SignalUploader uploader;
   /**
    * Must not be 0, since accept throws for it; the no-argument constructor leaves it at 0.
    */
   private int sourceType;

   public SignalSinkImpl() {
   }

   public SignalSinkImpl(SignalUploader uploader, int sourceType) {
      this.uploader = uploader;
      this.sourceType = sourceType;
   }

   public final void accept(SignalBuilderBase signal) {
      // These three parts must land in the session before it is built into the Profile below, or
      // they would be left out.
      if (signal.detailsBuilder != null) {
         // Creating the session builder here also makes the later session step run.
         signal.ensureSessionBuilder();
         MessageBuilder sessionBuilder = signal.sessionBuilder;
         ProtoBuilder detailsBuilder = signal.detailsBuilder;
         if (!sessionBuilder.message.isMutable()) {
            sessionBuilder.makeMutable();
         }

         Document document = (Document)sessionBuilder.message;
         ChannelEventMessage details = (ChannelEventMessage)detailsBuilder.build();
         Document defaultDocument = Document.DEFAULT_INSTANCE;
         // Throws NullPointerException if build returned null.
         details.getClass();
         document.view = details;
         document.flags |= 2;
      }

      if (signal.extraBuilder != null) {
         signal.ensureSessionBuilder();
         MessageBuilder sessionBuilder = signal.sessionBuilder;
         MessageBuilder extraBuilder = signal.extraBuilder;
         if (!sessionBuilder.message.isMutable()) {
            sessionBuilder.makeMutable();
         }

         Document document = (Document)sessionBuilder.message;
         DeviceInfo deviceInfo = (DeviceInfo)extraBuilder.build();
         Document defaultDocument = Document.DEFAULT_INSTANCE;
         deviceInfo.getClass();
         document.device = deviceInfo;
         document.flags |= 16;
      }

      if (signal.trackBuilder != null) {
         signal.ensureSessionBuilder();
         MessageBuilder sessionBuilder = signal.sessionBuilder;
         MessageBuilder trackBuilder = signal.trackBuilder;
         if (!sessionBuilder.message.isMutable()) {
            sessionBuilder.makeMutable();
         }

         Document document = (Document)sessionBuilder.message;
         Layout layout = (Layout)trackBuilder.build();
         Document defaultDocument = Document.DEFAULT_INSTANCE;
         layout.getClass();
         document.layout = layout;
         document.flags |= 32;
      }

      // Runs after the details, extra and track steps so the built Document holds them; it also
      // guarantees that a state builder exists.
      if (signal.sessionBuilder != null) {
         signal.ensureStateBuilder();
         MessageBuilder stateBuilder = signal.stateBuilder;
         MessageBuilder sessionBuilder = signal.sessionBuilder;
         if (!stateBuilder.message.isMutable()) {
            stateBuilder.makeMutable();
         }

         Profile profile = (Profile)stateBuilder.message;
         Document document = (Document)sessionBuilder.build();
         Profile defaultProfile = Profile.DEFAULT_INSTANCE;
         document.getClass();
         profile.document = document;
         profile.version |= 2;
      }

      if (signal.metadataBuilder != null) {
         signal.ensureStateBuilder();
         MessageBuilder stateBuilder = signal.stateBuilder;
         MessageBuilder metadataBuilder = signal.metadataBuilder;
         if (!stateBuilder.message.isMutable()) {
            stateBuilder.makeMutable();
         }

         Profile profile = (Profile)stateBuilder.message;
         PlaybackInfo playbackInfo = (PlaybackInfo)metadataBuilder.build();
         Profile defaultProfile = Profile.DEFAULT_INSTANCE;
         playbackInfo.getClass();
         profile.title = playbackInfo;
         profile.version |= 1;
      }

      // A fresh Config is built on every call, so nothing carries over between signals.
      MessageBuilder configBuilder = Config.DEFAULT_INSTANCE.newBuilder();
      MessageBuilder stateBuilder = signal.stateBuilder;
      // Absent only when the signal had no session or metadata parts and no state builder of its
      // own.
      if (stateBuilder != null) {
         if (!configBuilder.message.isMutable()) {
            configBuilder.makeMutable();
         }

         Config config = (Config)configBuilder.message;
         Profile profile = (Profile)stateBuilder.build();
         profile.getClass();
         config.profile = profile;
         config.flag |= 1;
      }

      MessageBuilder builder = signal.mediaBuilder;
      if (builder != null) {
         if (!configBuilder.message.isMutable()) {
            configBuilder.makeMutable();
         }

         Config config = (Config)configBuilder.message;
         Request request = (Request)builder.build();
         request.getClass();
         config.request = request;
         config.flag |= 2;
      }

      builder = signal.playerBuilder;
      if (builder != null) {
         if (!configBuilder.message.isMutable()) {
            configBuilder.makeMutable();
         }

         Config config = (Config)configBuilder.message;
         DeviceStatus settings = (DeviceStatus)builder.build();
         settings.getClass();
         config.settings = settings;
         config.flag |= 4;
      }

      builder = signal.sourceBuilder;
      if (builder != null) {
         if (!configBuilder.message.isMutable()) {
            configBuilder.makeMutable();
         }

         Config config = (Config)configBuilder.message;
         PlaybackState2 playback = (PlaybackState2)builder.build();
         playback.getClass();
         config.playback = playback;
         config.flag |= 8;
      }

      int sourceType = this.sourceType;
      if (!configBuilder.message.isMutable()) {
         configBuilder.makeMutable();
      }

      Config config = (Config)configBuilder.message;
      // A sourceType of 5 gives a count of 2.
      int count = sourceType - 3;
      if (sourceType == 0) {
         // Throwing null raises a NullPointerException.
         throw null;
      } else {
         config.count = count;
         config.flag |= 32;
         SignalUploader uploader = this.uploader;
         // A value of zero leaves the event's code unset.
         int eventCode = signal.flags;
         Config builtConfig = (Config)configBuilder.build();
         if (uploader.loggingEnabled) {
            LogSource logger = uploader.logger;
            LogEvent event = logger.newEvent(builtConfig);
            if (eventCode != 0) {
               event.setEventCode(eventCode);
            }

            // The event is created but not logged while the client is disabled.
            if (uploader.clientDisabled) {
               return;
            }

            event.log();
         }

      }
   }
}
