/*
 * Holds the tuning values for a detector in an immutable object that can only be made through its
 * nested Builder. The Builder starts from defaults, lets callers override them with chained
 * setters, and clamps a few of them as they come in. build() passes the builder to the private
 * constructor, which copies every field once, and the getters then return those values unchanged.
 * The nested Engine interface declares integer state codes, a reusable Frame record and the calls
 * an engine must implement. Callback is the single completion hook that attach and process take.
 */
package com.didi.sec.algo;

import android.content.Context;
import android.graphics.RectF;

import java.util.Queue;

public class DetectorConfig {

    /**
     * All fields are final and are assigned only in the constructor, so a built config never
     * changes.
     */
    private final float maxDistance;
    private final float innerRatio;
    private final float outerRatio;
    private final float minScale;
    private final float maxScale;
    private final float scaleStep;
    private final int windowSize;
    private final int offsetX;

    private final int batchSize;
    private final int timeoutMillis;
    /**
     * Context and Engine are held as references shared with the builder, and may be null if the
     * builder never received them, since build() checks nothing.
     */
    private final Context context;
    private final Engine engine;

    private final int levels;
    private final float gainA;
    private final int skipFrames;
    private final float gainB;
    private final int iterations;
    private final float smoothing;
    private final float threshold;

    /**
     * Copies each builder field one to one; because primitives are copied by value, setters called
     * on the same builder afterwards affect only later build() results, not this instance.
     */
    private DetectorConfig(Builder builder) {
        maxDistance = builder.maxDistance;
        innerRatio = builder.innerRatio;
        outerRatio = builder.outerRatio;
        minScale = builder.minScale;
        maxScale = builder.maxScale;
        scaleStep = builder.scaleStep;
        windowSize = builder.windowSize;
        offsetX = builder.offsetX;

        batchSize = builder.batchSize;
        context = builder.context;
        timeoutMillis = builder.timeoutMillis;
        engine = builder.engine;

        levels = builder.levels;
        gainA = builder.gainA;
        skipFrames = builder.skipFrames;
        gainB = builder.gainB;
        iterations = builder.iterations;
        smoothing = builder.smoothing;
        threshold = builder.threshold;
    }

    public float getMaxDistance() {
        return maxDistance;
    }

    public float getInnerRatio() {
        return innerRatio;
    }

