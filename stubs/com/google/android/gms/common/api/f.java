// Stands in for Play services' API feature options; its values are not read here.
package com.google.android.gms.common.api;

public class f {
    public f(int a, int b, int c, boolean d) {
    }
}
