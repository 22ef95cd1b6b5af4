package recorder;

import android.media.MediaRecorder;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaRecorder;

/** Robolectric's MediaRecorder shadow that also keeps the last recorder given an output file. */
@Implements(MediaRecorder.class)
public class LastMediaRecorder extends ShadowMediaRecorder {
    public static MediaRecorder last;
    @RealObject private MediaRecorder self;

    @Override
    @Implementation
    protected void setOutputFile(String path) {
        super.setOutputFile(path);
        last = self;
    }
}
