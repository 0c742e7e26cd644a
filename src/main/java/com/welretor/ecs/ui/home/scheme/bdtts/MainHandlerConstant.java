/*
 * Integer codes that the speech listener puts in Message.what for a Handler.
 */
package com.welretor.ecs.ui.home.scheme.bdtts;

public interface MainHandlerConstant {
    int PRINT = 0;

    int UI_CHANGE_INPUT_TEXT_SELECTION = 1;

    int UI_CHANGE_SYNTHES_TEXT_SELECTION = 2;

    int INIT_SUCCESS = 2;

    int SPEECHFINISH = 3;

    int INIT_SPEECH_SUCCESS = 4;
}
