/*
 * Holds one shared floating-window switch in a static field, read statically and written through
 * an instance.
 */
package com.cyrelia.common.data.bean;

public class SqFloatingWindowConfigBean {

    public static boolean mFloatingWindowEnable;

    public static boolean isFloatingWindowEnable() {
        return mFloatingWindowEnable;
    }

    /**
     * Writes the static field, so the value is shared by every instance.
     */
    public void setFloatingWindowEnable(boolean floatingWindowEnable) {
        this.mFloatingWindowEnable = floatingWindowEnable;
    }


    @Override
    public String toString() {
        return "{ mFloatingWindowEnable='" + mFloatingWindowEnable + "" + "'" + "}";
    }
}
