package m8;

/** Callbacks of a phone verification. */
public class z {
}
