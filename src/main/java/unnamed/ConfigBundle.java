package unnamed;

/**
 * Holds a config name together with its request, its config and its provider.
 */
public final class ConfigBundle {

  public final ConfigValue config;
  public final String name;
  public final SurveyEventLogger request;
  public final ghp provider;

  /**
   * Each argument is stored exactly as passed, with no checks.
   */
  public ConfigBundle(
      String configName,
      SurveyEventLogger request,
      ConfigValue config,
      ghp providerFactory) {
    this.name = configName;
    this.request = request;
    this.config = config;
    this.provider = providerFactory;
  }
}
