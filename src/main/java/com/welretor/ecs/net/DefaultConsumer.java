package com.welretor.ecs.net;

import io.reactivex.functions.Consumer;

/**
  Title: DefaultConsumer.java 
  Descrip: 默认空实现（RXJava 订阅回调方法）
 */
public class DefaultConsumer implements Consumer {

    /**
     * Every emitted item is ignored, so this serves as a no-op subscriber callback.
     */
    @Override
    public void accept(Object o) throws Exception {}
}
