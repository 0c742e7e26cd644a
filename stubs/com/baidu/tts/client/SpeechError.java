// Stand-in for the Baidu TTS SDK's com.baidu.tts.client.SpeechError (no registry serves that SDK).
package com.baidu.tts.client;

/** An error passed to SpeechSynthesizerListener.onError; the app only receives it. */
public class SpeechError {
}
