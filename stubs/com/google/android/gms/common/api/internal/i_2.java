// Stands in for Play services' listener registration.
package com.google.android.gms.common.api.internal;

public class i_2 {
}
