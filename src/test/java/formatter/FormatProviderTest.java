/*
 * Records a one-second MPEG-4/AAC clip with JavaCV, converts it to each format
 * FormatProvider.instance lists, and reopens every result with FFmpegFrameGrabber. Each check
 * compares the demuxer name plus the major_brand metadata and requires at least one decodable
 * image. convert resets the shared progress, result and fail fields, then waits through await
 * until a callback sets result or fail. A missing source file must end in onFail.
 */
package formatter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import org.bytedeco.ffmpeg.global.avcodec;
import org.bytedeco.ffmpeg.global.avutil;
import org.bytedeco.javacv.FFmpegFrameGrabber;
import org.bytedeco.javacv.FFmpegFrameRecorder;
import org.bytedeco.javacv.Frame;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import formatapi.ConvertListener;
import stark.common.basic.media.video.VideoFormat;

@RunWith(RobolectricTestRunner.class)
public class FormatProviderTest {

    /** Writes a 1 s clip (10 frames of 160x120, mono sound). */
    public static File clip(File dir, String name) throws Exception {
        dir.mkdirs();
        // Limits FFmpeg's log output to errors during recording.
        avutil.av_log_set_level(avutil.AV_LOG_ERROR);
        File f = new File(dir, name);
        // The recorder is 160 by 120 with one audio channel.
        try (FFmpegFrameRecorder r = new FFmpegFrameRecorder(f, 160, 120, 1)) {
            r.setVideoCodec(avcodec.AV_CODEC_ID_MPEG4);
            r.setAudioCodec(avcodec.AV_CODEC_ID_AAC);
            r.setFrameRate(10);
            r.setSampleRate(22050);
            r.start();
            // A blank 3-channel unsigned-byte frame, reused for all ten video frames.
            Frame frame = new Frame(160, 120, Frame.DEPTH_UBYTE, 3);
            for (int i = 0; i < 10; i++) {
                r.record(frame);
                // 2205 samples at 22050 Hz is 0.1 s, matching one frame at 10 fps, so ten loops
                // give one second of both streams.
                r.recordSamples(22050, 1, ShortBuffer.wrap(new short[2205]));
            }
        }
        return f;
    }

    /** Idles the main looper until the condition holds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 1500 tries of 20 ms, about 30 s, idling the main looper each time so callbacks
        // posted there can run.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition still does not hold after the last try.
        assertTrue(done.getAsBoolean());
    }

    private final List<Integer> progress = new ArrayList<>();
    private String result, fail;

    private void convert(String src, VideoFormat format) throws InterruptedException {
        progress.clear();
        // Clears the previous conversion's outcome so the wait below reacts only to this
        // conversion's callback.
        result = fail = null;
        FormatProvider.instance.convert(src, format, new ConvertListener() {
            public void onFail(String msg) {
                fail = msg;
            }

            public void onProgress(int percent) {
                progress.add(percent);
            }

            public void onSuccess(String path) {
                result = path;
            }
        });
        await(() -> result != null || fail != null);
    }

    @Test
    public void eachFormatMakesAPlayableFileOfItsContainerAndAFailureReachesOnFail() throws Exception {
        String src = clip(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4").getPath();
        String mp4 = "mov,mp4,m4a,3gp,3g2,mj2 ";
        // Indexed in the same order as getFormats. When the file has no major_brand, the expected
        // string ends with the bare space after the format name.
        String[] expected = {mp4 + "isom", mp4 + "qt", "matroska,webm ", "avi ", "flv ", "asf ", mp4 + "3gp4"};
        List<VideoFormat> formats = FormatProvider.instance.getFormats();
        for (int i = 0; i < formats.size(); i++) {
            convert(src, formats.get(i));
            // The last progress report must be 100.
            assertEquals(100, (int) progress.get(progress.size() - 1));
            assertTrue(result.startsWith(RuntimeEnvironment.getApplication().getFilesDir().getPath()));
            try (FFmpegFrameGrabber g = new FFmpegFrameGrabber(result)) {
                g.start();
                String brand = g.getMetadata("major_brand");
                // A null brand becomes "" so the compared string ends with a space, as in the
                // non-MP4 entries of expected.
                assertEquals(expected[i], g.getFormat() + " " + (brand == null ? "" : brand.trim()));
                assertNotNull(g.grabImage());
            }
        }
        // A source path that does not exist must fail, reaching onFail and never onSuccess.
        convert(src + ".missing", VideoFormat.MP4);
        assertNull(result);
        assertNotNull(fail);
    }
}
