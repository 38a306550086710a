package q;

import java.util.HashMap;

/** A map; callers lock on it. */
public class j_2 extends HashMap<Object, Object> {
}
