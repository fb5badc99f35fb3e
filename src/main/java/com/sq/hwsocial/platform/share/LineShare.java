/*
 * Shares to the LINE app through `IntentShare` with its fixed name and package.
 */
package com.sq.hwsocial.platform.share;

public class LineShare extends IntentShare {
    private static final String LINE = "line";
    private static final String PKG_LINE = "jp.naver.line.android";

    public LineShare() {
        super(LINE, PKG_LINE);
    }
}
