/*
 * Plain data holder with a title, a message and two flags: notify and enabled.
 */
package com.valvatec.lock.meta;

public class Daily {
    public String title;
    public String message;
    public boolean notify;
    public boolean enabled;
}
