/*
 * Wraps an iFlytek SpeechRecognizer as a process-wide singleton that turns microphone or file
 * audio into text for native code. The static capi methods only queue messages on EvtHelper's
 * handler. The instance methods recognizeFile, startRecording, stopRecording and cancelSession
 * start or end a session. sessionId holds the active id, or -1 when idle, so only one session runs
 * at a time. Partial JSON results from recognizerListener gather in resultBuffer; the last one
 * sends the text and id to native code, while an error sends only the id.
 */
package org.teltevo.lib;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class EvtAudioToText {
	/**
	 * Set by the first initialize call and cleared by destroyInstance, so getInstance returns null
	 * before initialization.
	 */
	private static EvtAudioToText instance;
	private SpeechRecognizer recognizer;
	/**
	 * Gathers recognized words across result callbacks for the active session; emptied at each
	 * start, on cancel and after posting.
	 */
	private StringBuffer resultBuffer;
	/**
	 * A start method refuses a new session while this is not -1.
	 */
	private int sessionId = -1;
	/**
	 * Set from initListener once the SDK reports its init code; start methods return false until a
	 * code of 0 arrives.
	 */
	private boolean initialized = false;
	private String language;
	private String audioPath;

	private InitListener initListener = new InitListener() {
		@Override
		public void onInit(int code) {
			Log.d("xgame-log", "SpeechRecognizer init() code = " + code);
			initialized = (code == 0);
			if (code != 0) {
				Log.e("xgame-log", "EvtAudioToText Init Error:" + code);
			}
		}
	};

	private RecognizerListener recognizerListener = new RecognizerListener() {
		@Override
		public void onVolumeChanged(int volume, byte[] data) {
		}

		@Override
		public void onBeginOfSpeech() {
		}

		@Override
		public void onEndOfSpeech() {
		}

		@Override
		public void onResult(RecognizerResult result, boolean isLast) {
			Log.d("xgame-log", "result: " + result.getResultString() + ", thread:" + Thread.currentThread().getId());
			// Results that arrive after a cancel, an error or a post have no session, so they are
			// dropped.
			if (sessionId == -1)
				return;
			parseResult(result);
			if (isLast) {
				Log.d("xgame-log", "onResult 结束");
				// postResult also empties the buffer and sets sessionId to -1, which frees the
				// recognizer for the next session.
				postResult();
			}
		}

		@Override
		public void onError(SpeechError error) {
			Log.d("xgame-log", "EvtAudioToText onError " + error.getPlainDescription(true));
			// The error is posted at most once per session, because resetting sessionId makes
			// later callbacks find no session.
			if (sessionId != -1) {
				postError(sessionId);
				sessionId = -1;
			}
		}

		@Override
		public void onEvent(int arg0, int arg1, int arg2, Bundle arg3) {
		}
	};

	public static EvtAudioToText getInstance() {
		return instance;
	}

	/**
	 * True once initialize has created a recognizer object; it does not reflect the init code
	 * reported to initListener.
	 */
	public static boolean capiIsAvailable() {
		return instance != null && instance.recognizer != null;
	}

	public static void destroyInstance() {
		if (instance != null) {
			instance.releaseRecognizer();
			instance = null;
		}
	}

	private void releaseRecognizer() {
		if (recognizer != null) {
			// cancel runs before destroy so a running session ends first.
			recognizer.cancel();
			recognizer.destroy();
		}
	}

	/**
	 * Streams a file into the recognizer instead of the microphone; text still arrives through
	 * recognizerListener, after stopListening ends the input.
	 */
	private boolean feedAudioFile(String fileName) {
		if (resultBuffer == null) {
			resultBuffer = new StringBuffer();
		} else {
			resultBuffer.setLength(0);
		}
		// File input is always set to 16000 Hz with a 60000 ms speech timeout, whatever the caller
		// uses for recording.
		applyParameters(16000);
		recognizer.setParameter("speech_timeout", "60000");
		// -1: audio is supplied through writeAudio instead of the microphone
		recognizer.setParameter("audio_source", "-1");
		int ret = recognizer.startListening(recognizerListener);
		if (ret != 0) {
			Log.e("xgame-log", "AudioToText startListening error:" + ret);
			return false;
		}

		int bytesRead = 0;
		boolean retVal = true;
		// 16000 samples per second times 2 bytes, divided by 5, gives 6400 bytes, i.e. 200 ms of
		// audio per write.
		int frameSize = 16000 * 2 / 5;
		byte[] buffer = new byte[frameSize];
		InputStream is = null;
		try
		{
			is = new FileInputStream(fileName);
			while (is.available() > 0) {
				bytesRead = is.read(buffer);
				Log.d("xgame-log", "read " + bytesRead + ", thread:" + Thread.currentThread().getId());
				// Only bytesRead bytes are passed, so a short last chunk does not resend stale
				// bytes from the previous read.
				recognizer.writeAudio(buffer, 0, bytesRead);
			}
		} catch (IOException e) {
			retVal = false;
			// On a read failure the session is cancelled and false lets recognizeFile clear
			// sessionId.
			recognizer.cancel();
			Log.e("xgame-log", "AudioToText 读取音频流失败" + e.toString());
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					Log.e("xgame-log", e.toString());
				}
			}
		}
		// stopListening runs on both paths and marks the end of the input so the final result can
		// be produced.
		recognizer.stopListening();
		return retVal;
	}

	private boolean startListening(int sampleRate, int endOfSpeech) {
		if (resultBuffer == null) {
			resultBuffer = new StringBuffer();
		} else {
			resultBuffer.setLength(0);
		}
		try
		{
			File audioFile = new File(audioPath);
			// The previous saved recording is deleted so the SDK writes a fresh file through
			// asr_audio_path.
			audioFile.delete();
		}
		catch (Error ex)
		{
			Log.e("xgame-log", ex.toString());
		}
		applyParameters(sampleRate);
		// endOfSpeech is given in milliseconds as the speech timeout.
		recognizer.setParameter("speech_timeout", Integer.toString(endOfSpeech));
		int ret = recognizer.startListening(recognizerListener);
		if (ret != 0) {
			Log.e("xgame-log", "EvtAudioToText StartRecrod Error：" + ret);
			return false;
		}
		return true;
	}

	/**
	 * Only the first call has effect; later calls keep the earlier appid, language and path.
	 */
	public static void initialize(String appid, String language, String audioPath, boolean openLog) {
		if (instance == null) {
			instance = new EvtAudioToText();

			instance.language = language;
			instance.audioPath = audioPath;
			SpeechUtility.createUtility(EvtHelper.getActivity(), "appid=" + appid);
			Setting.setShowLog(openLog);
			instance.createRecognizer();
		}
	}

	/**
	 * Message layout: begin, code 2001, session id, text, end; clearing afterwards ends the
	 * session.
	 */
	private void postResult() {
		EvtHelper.nativeBeginPostMsg();
		EvtHelper.nativePostMsgInt(2001);
		EvtHelper.nativePostMsgInt(sessionId);
		EvtHelper.nativePostMsgString(resultBuffer.toString());
		EvtHelper.nativeEndPostMsg();
		resultBuffer.setLength(0);
		sessionId = -1;
	}

	/**
	 * Same framing as postResult but with code 2002 and no text; being static, it needs no
	 * instance.
	 */
	public static void postError(int sessionId) {
		EvtHelper.nativeBeginPostMsg();
		EvtHelper.nativePostMsgInt(2002);
		EvtHelper.nativePostMsgInt(sessionId);
		EvtHelper.nativeEndPostMsg();
	}

	/**
	 * Each result holds a ws array of word slots, each with cw candidates, and only the first
	 * candidate's w is appended; for example ws [{cw:[{w:"你"}]},{cw:[{w:"好"}]}] appends "你好". A
	 * malformed chunk stops at the failing slot, keeping earlier words.
	 */
	private void parseResult(RecognizerResult result) {
		try {
			String json = result.getResultString();
			//用于解析匹配的json，也可以用其他json解析类

			JSONTokener tokener = new JSONTokener(json);
			JSONObject joResult = new JSONObject(tokener);

			JSONArray words = joResult.getJSONArray("ws");
			for (int i = 0; i < words.length(); i++) {
				JSONArray items = words.getJSONObject(i).getJSONArray("cw");
				JSONObject obj = items.getJSONObject(0);
				resultBuffer.append(obj.getString("w"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void capiCancel(int sessionId) {
		// Each capi method only enqueues a message on EvtHelper's handler with the session id as
		// arg1, so the work runs on the handler's thread, not the caller's.
		Message msg = EvtHelper.getHandler().obtainMessage(58, sessionId, 0);
		EvtHelper.getHandler().sendMessage(msg);
	}

	public static void capiExecuteStream(int sessionId, String path) {
		// The file path travels as the message's obj.
		Message msg = EvtHelper.getHandler().obtainMessage(55, sessionId, 0, path);
		EvtHelper.getHandler().sendMessage(msg);
	}

	public static void capiInit(String appid, String language, String audioPath, boolean openLog) {
		String[] params = {appid, language, audioPath};
		// openLog travels as arg1, 1 or 0, and appid, language and audioPath go in that order as
		// the obj array.
		Message msg = EvtHelper.getHandler().obtainMessage(54, openLog ? 1 : 0, 0, params);
		EvtHelper.getHandler().sendMessage(msg);
	}

	public static void capiStartRecord(int sessionId, int sampleRate, int endOfSpeech) {
		// Any rate other than 16000 or 8000 falls back to 16000.
		if (sampleRate != 16000 && sampleRate != 8000) {
			Log.e("xgame-log", "EvtAudioToText sampleRate error:" + sampleRate);
			sampleRate = 16000;
		}
		// Capping at 60000 keeps the timeout within 16 bits, below the shifted sample rate.
		if (endOfSpeech > 60000) {
			endOfSpeech = 60000;
		}
		// arg2 carries the sample rate in the high 16 bits and the timeout in the low 16 bits
		Message msg = EvtHelper.getHandler().obtainMessage(56, sessionId, endOfSpeech | (sampleRate << 16), null);
		EvtHelper.getHandler().sendMessage(msg);
	}

	public static void capiStopRecord(int sessionId) {
		Message msg = EvtHelper.getHandler().obtainMessage(57, sessionId, 0);
		EvtHelper.getHandler().sendMessage(msg);
	}

	/**
	 * Does nothing unless the id matches the active session; cancelling discards partial text and
	 * posts neither result nor error.
	 */
	public void cancelSession(int sessionId) {
		if (this.sessionId == sessionId) {
			recognizer.cancel();
			resultBuffer.setLength(0);
			this.sessionId = -1;
		}
	}

	/**
	 * Returns false if SDK init has not succeeded or a session is running; if feeding fails,
	 * sessionId goes back to -1.
	 */
	public boolean recognizeFile(int sessionId, String fileName) {
		if (!initialized)
			return false;
		if (this.sessionId != -1) {
			Log.e("xgame-log", "EvtAudioToText 上一次转换未完成！");
			return false;
		}
		this.sessionId = sessionId;
		if (!feedAudioFile(fileName)) {
			//发送失败
			this.sessionId = -1;
			return false;
		}
		return true;
	}

	public void applyParameters(int sampleRate) {
		//清空参数
		recognizer.setParameter("params", null);
		//设置识别引擎
		recognizer.setParameter("engine_type", "cloud");
		//设置返回结果格式
		recognizer.setParameter("result_type", "json"); //json,plain
		//设置语言
		recognizer.setParameter("language", language);
		Log.d("xgame-log", "last language:" + recognizer.getParameter("language"));
		//设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
		//设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
		recognizer.setParameter("vad_bos", "10000");
		recognizer.setParameter("vad_eos", "10000");
		//设置听写结果是否带标点,设置为"0"返回结果无标点,设置为"1"返回结果有标点
		recognizer.setParameter("asr_ptt", "1");
		recognizer.setParameter("audio_format", "pcm");
		recognizer.setParameter("sample_rate", Integer.toString(sampleRate));
		//设置音频保存路径
		recognizer.setParameter("asr_audio_path", audioPath);
	}

	/**
	 * Same guards and rollback as recognizeFile, but capture comes from the microphone.
	 */
	public boolean startRecording(int sessionId, int sampleRate, int endOfSpeech) {
		if (!initialized)
			return false;
		if (this.sessionId != -1) {
			Log.e("xgame-log", "EvtAudioToText 上一次转换未完成！");
			return false;
		}
		this.sessionId = sessionId;
		if (!startListening(sampleRate, endOfSpeech)) {
			//发送失败
			this.sessionId = -1;
			return false;
		}
		return true;
	}

	public void stopRecording(int sessionId) {
		// Only stops while capture is running for the matching session; the final text then comes
		// through onResult.
		if (this.sessionId == sessionId && recognizer.isListening()) {
			recognizer.stopListening();
		}
	}

	private void createRecognizer() {
		// initialized is set later from initListener's callback, not from this call's return.
		recognizer = SpeechRecognizer.createRecognizer(EvtHelper.getActivity(), initListener);
	}
}
