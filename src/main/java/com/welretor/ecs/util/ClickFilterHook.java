/*
 * Intercepts each matched View.OnClickListener.onClick execution outside the cn.jzvd package. The
 * original handler runs only when XClickUtil.isFastDoubleClick does not flag the clicked view
 * within the 400 interval. The aspect is one instance created by the static initializer. aspectOf
 * returns that instance, or throws NoAspectBoundException carrying the recorded cause if creation
 * failed.
 */
package com.welretor.ecs.util;

import android.util.Log;
import android.view.View;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class ClickFilterHook {
    /**
     * This interval is handed to XClickUtil.isFastDoubleClick on every intercepted click, and the
     * static accessor below returns it.
     */
    private static final Long FILTER_TIMEM = 400L;
    public static Long ajc$inlineAccessFieldGet$com_welretor_ecs_util_ClickFilterHook$com_welretor_ecs_util_ClickFilterHook$FILTER_TIMEM() {
        return FILTER_TIMEM;
    }
    public static ClickFilterHook aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.welretor.ecs.util.ClickFilterHook", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    /**
     * The first View argument is taken as the clicked view. If there is none, the original onClick
     * is not run at all. A Throwable from the handler is printed and swallowed rather than
     * rethrown.
     */
    @Around("execution(* android.view.View.OnClickListener.onClick(..)) && !execution(* cn.jzvd.*.*(..))")
    public void clickFilterHook(ProceedingJoinPoint joinPoint){
        View view = null;
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (view != null) {
            if (!XClickUtil.isFastDoubleClick(view, FILTER_TIMEM)) {
                try {
                    //放行
                    joinPoint.proceed();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            } else {
                Log.d("chw", "重复点击,已过滤");
            }
        }
    }
    private static Throwable ajc$initFailureCause;
    static {
        try {
            ClickFilterHook.ajc$postClinit();
        } catch (Throwable throwable) {
            ajc$initFailureCause = throwable;
        }
    }

    public static ClickFilterHook ajc$perSingletonInstance;

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new ClickFilterHook();
    }
}
