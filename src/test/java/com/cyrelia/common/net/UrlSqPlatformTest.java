package com.cyrelia.common.net;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import host.Host;
import host.HostSetup;
import host.server.PlatformServer;

/** URL overrides after activation: the server's api groups replace the built URLs, later groups win. */
public class UrlSqPlatformTest extends HostSetup {

    @Test
    public void activationOverridesTheUrls() throws Exception {
        new Host().start();
        String host = "https://sdk-api." + PlatformServer.get().host;
        // the stand-in's active/m names its own statistics URL; it replaces the fixed default and is kept
        assertEquals(host + "/api/v1/event/batch_report", UrlSqPlatform.getStatisticsUrl());

        UrlSqPlatform.updateUrlWhenActive("{\"account\":{\"login_url\":\"https://a.example/login\"},"
                + "\"popups\":{\"login_url\":\"https://b.example/login\"},"
                + "\"report\":{\"statistics\":{\"batch_report_url\":\"https://c.example/batch\"}}}");
        assertEquals("https://b.example/login", UrlSqPlatform.LOGIN);
        assertEquals("https://c.example/batch", UrlSqPlatform.getStatisticsUrl());

        UrlSqPlatform.updateUrlWhenActive("{not json");
        assertEquals("a bad answer keeps the URLs", "https://b.example/login", UrlSqPlatform.LOGIN);
    }
}
