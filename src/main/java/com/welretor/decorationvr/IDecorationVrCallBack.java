package com.welretor.decorationvr;

/**
 * 
 * DecorationVR call back interface should be implemented by application
 * 
 */
public interface IDecorationVrCallBack {

    /**
     * Application hooks for completion progress, file download and data download.
     */
    void CompleteCallBack(int function_id, int progress, String msg);

    boolean DownloadFile(String local_path, String remote_path);

    String DownloadData(String function_id, String data);
};
