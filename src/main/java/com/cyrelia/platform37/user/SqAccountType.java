/*
 * String constants naming account kinds, each a short lowercase token such as "guest" or "pgs".
 * UNKNOWN marks an account that is not valid.
 */
package com.cyrelia.platform37.user;

public interface SqAccountType {
    /** 未知账号非法 */
    String UNKNOWN = "unknown";
    /**
     * 未绑定, 悟空标准帐号
     */
    String STANDARD = "standard";
    /**
     * 游客模式，不含UID
     */
    String GUEST = "guest";
    /**
     * Facebook帐号
     */
    String FACEBOOK = "facebook";
    /**
     * Google帐号
     */
    String GOOGLE = "google";
    /**
     * com.google.android.gms.games.PlayGames 登录
     */
    String PGS = "pgs";
    /**
     * LINE帐号
     */
    String LINE = "line";
}
