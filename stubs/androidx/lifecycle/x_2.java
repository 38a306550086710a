// Stands in for the lifecycle library's registry: records the events handed to it, in order.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class x_2 {
    public final List<n_2> events = new ArrayList<>();

    public x_2(y_2 owner) {
    }
}
