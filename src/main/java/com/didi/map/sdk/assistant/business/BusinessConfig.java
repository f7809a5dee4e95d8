package com.didi.map.sdk.assistant.business;

/**
 * Business switches of the assistant. Nothing sets the audio-check switch, so it stays off.
 */
public class BusinessConfig {
    private static final BusinessConfig INSTANCE = new BusinessConfig();

    private boolean audioCheckDisabled;

    private BusinessConfig() {
    }

    public static BusinessConfig getInstance() {
        return INSTANCE;
    }

    public boolean isAudioCheckDisabled() {
        return audioCheckDisabled;
    }
}
