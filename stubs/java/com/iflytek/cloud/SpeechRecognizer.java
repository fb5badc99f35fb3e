// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud) and its cloud recognizer, which
// can't be had here. It answers at once: when a session's audio ends, the result is the text
// that the run setting -Dstub.speech.text=... names, given in the service's JSON result form;
// with no setting, the session ends with the recognizer's error instead.
package com.iflytek.cloud;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    /** The run setting that names the recognized text. */
    public static final String TEXT_PROPERTY = "stub.speech.text";
    /** The recognizer's "no match" error, given when no text is set. */
    public static final int ERROR_NO_MATCH = 10118;

    private final Map<String, String> parameters = new HashMap<String, String>();
    private RecognizerListener listener;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (initListener != null) {
            initListener.onInit(SpeechUtility.getUtility() != null ? 0 : 21001);
        }
        return recognizer;
    }

    /** Setting "params" to null clears every parameter. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public int startListening(RecognizerListener l) {
        if (listener != null) {
            return 20017; // a session is already running
        }
        listener = l;
        l.onBeginOfSpeech();
        return 0;
    }

    public void writeAudio(byte[] data, int offset, int length) {
        if (listener != null) {
            listener.onVolumeChanged(0, data);
        }
    }

    /** Ends the audio; the session's result or error follows at once. */
    public void stopListening() {
        RecognizerListener l = listener;
        if (l == null) {
            return;
        }
        listener = null;
        l.onEndOfSpeech();
        String text = System.getProperty(TEXT_PROPERTY);
        if (text == null) {
            l.onError(new SpeechError(ERROR_NO_MATCH, "No match for the speech"));
            return;
        }
        try {
            JSONObject word = new JSONObject().put("cw", new JSONArray().put(new JSONObject().put("w", text)));
            JSONObject result = new JSONObject().put("ws", new JSONArray().put(word));
            l.onResult(new RecognizerResult(result.toString()), true);
        } catch (JSONException e) {
            l.onError(new SpeechError(ERROR_NO_MATCH, e.toString()));
        }
    }

    public void cancel() {
        listener = null;
    }

    public boolean destroy() {
        listener = null;
        return true;
    }

    public boolean isListening() {
        return listener != null;
    }
}
