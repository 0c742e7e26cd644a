/*
 * Wraps every reply. Gson fills status, message, data and totalSize from the outer JSON, and data
 * takes whatever type the calling ApiService method declares.
 */
package com.welretor.ecs.net;

/**
 * Title: BaseResponse.java
 * Descrip: 请求返回基础类（服务器返回的 JSON 外层）
 */
public class BaseResponse<T> {

    //请求返回状态，"1" 为成功
    private String status;
    private boolean success;
    //服务器返回的提示信息
    private String message;
    /**
     * Stays null when the reply has no data key.
     */
    private T data;
    //分页时的总条数
    private int totalSize;

    /**
     * 是否请求执行成功（成功标志码为 "1"）
     */
    public boolean isSuccess() {
        // Decided by status alone: null, "0" or any text other than "1" counts as failure.
        return "1".equals(status);
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
}
