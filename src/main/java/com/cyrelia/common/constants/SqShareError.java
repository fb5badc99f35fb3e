/*
 * Share error codes: each one passes group 2 and a distinct sub-code from 1 to 4 to
 * SqErrorCode.code.
 */
package com.cyrelia.common.constants;

public interface SqShareError {
    int UNKNOWN = SqErrorCode.code(2, 1);
    int UNINSTALLED = SqErrorCode.code(2, 2);
    int UNSUPPORTED = SqErrorCode.code(2, 3);
    int CONTENT_INVALID = SqErrorCode.code(2, 4);
}
