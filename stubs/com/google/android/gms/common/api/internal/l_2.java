// Stands in for Play services' listener holder.
package com.google.android.gms.common.api.internal;

public class l_2 {
}
