package gk;

/** Dispatcher context. */
public interface g_2 {
}
