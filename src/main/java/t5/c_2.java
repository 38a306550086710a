/*
 * Device conditions an upload can wait for; s5.b_2 gives VERY_LOW DEVICE_IDLE.
 */
package t5;

public enum c_2 {
    NETWORK_UNMETERED, DEVICE_CHARGING, DEVICE_IDLE
}
