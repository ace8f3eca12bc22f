package app.factory;

public interface Provider<T> {
    T get();
}
