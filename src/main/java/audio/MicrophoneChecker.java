/*
 * Probes whether the microphone yields audio. It opens a mono, 16-bit, 44.1 kHz AudioRecord,
 * starts it, reads one buffer and then releases it. Each point of failure maps to one of the three
 * result codes.
 */
package audio;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class MicrophoneChecker {
    public static final int RESULT_OK = 1;
    public static final int RESULT_NO_INPUT = -2;
    public static final int RESULT_ERROR = -1;


    public static int checkMicrophone() {
        final int sampleRate = 44100;
        final int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        final int encodingPcm16bit = AudioFormat.ENCODING_PCM_16BIT;
        final int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, encodingPcm16bit);

        // The record gets 100 times the minimum buffer size, but the check itself reads only one
        // buffer of shorts.
        @SuppressLint("MissingPermission") AudioRecord microphoneAudioRecord = new AudioRecord(
                MediaRecorder.AudioSource.DEFAULT,
                sampleRate,
                channelConfig,
                encodingPcm16bit,
                100 * minBufferSize); // 扩展缓冲区大小
        // getMinBufferSize counts bytes, so this array of minBufferSize shorts holds twice the
        // minimum byte count.
        short[] buffer = new short[minBufferSize];
        try {
            microphoneAudioRecord.startRecording();
        } catch (final Exception e) {
            microphoneAudioRecord.release();
            return RESULT_NO_INPUT;
        }

        // Start returned but the record is not recording, so it is stopped and released before an
        // error is reported.
        if (microphoneAudioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            microphoneAudioRecord.stop();
            microphoneAudioRecord.release();
            return RESULT_ERROR;
        }

        int nRet = microphoneAudioRecord.read(buffer, 0, buffer.length);
        microphoneAudioRecord.stop();
        microphoneAudioRecord.release();
        // read returns the number of shorts read or a negative error code, so zero or less counts
        // as no input.
        if(nRet <= 0) {
            return RESULT_NO_INPUT;
        }
        return RESULT_OK;
    }
}
