package com.welretor.ecs.net;

/**
  Title: BasicResponse.java 
  Descrip: 请求返回基础类 继承 BaseReponse 实现
 */
public class BasicResponse<T> extends BaseResponse<T>{

    //请求返回状态
    private String flag;
    /**
     * 是否请求执行成功（成功标志码为 "1"）
     */
    @Override
    public boolean isSuccess() {
        // Comparing the constant against flag means a null flag reads as failure instead of
        // throwing.
        return "1".equals(flag);
    }

    /**
     * 获取 status
     */
    @Override
    public String getStatus() {
        return flag;
    }

    /**
     * 设置 status
     */
    @Override
    public void setStatus(String status) {
        this.flag=status;
    }

}
