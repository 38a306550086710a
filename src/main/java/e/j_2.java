/*
 * Plain containers with no logic of their own. a and b hold the same code-key pairs in opposite
 * directions, so an update to one must be matched in the other. f keeps pending results in
 * insertion order, while g holds them in Bundle form.
 */
package e;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity-result registry state: a request code to key, b key to request code, c key to its
 * lifecycle container, d launched keys, e key to callback, f parsed and g parcelled pending results.
 */
public class j_2 {
    public final Map a = new HashMap();
    public final Map b = new HashMap();
    public final Map c = new HashMap();
    public final List d = new ArrayList();
    public final Map e = new HashMap();
    public final LinkedHashMap f = new LinkedHashMap();
    public final Bundle g = new Bundle();
}
