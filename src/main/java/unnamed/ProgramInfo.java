/*
 * Holds one program's identifiers and text, deriving the plain key from the encoded key in the
 * constructor so that both forms are kept and toString can print them side by side.
 */
package unnamed;

import android.net.Uri;

import java.util.Locale;

/** A simple container for program data. */
public final class ProgramInfo {
  public final long programId;
  public final String encodedProgramKey;
  public final String programKey;
  public final String title;
  public final String description;

  public ProgramInfo(
      long programId, String encodedProgramKey, String title, String description) {
    this.programId = programId;
    this.encodedProgramKey = encodedProgramKey;
    // Uri.decode turns percent escapes back into characters, so "a%20b" becomes "a b".
    this.programKey = Uri.decode(encodedProgramKey);
    this.title = title;
    this.description = description;
  }

  @Override
  public final String toString() {
    return String.format(Locale.US,
        "progamId: %d, encodedProgramKey: %s, programKey: %s, title: %s, description: %s",
        programId, encodedProgramKey, programKey, title, description);
  }
}
