package com.cyrelia.common.user;

/**
 * What a logged-in account gives to code outside the login area.
 */
public interface IUserInfo {

    String getUid();

    String getToken();

    /**
     * The login type's wire name, e.g. "google".
     */
    String getType();
}
