/*
 * Target social platforms a share can be sent to.
 */
package com.cyrelia.common.data.share;

public enum SharePlatformType {
    FACEBOOK,
    INSTAGRAM,
    KAKAO,
    LINE
}
