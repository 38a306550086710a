// Stands in for the measurement library's value source.
package com.google.android.gms.internal.measurement;

public class s0_2 {
}
