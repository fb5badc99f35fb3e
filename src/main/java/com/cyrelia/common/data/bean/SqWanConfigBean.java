/*
 * Plain holder for three strings: gameid, partner and referer are each stored by a setter and
 * handed back unchanged by its getter, and each stays null until set.
 */
package com.cyrelia.common.data.bean;

/**
 * The game's ids from 37wan_config.xml (gameid, partner, referer).
 */
public class SqWanConfigBean {

    private String mGameId;
    private String mPartner;
    private String mRefer;

    public String getGameId() {
        return mGameId;
    }

    public void setGameId(String gameId) {
        mGameId = gameId;
    }

    public String getPartner() {
        return mPartner;
    }

    public void setPartner(String partner) {
        mPartner = partner;
    }

    public String getRefer() {
        return mRefer;
    }

    public void setRefer(String refer) {
        mRefer = refer;
    }
}
