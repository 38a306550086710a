package e1;

/** Log tag of the media readers. */
public final class f0_2 {
    public static final String a = "MediaReader";
}
