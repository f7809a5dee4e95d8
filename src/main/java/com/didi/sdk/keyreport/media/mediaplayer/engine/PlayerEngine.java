/*
 * Declares the contract for a media playback engine: a caller gives it a source (a URI with
 * optional headers, a path, a file descriptor or a DataSourceProvider), attaches a Surface or
 * SurfaceHolder, registers callbacks, then drives it through prepare or prepareAsync, start,
 * seekTo, stop, reset and release. Each callback receives the engine that fired it, so one
 * listener can serve several engines. Every setDataSource overload and most lifecycle methods
 * declare IllegalStateException, which lets an implementation reject a call made in the wrong
 * state.
 */
package com.didi.sdk.keyreport.media.mediaplayer.engine;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.didi.sdk.keyreport.media.mediaplayer.engine.support.DataSourceProvider;
import com.didi.sdk.keyreport.media.mediaplayer.engine.support.TrackInfo;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

public interface PlayerEngine {
    /**
     * Event codes run from 10001 to 10009, with EVENT_EXTRA set apart at 10100, so none of them
     * collides with the error, info or mode values below.
     */
    int EVENT_PLAYBACK_STATE = 10001;
    int EVENT_SEEK_COMPLETE = 10002;
    int EVENT_PREPARED = 10003;
    int EVENT_BUFFERING_START = 10004;
    int EVENT_SEEK = 10005;
    int EVENT_TIMED_TEXT = 10006;
    int EVENT_VIDEO_SIZE = 10007;
    int EVENT_SUBTITLE = 10008;
    int EVENT_ENDED = 10009;
    int EVENT_EXTRA = 10100;

    /**
     * Error codes include negative values, so code that checks them should not assume they are
     * positive.
     */
    int ERROR_UNKNOWN = 1;
    int ERROR_SERVER_DIED = 100;
    int ERROR_NOT_VALID_PROGRESSIVE = 200;
    int ERROR_MALFORMED = -1007;
    int ERROR_UNSUPPORTED = -1010;
    int ERROR_TIMED_OUT = -110;
    int ERROR_IO = -1004;

    /**
     * Info codes fall in three bands, 700–703, 800–802 and 900–902; INFO_SEEK_COMPLETE (700) is a
     * different value from INFO_SEEK_DONE (800) and INFO_SEEK_COMPLETE_ALT (801), so a check for
     * seek completion has to name the exact constant.
     */
    int INFO_SEEK_DONE = 800;
    int INFO_SEEK_COMPLETE_ALT = 801;
    int INFO_SEEK_START = 802;
    int INFO_BUFFERING_START = 701;
    int INFO_BUFFERING_END = 702;
    int INFO_BUFFERING_UPDATE = 703;
    int INFO_SEEK_COMPLETE = 700;
    int INFO_METADATA_UPDATE = 900;
    int INFO_TRACK_CHANGED = 901;
    int INFO_SUBTITLE_UPDATE = 902;

    /**
     * MODE_ONCE has the value 1, as ERROR_UNKNOWN does, so a mode and an error code cannot be told
     * apart by value alone.
     */
    int MODE_ONCE = 1;
    int MODE_LOOP = 2;
    int MODE_THREE = 3;

    void setDataSource(Context context, Uri uri)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void setDataSource(Context context, Uri uri, Map<String, String> headers)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void setSurface(Surface surface);

    void setDisplay(SurfaceHolder sh);

    @Deprecated
    void setWakeMode(Context context, int mode);

    void setScreenOnWhilePlaying(boolean screenOn);

    @Deprecated
    void setLooping(boolean looping);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnTrackChangedListener(OnTrackChangedListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setMuted(boolean mute);

    void setMuted(int mode);

    void setVolume(float left, float right);

    int getAudioSessionId();

    @Deprecated
    void setAutoPlay(boolean autoPlay);

    void setDataSourceProvider(DataSourceProvider provider);

    void setDataSource(String path)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void setDataSource(FileDescriptor fd)
            throws IOException, IllegalArgumentException, IllegalStateException;

    String getDataSource();

    MediaInfo getMediaInfo();

    TrackInfo[] getTrackInfo();

    int getVideoWidth();

    int getVideoHeight();

    boolean isPlaying();

    boolean isSeeking();

    int getBufferPercentage();

    @Deprecated
    boolean isLooping();

    int getPlaybackState();

    long getCurrentPosition();

    long getDuration();

    void prepare() throws IllegalStateException;

    void prepareAsync() throws IllegalStateException;

    void start() throws IllegalStateException;

    void stop() throws IllegalStateException;

    /**
     * Takes milliseconds as a long, the same type that getCurrentPosition and getDuration return.
     */
    void seekTo(long msec) throws IllegalStateException;

    void reset();

    void release();

    interface OnBufferingUpdateListener {

        void onBufferingUpdate(PlayerEngine mp, int percent);
    }

    interface OnSeekCompleteListener {

        void onSeekComplete(PlayerEngine mp);
    }

    interface OnCompletionListener {

        void onCompletion(PlayerEngine mp);
    }

    /**
     * onError and onInfo are the only callbacks here that return a value, and both receive raw
     * what and extra ints rather than a decoded object.
     */
    interface OnErrorListener {

        boolean onError(PlayerEngine mp, int what, int extra);
    }

    interface OnTrackChangedListener {

        void onTrackChanged(PlayerEngine mp, Track track);
    }

    interface OnVideoSizeChangedListener {

        /**
         * Width and height come with sarNum and sarDen as a separate numerator and denominator
         * pair.
         */
        void onVideoSizeChanged(PlayerEngine mp, int width, int height, int sarNum, int sarDen);
    }

    interface OnInfoListener {

        boolean onInfo(PlayerEngine mp, int what, int extra);
    }

    interface OnPreparedListener {

        void onPrepared(PlayerEngine mp);
    }

}
