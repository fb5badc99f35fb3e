/*
 * Immutable holder pairing a user id with that user's account type string.
 */
package com.cyrelia.platform37.user;

public final class SqUserInfo {
    public final String uid;
    public final String accountType;

    public SqUserInfo(String uid, String accountType) {
        this.uid = uid;
        this.accountType = accountType;
    }
}
