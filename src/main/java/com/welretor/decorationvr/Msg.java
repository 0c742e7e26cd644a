package com.welretor.decorationvr;

/**
 * 
 * VR message data structure
 * 
 */
public final class Msg {
    public String msg;

    /**
     * Typed parameters for msg; each entry carries its own type tag.
     */
    public MsgParameter parameters[];
}
