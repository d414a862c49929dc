package unnamed;

import android.net.Uri;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * Allowlist of URL patterns "scheme://host/path": a URL matches when its scheme, host and port are
 * the pattern's, it has no user info, and its normalised path is the pattern's path or, for a
 * pattern ending in "*", starts with the path before the "*".
 */
public final class PatternUrlAllowlist extends UrlAllowlist {
    private final List<Pattern> patterns = new ArrayList<>();

    public PatternUrlAllowlist(List allowed) {
        for (Object pattern : allowed) {
            patterns.add(new Pattern((String) pattern));
        }
    }

    @Override
    public boolean isAllowed(Uri uri) {
        if (uri == null || uri.getScheme() == null || uri.getHost() == null || uri.getUserInfo() != null) {
            return false;
        }
        String path = normalizedPath(uri.getPath());
        if (path == null) {
            return false;
        }
        for (Pattern pattern : patterns) {
            if (pattern.matches(uri, path)) {
                return true;
            }
        }
        return false;
    }

    /** "" for no path, "/a/../b" as "/b"; null when the path can't be read as one. */
    private static String normalizedPath(String path) {
        if (path == null || path.isEmpty()) {
            return "/";
        }
        try {
            String normalized = new URI(null, null, path, null).normalize().getPath();
            return normalized.startsWith("/..") ? null : normalized;
        } catch (URISyntaxException e) {
            return null;
        }
    }

    private static final class Pattern {
        final String scheme;
        final String host;
        final int port;
        final String path;
        final boolean prefix;

        Pattern(String pattern) {
            prefix = pattern.endsWith("*");
            Uri uri = Uri.parse(prefix ? pattern.substring(0, pattern.length() - 1) : pattern);
            scheme = uri.getScheme();
            host = uri.getHost();
            port = uri.getPort();
            path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        }

        boolean matches(Uri uri, String uriPath) {
            return uri.getScheme().equalsIgnoreCase(scheme)
                    && uri.getHost().equalsIgnoreCase(host)
                    && uri.getPort() == port
                    && (prefix ? uriPath.startsWith(path) : uriPath.equals(path));
        }
    }
}
