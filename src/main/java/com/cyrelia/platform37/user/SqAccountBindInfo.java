/*
 * Immutable pair holding a bound account's type string and its nickname.
 */
package com.cyrelia.platform37.user;

/**
 * 账号绑定信息bean
 */
public class SqAccountBindInfo {

    public final String accountType;
    public final String nickName;

    /**
     * The account argument is stored as accountType.
     */
    public SqAccountBindInfo(String account, String nickName) {
        this.accountType = account;
        this.nickName = nickName;
    }
}
