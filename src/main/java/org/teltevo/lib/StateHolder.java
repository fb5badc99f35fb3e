/*
 * Holds a shared counter and a text label as public fields.
 */
package org.teltevo.lib;

public class StateHolder {
    public volatile int count;
    public String label;
}
