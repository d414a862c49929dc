package unnamed;

/** Thrown by the thread checks when a call is made on the wrong thread. */
public class WrongThreadException extends IllegalStateException {

  public WrongThreadException(String message) {
    super(message);
  }
}
