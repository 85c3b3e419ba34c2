/*
 * Converts a video into the chosen VideoFormat on a background thread and reports back on the main
 * thread. convert picks a unique output file under the app's files directory, then starts a thread
 * that runs transcode. transcode reads decoded frames with a grabber and writes them with a
 * recorder whose codecs depend on the format. Progress, success and failure calls are all posted
 * to one main-thread Handler, so the listener receives them in the order they were posted. If any
 * step throws, the partial output file is deleted and the exception text goes to onFail.
 */
package formatter;

import static org.bytedeco.ffmpeg.global.avcodec.*;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import org.bytedeco.ffmpeg.global.avutil;
import org.bytedeco.javacv.FFmpegFrameGrabber;
import org.bytedeco.javacv.FFmpegFrameRecorder;
import org.bytedeco.javacv.Frame;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import formatapi.ConvertListener;
import stark.common.basic.media.video.VideoFormat;

/**
 * Converts a video into another format with FFmpeg, writing a new file in the app's private storage.
 */
public class FormatProvider {

    /**
     * Shared single instance; the class keeps no per-conversion state, so one object can run
     * several conversions at once.
     */
    public static FormatProvider instance = new FormatProvider();

    public List<VideoFormat> getFormats() {
        return new ArrayList<>(Arrays.asList(VideoFormat.values()));
    }

    /**
     * Converts on a background thread; progress (0-100), then success with the new file or failure,
     * reach the listener on the main thread.
     */
    public void convert(String path, VideoFormat format, ConvertListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // Output name is the source name without its last extension, then "_", the current millis
        // and the format suffix; e.g. "clip.mp4" becomes "clip_" + millis + suffix. dot > 0 keeps
        // a name such as ".hidden" whole.
        File out = new File(Utils.getApp().getFilesDir(), "format/" + (dot > 0 ? name.substring(0, dot) : name)
                + "_" + System.currentTimeMillis() + format.getSuffix());
        new Thread(() -> {
            try {
                // Each percent is posted separately. onSuccess is posted after transcode returns,
                // so it reaches the listener after every progress post.
                transcode(path, out, format, percent -> main.post(() -> listener.onProgress(percent)));
                main.post(() -> listener.onSuccess(out.getPath()));
            } catch (Exception e) {
                // Removes the half-written file so a failed run leaves nothing behind in the
                // format folder.
                out.delete();
                main.post(() -> listener.onFail(e.toString()));
            }
        }).start();
    }

    private interface Progress {
        void on(int percent);
    }

    /**
     * The container comes from the file suffix; the codecs are ones the LGPL FFmpeg build has for it.
     */
    private static void transcode(String src, File out, VideoFormat format, Progress progress) throws Exception {
        // Sets FFmpeg's global native log level to errors only; this affects every FFmpeg use in
        // the process.
        avutil.av_log_set_level(avutil.AV_LOG_ERROR);
        // Creates the format folder, which the recorder needs before it can open the output file.
        out.getParentFile().mkdirs();
        try (FFmpegFrameGrabber grabber = new FFmpegFrameGrabber(src)) {
            grabber.start();
            // H.263 accepts only a few fixed picture sizes, so 3GP output is forced to 352x288
            // whatever the source size.
            boolean h263 = format == VideoFormat._3GP;
            try (FFmpegFrameRecorder recorder = new FFmpegFrameRecorder(out, h263 ? 352 : grabber.getImageWidth(),
                    h263 ? 288 : grabber.getImageHeight(), grabber.getAudioChannels())) {
                // H.264 and AAC are the defaults for every format not listed below; 3GP changes
                // only the video codec and keeps AAC.
                int video = AV_CODEC_ID_H264, audio = AV_CODEC_ID_AAC;
                switch (format) {
                    case FLV:
                        video = AV_CODEC_ID_FLV1;
                        audio = AV_CODEC_ID_MP3;
                        break;
                    case AVI:
                        video = AV_CODEC_ID_MPEG4;
                        audio = AV_CODEC_ID_MP3;
                        break;
                    case WMV:
                        video = AV_CODEC_ID_WMV2;
                        audio = AV_CODEC_ID_WMAV2;
                        break;
                    case _3GP:
                        video = AV_CODEC_ID_H263;
                        break;
                    default:
                        break;
                }
                recorder.setVideoCodec(video);
                recorder.setAudioCodec(audio);
                recorder.setFrameRate(grabber.getFrameRate());
                recorder.setSampleRate(grabber.getSampleRate());
                recorder.start();
                // total is at least 1, so an unknown length of 0 cannot cause a division by zero.
                int total = Math.max(1, grabber.getLengthInFrames()), read = 0, last = -1;
                Frame frame;
                while ((frame = grabber.grabFrame()) != null) {
                    if (frame.image != null) {
                        // Only video frames count toward progress, and the value is capped at 99
                        // so 100 comes only at the end. For example, with 250 frames the third
                        // frame gives 300 / 250 = 1. A value is reported only when it changes.
                        int percent = Math.min(99, ++read * 100 / total);
                        if (percent != last) {
                            progress.on(last = percent);
                        }
                    }
                    recorder.record(frame);
                }
            }
        }
        // Sent after both try blocks have closed the recorder and the grabber, so 100 means the
        // output file is complete.
        progress.on(100);
    }
}
