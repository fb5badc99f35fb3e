package com.cyrelia.plugins.interfaces;

public final class R {
    private R() {
        super();
    }
}
