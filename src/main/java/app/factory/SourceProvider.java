package app.factory;

public interface SourceProvider<T> {
    T get();
}
