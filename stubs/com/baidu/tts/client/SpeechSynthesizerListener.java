// Stand-in for the Baidu TTS SDK's com.baidu.tts.client.SpeechSynthesizerListener (no registry serves that SDK).
package com.baidu.tts.client;

/** Callbacks of a speech synthesizer: synthesis, playback and errors, per utterance id. */
public interface SpeechSynthesizerListener {
    void onSynthesizeStart(String utteranceId);

    void onSynthesizeDataArrived(String utteranceId, byte[] data, int progress);

    void onSynthesizeFinish(String utteranceId);

    void onSpeechStart(String utteranceId);

    void onSpeechProgressChanged(String utteranceId, int progress);

    void onSpeechFinish(String utteranceId);

    void onError(String utteranceId, SpeechError speechError);
}
