package com.didi.common.hundredthirtysevenvkjznug;

/**
 * 方向传感器回调
 */
public interface HeadingListener {
    /**
     * 当方向变化的时候触发
     *
     * @param heading 值范围0-360。0度表示正北
     */
    void onHeadingChanged(float heading, float pitch, float roll);
}
