package o9;

/** Messaging metadata. */
public interface d_2 {
}
