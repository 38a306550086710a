package c9;

/** Uploader. */
public interface d_2 {
}
