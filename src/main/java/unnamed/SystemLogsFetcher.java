/*
 * Holds two argument lists for an external command and runs a given list as a process, collecting
 * its standard output line by line. commandArgs is defaultCommandArgs followed by two more
 * arguments ending in "events", and runCommand takes whichever list it is passed as-is.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SystemLogsFetcher {
    private static final ClassLogger logger;
    public final List commandArgs;
    public final List defaultCommandArgs;
    
    static {
        logger = ClassLogger.forClass("com/google/android/libraries/tv/feedback/internal/SystemLogsFetcherImpl");
    }
    
    public SystemLogsFetcher() {
        final String[] defaultArgs = new String[6];
        defaultArgs[0] = "";
        defaultArgs[1] = "";
        defaultArgs[2] = "";
        defaultArgs[3] = "";
        defaultArgs[4] = "";
        defaultArgs[5] = "10000";
        // Arrays.asList gives a fixed-size list, so the arguments are copied into an ArrayList
        // before the two extra arguments are appended.
        final List defaultCommandArgs = Arrays.asList(defaultArgs);
        this.defaultCommandArgs = defaultCommandArgs;
        ArrayList<String> commandArgs = new ArrayList<String>(defaultCommandArgs);
        this.commandArgs = commandArgs;
        final String[] eventArgs = new String[2];
        eventArgs[0] = "";
        eventArgs[1] = "events";
        commandArgs.addAll(Arrays.asList(eventArgs));
    }
    
    /** Runs the command and returns its trimmed output lines. */
    public static final List runCommand(final List list) {
        // Each line is trimmed of surrounding whitespace, and only the process's standard output
        // is read.
        final ArrayList<String> list2 = new ArrayList<String>();
        try (InputStream inputStream = new ProcessBuilder(list).start().getInputStream()) {
            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                list2.add(line.trim());
            }
        } catch (IOException ex) {
            // An IOException from starting the process or reading its output is logged, and the
            // lines read so far are returned, possibly none.
            Logging.logWithCause(logger.atWarning(), "Caught exception while running command.",
                    "com/google/android/libraries/tv/feedback/internal/SystemLogsFetcherImpl", "runCommand", (char)70,
                    "SystemLogsFetcherImpl.java", ex);
        }
        return list2;
    }
}