    public float getOuterRatio() {
        return outerRatio;
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public float getScaleStep() {
        return scaleStep;
    }

    public Engine getEngine() {
        return engine;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public Context getContext() {
        return context;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    public int getLevels() {
        return levels;
    }

    public int getWindowSize() {
        return windowSize;
    }

    public float getGainA() {
        return gainA;
    }

    public int getSkipFrames() {
        return skipFrames;
    }

    public float getGainB() {
        return gainB;
    }

    public int getIterations() {
        return iterations;
    }

    public float getSmoothing() {
        return smoothing;
    }

    public float getThreshold() {
        return threshold;
    }

    public interface Callback {
        void onDone();
    }

    public interface Engine {
        /**
         * State codes are plain ints and are not contiguous: they run 1 to 9, then 16 to 19, then
         * 22, so a range check or array indexed by state would not line up with the constants.
         */
        int STATE_INITIAL = 1;
        int STATE_CREATED = 2;
        int STATE_STARTING = 3;
        int STATE_WAITING = 4;
        int STATE_PAUSED = 5;
        int STATE_PROCESSING = 6;
        int STATE_STOPPED = 7;
        int STATE_STOPPING = 8;
        int STATE_ERROR = 9;
        int STATE_CANCELLED = 16;
        int STATE_FINISHED = 17;
        int STATE_TIMEOUT = 18;
        int STATE_RELEASED = 19;
        int STATE_CLOSED = 22;

        /**
         * Mutable per-frame record whose fields are filled and read directly; boundsIn and
         * boundsOut are allocated once per Frame and reused afterwards.
         */
        class Frame {

            /**
             * 创建时的时间戳
             */
            public final long timestamp = System.currentTimeMillis();

            public int index;

            public float rotation;

            public float confidence;

            public byte[] data;

            public int width;

            public float centerX;

            public float height;

            public float centerY;

            public float brightness;

            public float sharpness;

            public RectF boundsIn = new RectF();

            public RectF boundsOut = new RectF();

            public float scale;

            /**
             * 清空数据以便复用
             */
            public void reset() {
                // Clears every field except timestamp, which is final, so a reused Frame still
                // reports when it was created rather than when it was last reset; the two
                // rectangles are emptied in place instead of replaced.
                data = null;
                width = 0;
                index = 0;
                boundsIn.setEmpty();
                boundsOut.setEmpty();
                centerY = 0;
                height = 0;
                centerX = 0;
                confidence = 0;
                brightness = 0;
                sharpness = 0;
                rotation = 0;
                scale = 0;
            }
        }

        void prepare();

        void attach(Callback callback);

        void submit(Frame frame);

        void process(float appearance, Callback callback);

        void pushData(int index, byte[] data);

        /**
         * Receives the frame together with a queue of Frame objects, so an implementation can
         * place it in that cache.
         */
        void recycle(Frame frame, Queue<Frame> cache);

        void configure(int width, int height);

        void track(long ts, int id, RectF expr, RectF appearance,
                float state, float otr, float itr, float pose, float ys,
                float cb, float cr, float vy);
    }

    /**
     * 配置构建器
     */
    public static final class Builder {

        private float maxDistance = Float.MAX_VALUE;

        /**
         * innerRatio, outerRatio and scaleStep have no initializer and therefore start at 0f.
         */
        private float innerRatio;

        private float outerRatio;

        /**
         * minScale and maxScale share the default 0.3, and the setters never compare them, so a
         * build can end with minScale above maxScale.
         */
        private float minScale = 0.3f;

        private float maxScale = 0.3f;

        private float scaleStep;

        private int windowSize = 1000;

        private int offsetX = 0;

        private int batchSize = 3;

        private int timeoutMillis = 3000;

        /**
         * Set only through the constructor; the builder has no setter for it.
         */
        private Context context;

        private Engine engine;

        private int levels = 3;

        private float gainA = 0.5f;

        private int skipFrames = 2;

        private float gainB = 0.5f;

        private int iterations = 3;

        private float smoothing = 1 / 3f;

        /**
         * Unlike the other builder fields this one is public, so it can also be assigned directly,
         * without going through setThreshold.
         */
        public float threshold = 0.5f;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMaxDistance(float maxDistance) {
            this.maxDistance = maxDistance;
            return this;
        }

        public Builder setInnerRatio(float innerRatio) {
            this.innerRatio = innerRatio;
            return this;
        }

        public Builder setOuterRatio(float outerRatio) {
            this.outerRatio = outerRatio;
            return this;
        }

        public Builder setScaleStep(float scaleStep) {
            this.scaleStep = scaleStep;
            return this;
        }

        public Builder setWindowSize(int windowSize) {
            this.windowSize = windowSize;
            return this;
        }

        // 仅接受正数
        public Builder setMinScale(float minScale) {
            // Float.compare returns 1 here only when the argument is above 0f, so 0, -0f and
            // negatives are ignored and the earlier value stays; for example setMinScale(-1f)
            // leaves the default 0.3.
            if (Float.compare(minScale, 0f) == 1) {
                this.minScale = minScale;
            }
            return this;
        }

        // 仅接受正数
        public Builder setMaxScale(float maxScale) {
            // Same rule as setMinScale: setMaxScale(0f) keeps 0.3, while setMaxScale(0.8f) stores
            // 0.8.
            if (Float.compare(maxScale, 0f) == 1) {
                this.maxScale = maxScale;
            }
            return this;
        }

        // 最小为 1000
        public Builder setTimeoutMillis(int millis) {
            // Values below 1000 are raised to 1000: 500 becomes 1000, while 2500 is kept as is.
            this.timeoutMillis = millis < 1000 ? 1000 : millis;
            return this;
        }

        public Builder setEngine(Engine engine) {
            this.engine = engine;
            return this;
        }

        public Builder setLevels(int levels) {
            this.levels = levels;
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        // 非正数时取 1
        public Builder setBatchSize(int batchSize) {
            // Zero or negative sizes become 1, so setBatchSize(-3) stores 1; before any call the
            // size is 3.
            this.batchSize = batchSize <= 0 ? 1 : batchSize;
            return this;
        }

        public Builder setGainA(float gainA) {
            this.gainA = gainA;
            return this;
        }

        public Builder setSkipFrames(int skipFrames) {
            this.skipFrames = skipFrames;
            return this;
        }

        public Builder setGainB(float gainB) {
            this.gainB = gainB;
            return this;
        }

        public Builder setIterations(int iterations) {
            this.iterations = iterations;
            return this;
        }

        public Builder setSmoothing(float smoothing) {
            this.smoothing = smoothing;
            return this;
        }

        public Builder setThreshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        /**
         * Each call creates a new config from the builder's current values, so one builder can
         * produce several configs.
         */
        public DetectorConfig build() {
            return new DetectorConfig(this);
        }
    }
}
