/*
 * Reads an XML asset bundled with the app and collects the text of its gameid, partner and referer
 * elements into a SqWanConfigBean. parse() opens the asset through the application context's
 * AssetManager, walks it event by event with an XmlPullParser, and returns the bean once
 * END_DOCUMENT is reached. If the context cannot be obtained, the asset cannot be opened or the
 * XML fails to parse, the result is null, which SqSdkCommonDataRam treats as a failed load. The
 * stream is closed in finally whether parsing succeeds or throws.
 */
package com.cyrelia.common.data.parser;

import android.content.Context;
import android.content.res.AssetManager;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.api.IProParser;
import com.cyrelia.common.data.bean.SqWanConfigBean;
import com.cyrelia.common.util.SQContextWrapper;

import java.io.InputStream;
import java.util.Properties;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * <p><b>Package</b> com.cyrelia.common.data.parser
 * <p><b>Description</b> 37wan配置文件解析器
 * <p>
 */
public class SqWanConfigParser implements IProParser<SqWanConfigBean> {

    private static final String FILE_NAME_SQ_WAN_CONFIG = "37wan_config.xml";

    private static final String KEY_SQ_WAN_CONFIG_GAME_ID = "gameid";
    private static final String KEY_SQ_WAN_CONFIG_PARTNER = "partner";
    private static final String KEY_SQ_WAN_CONFIG_REFER = "referer";


    public SqWanConfigParser() {

    }

    @Override
    public SqWanConfigBean parse() {
        Context context = SQContextWrapper.getApplicationContext();
        if (null == context) {
            SqLogUtil.e("解析" + FILE_NAME_SQ_WAN_CONFIG + "失败, 无法获取AssetManager");
            return null;
        }
        AssetManager assetManager = context.getAssets();
        if (null == assetManager) {
            SqLogUtil.e("解析" + FILE_NAME_SQ_WAN_CONFIG + "失败, 无法获取AssetManager");
            return null;
        }

        InputStream is = null;
        try {
            is = assetManager.open(FILE_NAME_SQ_WAN_CONFIG);
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(is, "utf-8");

            int eventType = parser.getEventType();
            SqWanConfigBean projectBean = new SqWanConfigBean();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // Tag names are matched at any depth. If a tag repeats, the last one's text wins,
                // and a missing tag means its setter is never called.
                if (eventType == XmlPullParser.START_TAG) {
                    if (parser.getName().equals(KEY_SQ_WAN_CONFIG_GAME_ID)) {
                        // nextText() leaves the parser on the element's END_TAG, so the later name
                        // checks see the same name and do not match. It throws if the element has
                        // child elements, which ends in the catch. trim() turns " 1001 " into
                        // "1001".
                        projectBean.setGameId(parser.nextText().trim());
                    }
                    if (parser.getName().equals(KEY_SQ_WAN_CONFIG_PARTNER)) {
                        projectBean.setPartner(parser.nextText().trim());
                    }
                    if (parser.getName().equals(KEY_SQ_WAN_CONFIG_REFER)) {
                        projectBean.setRefer(parser.nextText().trim());
                    }
                }
                // Calling next() from the END_TAG that nextText() left behind moves on past the
                // element.
                eventType = parser.next();
            }
            return projectBean;
        } catch (Exception e) {
            // The exception is logged, and after the stream is closed the method falls through to
            // the final null return.
            SqLogUtil.e("解析" + FILE_NAME_SQ_WAN_CONFIG + "异常" + e);
        } finally {
            if (null != is) {
                try {
                    // A failure while closing is ignored and does not change the returned value.
                    is.close();
                } catch (Exception e) {
                }
            }
        }
        return null;
    }

    @Override
    public SqWanConfigBean reflectBean(Properties prop) {
        return null;
    }
}
