/*
 * Column projections for channel, preview and program queries; a query's cursor columns come back
 * in the order each array lists them.
 */
package unnamed;

public final class ColumnNames {
   public static final String[] CHANNEL_PROJECTION = new String[]{"", "package_name", "internal_provider_data", "browsable", "display_name"};
   public static final String[] PREVIEW_PROJECTION = new String[]{"package_name", "type", "canonical_genre", "genre", "short_description", "episode_title"};
   public static final String[] PROGRAM_PROJECTION = new String[]{"channel_id", "preview_video_uri", "type", "canonical_genre", "genre", "content_rating", "interaction_type", "interaction_count", "short_description", "episode_title", "review_rating", "review_rating_style"};
}
