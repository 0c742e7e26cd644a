/*
 * Turns speech-synthesis callbacks into Handler messages. Synthesis-data progress and playback
 * progress are sent as arg1, under codes 2 and 1. Playback finish is sent under code 3, with the
 * utterance id as text. The remaining callbacks do nothing. The Handler passed to the constructor
 * receives every message.
 */
package com.welretor.ecs.ui.home.scheme.bdtts;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

public class UiMessageListener implements SpeechSynthesizerListener, MainHandlerConstant {

    private static final String TAG = "UiMessageListener";
    private Handler mainHandler;

    public UiMessageListener(Handler mainHandler) {
        this.mainHandler = mainHandler;
    }

    @Override
    public void onSynthesizeStart(String utteranceId) {
    }

    @Override
    public void onSynthesizeDataArrived(String utteranceId,byte[] data,int progress) {
        // Progress travels in arg1 and arg2 is fixed at 0. The audio bytes in data are not
        // forwarded.
        mainHandler.sendMessage(mainHandler.obtainMessage(UI_CHANGE_SYNTHES_TEXT_SELECTION, progress, 0));
    }

    @Override
    public void onSynthesizeFinish(String utteranceId) {

    }

    @Override
    public void onSpeechStart(String utteranceId) {
    }

    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {
        mainHandler.sendMessage(mainHandler.obtainMessage(UI_CHANGE_INPUT_TEXT_SELECTION, progress, 0));
    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        // The utterance id becomes msg.obj with a newline added, so "u1" arrives as "u1\n".
        sendMessage(utteranceId, false, SPEECHFINISH);
    }

    @Override
    public void onError(String utteranceId, SpeechError speechError) {
    }

    protected void sendMessage(String message) {
        sendMessage(message, false, PRINT);
    }

    /**
     * With a null handler nothing is sent or logged. Otherwise the text goes out under the given
     * action code and is then logged without the added newline.
     */
    protected void sendMessage(String message, boolean isError, int action) {
        if (mainHandler != null) {
            Message msg = Message.obtain();
            msg.what = action;
            msg.obj = message + "\n";
            mainHandler.sendMessage(msg);
            Log.i(TAG, message);
        }
    }


}
