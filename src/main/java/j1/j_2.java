package j1;

/** A registration key. */
public interface j_2 {
}
