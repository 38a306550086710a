/*
 * Callers choose the tag length on each call, for example 16 bytes.
 */
package c8;

/** A keyed tag of data cut to outLen bytes. */
public interface a_2 {
    byte[] c(byte[] data, int outLen);
}
