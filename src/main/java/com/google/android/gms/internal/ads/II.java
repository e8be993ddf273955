/*
 * Creates a LoudnessCodecController for one audio session, passing qz.INSTANCE and the given
 * callback.
 */
package com.google.android.gms.internal.ads;

import android.media.LoudnessCodecController;

public abstract class II {
    public static LoudnessCodecController a(int encoderInputAudioSessionId, HI loudnessCallback) {
        return LoudnessCodecController.create(encoderInputAudioSessionId, qz.INSTANCE, loudnessCallback);
    }
}
