package e;

/** An owner of activity-result registrations. */
public class b_2 {
}
