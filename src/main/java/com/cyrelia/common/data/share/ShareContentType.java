/*
 * Kinds of content a share can carry: photo, video, link or media.
 */
package com.cyrelia.common.data.share;

public enum ShareContentType {
    PHOTO, // 照片分享
    VIDEO,
    LINK, // 链接分享
    MEDIA
}
