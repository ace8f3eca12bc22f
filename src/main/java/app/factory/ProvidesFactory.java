/*
 * Returns the static AppModule.pageRequest on each get, and throws NullPointerException with a
 * message when it is null.
 */
package app.factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ProvidesFactory implements Provider {
  @Override
  public Object get() {
    return Objects.requireNonNull(
        AppModule.pageRequest, "Cannot return null from a non-@Nullable @Provides method");
  }
}
