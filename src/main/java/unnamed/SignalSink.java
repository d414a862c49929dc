package unnamed;

public interface SignalSink {
   void accept(SignalBuilderBase signal);
}
