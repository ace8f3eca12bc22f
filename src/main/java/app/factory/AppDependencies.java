/*
 * Bundles seven services into one holder with public final fields fixed at construction.
 */
package app.factory;

public final class AppDependencies {
  public final AppConfig config;

  public final Storage storage;

  public final Network network;

  public final Scheduler scheduler;

  public final Clock clock;

  public final Logger logger;

  public final Metrics metrics;

  /**
   * Stores the arguments as given, without null checks, so a null surfaces only when that field is
   * used.
   */
  public AppDependencies(
      AppConfig config,
      Storage storage,
      Network network,
      Scheduler scheduler,
      Clock clock,
      Logger logger,
      Metrics metrics) {
    this.config = config;
    this.storage = storage;
    this.network = network;
    this.scheduler = scheduler;
    this.clock = clock;
    this.logger = logger;
    this.metrics = metrics;
  }
}
