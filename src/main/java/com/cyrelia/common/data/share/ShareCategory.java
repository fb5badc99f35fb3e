/*
 * Integer codes that IShareMedia.category returns to tell share content kinds apart.
 */
package com.cyrelia.common.data.share;

public class ShareCategory {
    public static final int IMG_CATEGORY = 0;
    public static final int WEB_CATEGORY = 1;
}
