package app.factory;

public interface Context2 {
}
