/*
 * Subclasses return the bound service's interface through getService.
 */
package clientbase;

import android.os.IInterface;

/** A client of a bound remote service. */
public abstract class ServiceClient {
    public abstract IInterface getService();
}
