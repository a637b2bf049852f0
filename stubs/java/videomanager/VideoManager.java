// Stand-in for the video player's manager (a GSYVideoPlayer look-alike, not served): keeps the
// VideoViews the option builder set up and releases their MediaPlayers together.
package videomanager;

import android.widget.VideoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class VideoManager {
    private static final Set<VideoView> players = Collections.newSetFromMap(new WeakHashMap<>());

    private VideoManager() {
    }

    public static void add(VideoView player) {
        players.add(player);
    }

    public static void releaseAllVideos() {
        for (VideoView player : new ArrayList<>(players)) {
            player.stopPlayback();
        }
        players.clear();
    }
}
