package com.cyrelia.common.data.share;

/**
 * Content that can be shared; category() returns a ShareCategory code.
 */
public interface IShareMedia {

    /**
     * 返回分享内容类型
     * @see ShareCategory
     */
    int category();
}
