package c2;

/** A registration. */
public interface a_2 {
}
