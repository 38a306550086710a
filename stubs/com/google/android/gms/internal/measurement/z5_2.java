// Stands in for Play services' measurement event listener.
package com.google.android.gms.internal.measurement;

public class z5_2 {
}
