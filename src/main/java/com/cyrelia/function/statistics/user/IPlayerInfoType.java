/*
 * Numeric player-info event types accepted by PlatformReporter.reportRoleInfoEvent.
 */
package com.cyrelia.function.statistics.user;

public interface IPlayerInfoType {
    @Deprecated
    int CREATE = 0;
    @Deprecated
    int UPGRADE = 1;
    @Deprecated
    int SUBMIT = 2;
    @Deprecated
    int EXIT = 3;
}
