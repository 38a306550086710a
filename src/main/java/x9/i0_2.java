package x9;

/** Store serializer. */
public interface i0_2 {
}
