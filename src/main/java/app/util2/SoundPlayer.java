/*
 * Keeps one lazily created SoundPool holding a single sound from the picture library's raw
 * resources, and plays it on request. init or load must run before play has any effect. release
 * frees the pool and clears the singleton, so the next getInstance builds a new player.
 */
package app.util2;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.luck.picture.lib.R;

public class SoundPlayer
{
    public static SoundPlayer instance;

    public static SoundPlayer getInstance()
    {
        if (instance == null)
        {
            synchronized (SoundPlayer.class)
            {
                if (instance == null)
                {
                    instance = new SoundPlayer();
                }
            }
        }
        return instance;
    }

    public SoundPool soundPool;
    public int soundId;

    public void init(Context context)
    {
        load(context);
    }

    public final void load(Context context)
    {
        if (soundPool == null)
        {
            // One simultaneous stream on the alarm stream type. SoundPool loads asynchronously, so
            // a play right after load may stay silent.
            soundPool = new SoundPool(1, AudioManager.STREAM_ALARM, 0);

            soundId = soundPool.load(context.getApplicationContext(), R.raw.picture_music, 1);
        }
    }

    public void play()
    {
        if (soundPool != null)
        {
            // Left volume 0.1 and right 0.5, priority 0, loop 1 so the sound plays twice, at
            // normal rate.
            soundPool.play(soundId, 0.1f, 0.5f, 0, 1, 1.0f);
        }
    }

    public void release()
    {
        try
        {
            if (soundPool != null)
            {
                soundPool.release();
                soundPool = null;
            }
            instance = null;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
