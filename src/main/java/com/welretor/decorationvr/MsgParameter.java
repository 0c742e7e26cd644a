package com.welretor.decorationvr;

/**
 * 
 * VR message parameter structure
 * 
 */
public final class MsgParameter {
    public String name;
    /**
     * Tag says which value field is filled: 0 int, 2 float, 3 double, 4 string. No constructor
     * here sets 1.
     */
    public int type;
    public int intValue;
    public String stringValue;
    public double doubleValue;
    public float floatValue;

    /**
     * Create a MsgParameter objects
     */
    public MsgParameter(String name, int val) {
        this.name = name;
        type = 0;
        intValue = val;
    }

    /**
     * Create a MsgParameter objects
     */
    public MsgParameter(String name, float val) {
        this.name = name;
        type = 2;
        floatValue = val;
    }

    /**
     * Create a MsgParameter objects
     */
    public MsgParameter(String name, double val) {
        this.name = name;
        type = 3;
        doubleValue = val;
    }

    /**
     * Create a MsgParameter objects
     */
    public MsgParameter(String name, String val){
        this.name = name;
        type = 4;
        stringValue = val;
    }
}
