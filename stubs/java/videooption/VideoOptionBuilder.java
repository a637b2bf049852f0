// Stand-in for the video player's option builder (a GSYVideoPlayer look-alike, not served):
// applies the url and play options to Android's own VideoView.
package videooption;

import android.widget.VideoView;

import videomanager.VideoManager;

public class VideoOptionBuilder {
    private String url;
    private boolean looping;
    private boolean startAfterPrepared;

    public VideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public VideoOptionBuilder setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    public VideoOptionBuilder setStartAfterPrepared(boolean startAfterPrepared) {
        this.startAfterPrepared = startAfterPrepared;
        return this;
    }

    public void build(VideoView player) {
        player.setOnPreparedListener(mp -> {
            mp.setLooping(looping);
            if (startAfterPrepared) {
                mp.start();
            }
        });
        player.setVideoPath(url);
        VideoManager.add(player);
    }
}
