/*
 * MQTT quality-of-service levels 0, 1 and 2, plus an IntDef annotation that lets Android lint
 * check int arguments against them.
 */
package com.brilavia.paramedical.common.network.mqtt;

import androidx.annotation.IntDef;

public class QoSConstant {
    /**
     * 最多发送一次
     */
    public static final int AT_MOST_ONCE = 0;

    /**
     * 至少发送一次
     */
    public static final int AT_LEAST_ONCE = 1;

    /**
     * 只发送一次
     */
    public static final int EXACTLY_ONCE = 2;

    @IntDef(value = {AT_MOST_ONCE, AT_LEAST_ONCE, EXACTLY_ONCE})
    public @interface QoS {
    }
}
