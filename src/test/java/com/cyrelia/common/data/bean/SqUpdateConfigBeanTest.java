/*
 * Checks SqUpdateConfigBean in two steps. First, beans parsed from JSON compare their version with
 * the installed versionCode. Then save writes the need and force flags, and isNeed and
 * isForceUpdate read them back.
 */
package com.cyrelia.common.data.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import host.HostSetup;

/** The update decision: the server's upgrade_config against the installed versionCode, and the flag kept for login. */
public class SqUpdateConfigBeanTest extends HostSetup {

    private static SqUpdateConfigBean bean(String json) throws Exception {
        return SqUpdateConfigBean.parse(new JSONObject(json));
    }

    @Test
    public void updateWhenTheLeadingVersionNumberIsAboveTheVersionCode() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        int installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        // Only the number before the first dot counts: with versionCode 5, "6.0.3" leads with 6
        // and updates, while "5.9" leads with 5 and does not.
        assertTrue(bean("{\"type\":1,\"version\":\"" + (installed + 1) + ".0.3\"}").checkUpdate(app));
        assertFalse(bean("{\"type\":1,\"version\":\"" + installed + ".9\"}").checkUpdate(app));
        assertFalse("no number, no update", bean("{\"type\":1,\"version\":\"v99\"}").checkUpdate(app));
        // Without a version there is nothing to compare, so there is no update, though type 1
        // still parses as forced.
        assertFalse(bean("{\"type\":1}").checkUpdate(app));
        assertEquals(SqUpdateConfigBean.UPDATE_FORCE, bean("{\"type\":1}").mUpdateType);
        assertEquals(SqUpdateConfigBean.UPDATE_NORMAL, bean("{\"type\":2}").mUpdateType);

        SqUpdateConfigBean.save(true, SqUpdateConfigBean.UPDATE_FORCE);
        assertTrue(SqUpdateConfigBean.isNeed() && SqUpdateConfigBean.isForceUpdate());
        SqUpdateConfigBean.save(true, SqUpdateConfigBean.UPDATE_NORMAL);
        assertTrue(SqUpdateConfigBean.isNeed() && !SqUpdateConfigBean.isForceUpdate());
        // Saving false clears both flags, whatever type was saved before.
        SqUpdateConfigBean.save(false);
        assertFalse(SqUpdateConfigBean.isNeed() || SqUpdateConfigBean.isForceUpdate());
    }
}
