package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// The background blur that shows its result in an ImageView.
@RunWith(RobolectricTestRunner.class)
public class BlurLoaderTest {

    @Test
    public void aBlurThatCannotBeMadeLeavesTheViewAndEndsNoThread() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BlurLoader loader = new BlurLoader();
        List<Thread> threads = new CopyOnWriteArrayList<>();
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        ((ThreadPoolExecutor) loader.executor).setThreadFactory(r -> {
            Thread t = new Thread(r);
            t.setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
            threads.add(t);
            return t;
        });
        ImageView view = new ImageView(context);
        // A scale of 0.1 rounds a 4 by 4 bitmap down to 0 by 0.
        loader.loadScaled(context, view, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), 0.1f);
        loader.executor.shutdown();
        assertTrue(loader.executor.awaitTermination(10, TimeUnit.SECONDS));
        for (Thread t : threads) t.join(10_000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), uncaught);
        assertNull(view.getDrawable());
    }
}
