// Stand-in for the LINE SDK's LineApiResponseCode (com.linecorp.linesdk:linesdk; LINE login cannot
// be reached here).
package com.linecorp.linesdk;

public enum LineApiResponseCode {
    SUCCESS,
    CANCEL,
    INTERNAL_ERROR
}
